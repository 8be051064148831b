// Stand-in for androidx.compose.ui.Alignment (Jetpack Compose UI). The constants are reachable both as
// Alignment.Center (real names) and as Alignment.Companion.e / Alignment.k (the minified letters, in
// declaration order TopStart .. End).
package androidx.compose.ui;

/**
 * Alignment, Horizontal and Vertical declare no align method here, so nothing can place content
 * with them; the library's versions each compute an offset from the content size, the available
 * space and the layout direction.
 */
public interface Alignment {

    interface Horizontal {
    }

    interface Vertical {
    }

    BiasAlignment TopStart = new BiasAlignment(-1f, -1f);
    BiasAlignment TopCenter = new BiasAlignment(0f, -1f);
    BiasAlignment TopEnd = new BiasAlignment(1f, -1f);
    BiasAlignment CenterStart = new BiasAlignment(-1f, 0f);
    BiasAlignment Center = new BiasAlignment(0f, 0f);
    BiasAlignment CenterEnd = new BiasAlignment(1f, 0f);
    BiasAlignment BottomStart = new BiasAlignment(-1f, 1f);
    BiasAlignment BottomCenter = new BiasAlignment(0f, 1f);
    BiasAlignment BottomEnd = new BiasAlignment(1f, 1f);
    BiasAlignment.Vertical Top = new BiasAlignment.Vertical(-1f);
    BiasAlignment.Vertical CenterVertically = new BiasAlignment.Vertical(0f);
    BiasAlignment.Vertical Bottom = new BiasAlignment.Vertical(1f);
    BiasAlignment.Horizontal Start = new BiasAlignment.Horizontal(-1f);
    BiasAlignment.Horizontal CenterHorizontally = new BiasAlignment.Horizontal(0f);
    BiasAlignment.Horizontal End = new BiasAlignment.Horizontal(1f);

    BiasAlignment.Vertical k = CenterVertically;
    BiasAlignment.Horizontal m = Start;

    final class Companion {
        public static final BiasAlignment a = Alignment.TopStart;
        public static final BiasAlignment b = Alignment.TopCenter;
        public static final BiasAlignment c = Alignment.TopEnd;
        public static final BiasAlignment d = Alignment.CenterStart;
        public static final BiasAlignment e = Alignment.Center;
        public static final BiasAlignment f = Alignment.CenterEnd;
        public static final BiasAlignment g = Alignment.BottomStart;
        public static final BiasAlignment h = Alignment.BottomCenter;
        public static final BiasAlignment i = Alignment.BottomEnd;
        public static final BiasAlignment.Vertical j = Alignment.Top;
        public static final BiasAlignment.Vertical k = Alignment.CenterVertically;
        public static final BiasAlignment.Vertical l = Alignment.Bottom;
        public static final BiasAlignment.Horizontal m = Alignment.Start;
        public static final BiasAlignment.Horizontal n = Alignment.CenterHorizontally;
        public static final BiasAlignment.Horizontal o = Alignment.End;

        public static final BiasAlignment Center = Alignment.Center;

        private Companion() {}
    }
}
