/*
 * Holds the ID of one string resource, open_pdf, as a static int.
 */
package in.gov.valberio.pehchaan.utility;

public abstract class R$string {
    public static int open_pdf = 2131887515;
}
