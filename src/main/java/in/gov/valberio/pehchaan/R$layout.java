/*
 * Maps layout names to the ids passed when inflating a screen or view.
 */
package in.gov.valberio.pehchaan;

public abstract class R$layout {
  public static int activity_cam = 2131558429;

  public static int activity_consent_success = 2131558431;

  public static int activity_main = 2131558437;

  public static int scanner_layout = 2131558688;

  public static int view_qr_result = 2131558702;
}
