/*
 * Lists eleven font resource IDs, seven manrope_ and four notosans_ entries, as static ints whose
 * values run consecutively in field order, one apart.
 */
package in.gov.valberio.pehchaan.utility;

public abstract class R$font {
    public static int manrope_bold = 2131296256;
    public static int manrope_extrabold = 2131296257;
    public static int manrope_extralight = 2131296258;
    public static int manrope_light = 2131296259;
    public static int manrope_medium = 2131296260;
    public static int manrope_regular = 2131296261;
    public static int manrope_semibold = 2131296262;
    public static int notosans_bold = 2131296263;
    public static int notosans_medium = 2131296264;
    public static int notosans_regular = 2131296265;
    public static int notosans_semibold = 2131296266;
}
