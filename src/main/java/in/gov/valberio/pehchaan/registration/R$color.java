/*
 * Integer IDs of color resources; each is a lookup key, not an ARGB value, so resolve it to a
 * color before painting.
 */
package in.gov.valberio.pehchaan.registration;

public abstract class R$color {
    public static int InfoBoxBackground = 0x7f060002;
    public static int image_capture_failed_blue_color = 0x7f0600a4;
    public static int image_capture_failed_red_color = 0x7f0600a5;
    public static int success = 0x7f0603a8;
}
