/*
 * A table of public static int fields, one per drawable name, each holding a fixed value that code
 * reads by name, for example R$drawable.camera_flip.
 */
package com.valberio.facedetection;

/**
 * The fields are not final, so they are not compile-time constants: they cannot be used as switch
 * case labels, and any code can reassign them and change what later readers get.
 */
public abstract class R$drawable {
    /**
     * The names are in alphabetical order, and the values are distinct and rise in that same
     * order.
     */
    public static int baseline_flip_camera_ios_24 = 2131230952;
    public static int camera_flip = 2131230981;
    public static int flip_camera = 2131231087;
    public static int ic_aadhaar = 2131231123;
    public static int ic_back = 2131231139;
    public static int ic_btn_ripple = 2131231146;
    public static int ic_capture = 2131231156;
    public static int ic_journey_fail = 2131231224;
    public static int ic_journey_successful = 2131231225;
    public static int ic_launcher_background = 2131231227;
    public static int ic_launcher_foreground = 2131231228;
    public static int ic_refresh_icon = 2131231276;
    public static int ic_roatate = 2131231280;
    public static int ic_settings_white_24dp = 2131231288;
    public static int ic_switch_camera_white_48dp = 2131231297;
    public static int ic_switch_camera_white_48dp_inset = 2131231298;
    public static int toggle_style = 2131231791;
}
