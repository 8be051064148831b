/*
 * A table of public static int fields, one per view id name, each holding a fixed value that code
 * reads by name.
 */
package com.valberio.facedetection;

/**
 * The fields are not final, so none can be a switch case label, and any assignment to one is seen
 * by every later reader.
 */
public abstract class R$id {
    public static int blink = 2131361920;
    public static int facing_switch = 2131362174;
    public static int graphic_overlay = 2131362217;
    public static int greeting = 2131362219;
    public static int header = 2131362233;
    public static int lottie_animation = 2131362418;
    public static int pillstepper = 2131362587;
    public static int preview_view_front = 2131362594;
    public static int progressBar = 2131362598;
    public static int tv_app_info = 2131363149;
    public static int tv_aua_details = 2131363150;
    public static int tv_date_time = 2131363157;
    public static int tv_txn_Id = 2131363181;
    public static int txtDistance = 2131363187;
}
