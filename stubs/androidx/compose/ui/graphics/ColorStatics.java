// Stand-in detail of androidx.compose.ui.graphics.Color (Jetpack Compose UI): the colour constants that
// decompiled callers read as static long fields (Color.b is Black ... Color.j is Unspecified). A colour
// is held as its ARGB value; Unspecified lies outside the 32 ARGB bits.
package androidx.compose.ui.graphics;

public interface ColorStatics {
    long b = 0xFF000000L;
    long c = 0xFF444444L;
    long d = 0xFF888888L;
    long e = 0xFFCCCCCCL;
    long f = 0xFFFFFFFFL;
    long g = 0xFFFF0000L;
    long h = 0xFF0000FFL;
    long i = 0x00000000L;
    long j = 0x1000000000L;
}
