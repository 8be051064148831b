/*
 * Lists thirty drawable resource IDs as static int fields, one per drawable name, with the IDs
 * ascending in the same order as the names sort alphabetically.
 */
package in.gov.valberio.pehchaan.utility;

/**
 * The fields are non-final, so Java cannot use them as switch case labels and each read fetches
 * the current value; the same holds for the other R$ classes here.
 */
public abstract class R$drawable {
    public static int authenticity_icon = 2131230942;
    public static int back_arrow_card = 2131230947;
    public static int button_camera_flip = 2131230978;
    public static int file_icon = 2131231081;
    public static int hof_address = 2131231112;
    public static int ic_back = 2131231139;
    public static int ic_biometric = 2131231142;
    public static int ic_blink = 2131231143;
    public static int ic_calls = 2131231154;
    public static int ic_camera = 2131231155;
    public static int ic_check = 2131231158;
    public static int ic_face = 2131231188;
    public static int ic_face_center = 2131231190;
    public static int ic_face_scan = 2131231191;
    public static int ic_glasses = 2131231204;
    public static int ic_info = 2131231215;
    public static int ic_light = 2131231230;
    public static int ic_one = 2131231254;
    public static int ic_sms = 2131231290;
    public static int ic_two = 2131231303;
    public static int ic_uncheck = 2131231304;
    public static int language_change = 2131231342;
    public static int legal_icon = 2131231345;
    public static int quality_icon = 2131231726;
    public static int scan_cam_icon = 2131231755;
    public static int standard_doc = 2131231780;
    public static int tick_mark_green = 2131231790;
    public static int upload_icon = 2131231807;
    public static int upload_success = 2131231808;
    public static int visibility_icon = 2131231816;
}
