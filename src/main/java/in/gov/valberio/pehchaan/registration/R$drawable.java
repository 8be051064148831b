/*
 * Maps drawable resource names to the integer IDs that views take, for example
 * ImageView.setImageResource. The class is abstract and holds only static fields, so callers read
 * R$drawable.name directly and never build an instance. Every value shares the 0x7f08 prefix:
 * under the usual Android resource ID layout, 0x7f080082 splits into package byte 0x7f, type byte
 * 0x08 and entry 0x0082. Names such as help, home, scan and security also exist in R$string with
 * other values, so the class prefix picks the resource type.
 */
package in.gov.valberio.pehchaan.registration;

/**
 * The fields are public and static but not final, so javac does not inline them as compile-time
 * constants. Each use reads the field at run time, and none of them can serve as a switch case
 * label.
 */
public abstract class R$drawable {
    /**
     * aadhaar, aadhaar3, aadhaar_new1 and aadhar2 are four separate IDs, 0x7f080082, 0x7f080083,
     * 0x7f080086 and 0x7f080087. The compiler accepts any of them, so swapping one for another
     * shows a different image without any error.
     */
    public static int aadhaar = 0x7f080082;
    public static int aadhaar3 = 0x7f080083;
    public static int aadhaar_new1 = 0x7f080086;
    public static int aadhar2 = 0x7f080087;
    public static int alert = 0x7f0800d9;
    public static int b_nav = 0x7f0800e2;
    public static int background_gradient = 0x7f0800e5;
    public static int background_linear = 0x7f0800e6;
    public static int bg_button_navy = 0x7f0800ec;
    public static int blink_image = 0x7f0800f6;
    public static int bottomgradient_1 = 0x7f0800f8;
    public static int celebratory_bg = 0x7f080129;
    public static int child_icon = 0x7f08012d;
    public static int delete_icon = 0x7f08014b;
    public static int emblem = 0x7f08015c;
    public static int empty_checkbox = 0x7f08015e;
    public static int eye_close = 0x7f080161;
    public static int eye_open = 0x7f080162;
    public static int filled_checkbox = 0x7f08016a;
    public static int forward_icon = 0x7f080171;
    public static int green_icon = 0x7f08017e;
    public static int guardian_icon = 0x7f080181;
    /**
     * Nothing here links help, help_s and help_selected_icon. Code that swaps them for a selected
     * state has to name each ID itself.
     */
    public static int help = 0x7f080185;
    public static int help_s = 0x7f080186;
    public static int help_selected_icon = 0x7f080187;
    public static int home = 0x7f080189;
    public static int home_us = 0x7f08018a;
    public static int ic_aadhaar_logo = 0x7f080194;
    public static int ic_aadhaarlock = 0x7f080196;
    public static int ic_back = 0x7f0801a3;
    public static int ic_backspace = 0x7f0801a5;
    public static int ic_blink = 0x7f0801a7;
    public static int ic_calls = 0x7f0801b2;
    public static int ic_camera = 0x7f0801b3;
    public static int ic_download = 0x7f0801cf;
    public static int ic_eye = 0x7f0801d3;
    public static int ic_face = 0x7f0801d4;
    public static int ic_face_center = 0x7f0801d6;
    public static int ic_failed = 0x7f0801d9;
    public static int ic_glasses = 0x7f0801e4;
    public static int ic_info = 0x7f0801ef;
    public static int ic_light = 0x7f0801fe;
    public static int ic_line = 0x7f080200;
    public static int ic_lock_finger = 0x7f080205;
    public static int ic_one = 0x7f080216;
    public static int ic_sim = 0x7f080239;
    public static int ic_sms = 0x7f08023a;
    public static int ic_step_success = 0x7f08023e;
    public static int ic_two = 0x7f080247;
    public static int ic_unverified = 0x7f080249;
    public static int ic_verified = 0x7f08024a;
    public static int icon_right_middle = 0x7f080254;
    public static int img_blink = 0x7f08025b;
    public static int img_get_ready = 0x7f08025c;
    public static int img_lighting = 0x7f08025d;
    public static int img_plain_background = 0x7f08025e;
    public static int img_retake = 0x7f08025f;
    public static int info_icon = 0x7f080263;
    public static int language_change = 0x7f08026e;
    public static int lighting_image = 0x7f080273;
    public static int nav_back = 0x7f0802bd;
    public static int new_aadhaar_card = 0x7f0802c0;
    public static int old = 0x7f0802d5;
    /**
     * The entry jumps from 0x02d5 (old) to 0x03e0 (pin_lock1), so IDs are not contiguous. A
     * drawable ID cannot be derived from another by adding an offset.
     */
    public static int pin_lock1 = 0x7f0803e0;
    public static int pin_lock2 = 0x7f0803e1;
    public static int profile_add_1 = 0x7f0803e7;
    public static int profile_add_2 = 0x7f0803e8;
    public static int questionmark = 0x7f0803ef;
    public static int remove_specs_image = 0x7f0803f7;
    public static int round_corners = 0x7f0803fc;
    public static int rounded_button_cancel = 0x7f0803fd;
    public static int rounded_button_proceed = 0x7f0803fe;
    public static int scan = 0x7f08040a;
    public static int security = 0x7f080413;
    public static int security_s = 0x7f080414;
    public static int service_s = 0x7f080415;
    public static int services = 0x7f080416;
    public static int services_s = 0x7f080417;
    public static int simbk = 0x7f08041e;
    public static int step3 = 0x7f080426;
    public static int step4 = 0x7f080427;
    public static int tick_mark_green = 0x7f08042e;
    public static int vector_2463 = 0x7f080441;
    /**
     * Entries are sorted by name in ASCII order, and the IDs rise in step. vector__4_ keeps its
     * double underscore and, at 0x7f080442, is the largest drawable ID listed.
     */
    public static int vector__4_ = 0x7f080442;
}
