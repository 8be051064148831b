/*
 * Integer IDs of layout resources, passed to inflation calls such as setContentView or
 * LayoutInflater.inflate.
 */
package in.gov.valberio.pehchaan.registration;

public abstract class R$layout {
    public static int activity_face_auth = 0x7f0d0020;
    public static int activity_registration = 0x7f0d0029;
    public static int fragment_guidance = 0x7f0d0068;
    public static int fragment_guidance_onboarding = 0x7f0d0069;
}
