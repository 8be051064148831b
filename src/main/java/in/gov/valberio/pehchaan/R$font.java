/*
 * Maps the four Noto Sans weights to their font resource ids.
 */
package in.gov.valberio.pehchaan;

public abstract class R$font {
  public static int notosans_bold = 2131296263;

  public static int notosans_medium = 2131296264;

  public static int notosans_regular = 2131296265;

  public static int notosans_semibold = 2131296266;
}
