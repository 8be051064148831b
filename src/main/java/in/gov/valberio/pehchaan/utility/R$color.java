/*
 * Lists six color resource IDs as static int fields named after each color resource.
 */
package in.gov.valberio.pehchaan.utility;

public abstract class R$color {
    public static int AadhaarRed = 2131099648;
    public static int BackgroundPrimary = 2131099649;
    public static int Primary500 = 2131099651;
    public static int TextPrimary = 2131099652;
    public static int TextSecondary = 2131099653;
    public static int checkbox_tint_selector = 2131099737;
}
