/*
 * Maps view names used in layouts to their integer view ids, for lookups such as findViewById.
 * Names here are per view, not per layout, so one id can match views in several layouts. A lookup
 * returns null if the current view tree has no view with that id.
 */
package in.gov.valberio.pehchaan;

public abstract class R$id {
  /**
   * Ids increase down this alphabetical list, from 2131361808 here to 2131363180 for tv_title.
   */
  public static int aadhaarLogo = 2131361808;

  public static int back_button = 2131361905;

  public static int bottomEnd = 2131361925;

  public static int bottomOverlay = 2131361926;

  public static int bottomStart = 2131361927;

  public static int btn_close = 2131361961;

  public static int btn_flash = 2131361962;

  public static int btn_gallery = 2131361963;

  public static int btn_zoom = 2131361968;

  public static int cameraMaskView = 2131361984;

  public static int camera_outer_border = 2131361985;

  public static int flash_button = 2131362195;

  public static int frame_view = 2131362203;

  public static int galleryButton = 2131362207;

  public static int main = 2131362430;

  public static int previewView = 2131362593;

  /**
   * qr_result_sheet names a container, while the result_* ids 2131362621 to 2131362625 name the
   * parts looked up inside a result view.
   */
  public static int qr_result_sheet = 2131362601;

  public static int result_container = 2131362621;

  public static int result_decline = 2131362622;

  public static int result_desc = 2131362623;

  public static int result_icon = 2131362624;

  public static int result_title = 2131362625;

  /**
   * root (2131362716) is a view id and differs from the raw resource root (2131820555); passing
   * one where the other is expected finds nothing.
   */
  public static int root = 2131362716;

  public static int scanner_view = 2131362740;

  public static int scanningHint = 2131362741;

  public static int splash_text = 2131362791;

  public static int subtitle = 2131362820;

  /**
   * title and tv_title (2131363180) are distinct ids, as are subtitle and tv_subtitle, so a lookup
   * must use the one the layout declares.
   */
  public static int title = 2131362875;

  /**
   * topStart, topEnd, bottomStart and bottomEnd are four separate ids, one per corner name.
   */
  public static int topEnd = 2131362880;

  public static int topOverlay = 2131362881;

  public static int topStart = 2131362884;

  public static int tv_subtitle = 2131363179;

  public static int tv_title = 2131363180;
}
