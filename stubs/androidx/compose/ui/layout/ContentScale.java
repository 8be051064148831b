// Stand-in for androidx.compose.ui.layout.ContentScale (Jetpack Compose UI). The constants are
// reachable as ContentScale.Crop (real names) and as ContentScale.Companion.a (minified letters).
package androidx.compose.ui.layout;

/**
 * No computeScaleFactor is declared, so these constants compute no scale, unlike the library's
 * ContentScale.
 */
public interface ContentScale {
    ContentScale Crop = new Named("Crop");
    ContentScale Fit = new Named("Fit");
    ContentScale FillHeight = new Named("FillHeight");
    ContentScale FillWidth = new Named("FillWidth");
    ContentScale Inside = new Named("Inside");
    ContentScale None = new Named("None");
    ContentScale FillBounds = new Named("FillBounds");

    final class Named implements ContentScale {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "ContentScale." + name;
        }
    }

    final class Companion {
        public static final ContentScale a = ContentScale.Crop;
        public static final ContentScale b = ContentScale.Fit;
        public static final ContentScale f = ContentScale.FillBounds;

        private Companion() {}
    }
}
