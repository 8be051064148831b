/*
 * Two public static, non-final int fields, one for each layout name.
 */
package com.valberio.facedetection;

public abstract class R$layout {
    public static int activity_face_auth_preview = 2131558433;
    public static int spinner_style = 2131558696;
}
