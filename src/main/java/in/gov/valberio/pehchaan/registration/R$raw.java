/*
 * IDs of raw resources, read as streams through openRawResource. success, privacy_policy and
 * terms_conditions reuse R$string names but hold different values.
 */
package in.gov.valberio.pehchaan.registration;

public abstract class R$raw {
    public static int flowersanimation = 0x7f110003;
    public static int privacy_policy = 0x7f11000a;
    public static int success = 0x7f11000e;
    public static int terms_conditions = 0x7f110012;
}
