/*
 * Holds the integer view IDs passed to findViewById to reach widgets declared in layouts. All
 * values carry the 0x7f0a prefix; btnProceed, 0x7f0a009a, has type byte 0x0a and entry 0x009a.
 */
package in.gov.valberio.pehchaan.registration;

/**
 * None of the fields is final, so they are not constant expressions and cannot be switch case
 * labels. Branch on a clicked view's ID with if and == instead.
 */
public abstract class R$id {
    /**
     * BottomSheet and PillStepper sort ahead of the lowercase names because uppercase letters come
     * first in ASCII, which is why their IDs are the smallest here.
     */
    public static int BottomSheet = 0x7f0a0003;
    public static int PillStepper = 0x7f0a0008;
    public static int back = 0x7f0a0070;
    public static int btnProceed = 0x7f0a009a;
    public static int btn_next = 0x7f0a00ae;
    public static int button_accept = 0x7f0a00b2;
    public static int button_retake = 0x7f0a00b5;
    public static int button_retry = 0x7f0a00b6;
    public static int cardBlink = 0x7f0a00c4;
    public static int cardGetReady = 0x7f0a00c6;
    public static int cardLighting = 0x7f0a00c8;
    public static int cardPlainBg = 0x7f0a00c9;
    public static int cardRetake = 0x7f0a00ca;
    public static int checkbox_understand = 0x7f0a00dc;
    public static int composeDialogHost = 0x7f0a00fb;
    public static int error_cause = 0x7f0a0156;
    public static int error_image_view = 0x7f0a0157;
    public static int error_info = 0x7f0a0158;
    public static int error_msg = 0x7f0a0159;
    public static int fl_container = 0x7f0a0192;
    public static int header = 0x7f0a01b9;
    public static int image = 0x7f0a01cf;
    public static int info_box = 0x7f0a01d8;
    public static int ivBack = 0x7f0a01e1;
    public static int ivBlink = 0x7f0a01e6;
    public static int ivGetReady = 0x7f0a01f2;
    public static int ivLighting = 0x7f0a01fe;
    public static int ivPlainBg = 0x7f0a0207;
    public static int ivRetake = 0x7f0a0209;
    public static int loader = 0x7f0a026f;
    public static int lottie_woman = 0x7f0a0274;
    public static int main = 0x7f0a027e;
    public static int outer_card = 0x7f0a02f6;
    public static int pillsStepper = 0x7f0a031a;
    /**
     * profile and submit share their names with R$string fields but hold other values, 0x7f0a0324
     * and 0x7f0a0402 against 0x7f120872 and 0x7f120979. Passing R$string.submit to findViewById
     * would search for the wrong ID.
     */
    public static int profile = 0x7f0a0324;
    public static int profileImage = 0x7f0a0325;
    public static int root = 0x7f0a039c;
    public static int status = 0x7f0a03f8;
    public static int submit = 0x7f0a0402;
    public static int title = 0x7f0a043b;
    public static int tvSubtitle = 0x7f0a0514;
    public static int tvTitle = 0x7f0a051b;
    public static int tv_checkbox_label = 0x7f0a0550;
    public static int tv_preview_title = 0x7f0a055f;
    public static int uid = 0x7f0a0575;
}
