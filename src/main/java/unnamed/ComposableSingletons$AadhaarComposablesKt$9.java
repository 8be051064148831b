/*
 * Composable body that emits a language icon whose vector is built lazily. The first run finds the
 * static LanguageKt.a empty, builds an ImageVector from a hard-coded path, stores it there and
 * uses it. Later runs reuse the stored vector. The label comes from R.string.language and the tint
 * from AadhaarColors.iconTint.
 */
package unnamed;

import androidx.compose.material.icons.filled.LanguageKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.registration.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarComposablesKt$9 implements Function2 {
    public static final ComposableSingletons$AadhaarComposablesKt$9 INSTANCE = new ComposableSingletons$AadhaarComposablesKt$9();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A skipped run returns before the cache is read, so skipping never triggers a build.
        if ((((Number) obj2).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Builds and caches the language icon on first use
        ImageVector imageVector = LanguageKt.a;
        // A null field is the only trigger for building. This code never resets the field, so once
        // it is set every later run skips this block.
        if (imageVector == null) {
            // The builder is named Filled.Language, and the four 24.0f arguments set its default
            // size and viewport.
            ImageVector.Builder builder = new ImageVector.Builder("Filled.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i = VectorKt.a;
            // The path is filled with a SolidColor of Color.b, but the icon call below passes
            // AadhaarColors.iconTint as the tint.
            SolidColor solidColor = new SolidColor(Color.b);
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.h(11.99f, 2.0f);
            pathBuilder.b(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            pathBuilder.j(4.47f, 10.0f, 9.99f, 10.0f);
            pathBuilder.b(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
            pathBuilder.i(17.52f, 11.99f);
            pathBuilder.a();
            pathBuilder.h(18.92f, 8.0f);
            pathBuilder.e(-2.95f);
            pathBuilder.c(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f);
            pathBuilder.c(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f);
            pathBuilder.a();
            pathBuilder.h(12.0f, 4.04f);
            pathBuilder.c(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f);
            pathBuilder.e(-3.82f);
            pathBuilder.c(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f);
            pathBuilder.a();
            pathBuilder.h(4.26f, 14.0f);
            pathBuilder.b(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f);
            pathBuilder.j(0.1f, -1.36f, 0.26f, -2.0f);
            pathBuilder.e(3.38f);
            pathBuilder.c(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f);
            pathBuilder.c(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f);
            pathBuilder.f(4.26f, 14.0f);
            pathBuilder.a();
            pathBuilder.h(5.08f, 16.0f);
            pathBuilder.e(2.95f);
            pathBuilder.c(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f);
            pathBuilder.c(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f);
            pathBuilder.a();
            pathBuilder.h(8.03f, 8.0f);
            pathBuilder.f(5.08f, 8.0f);
            pathBuilder.c(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f);
            pathBuilder.b(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f);
            pathBuilder.a();
            pathBuilder.h(12.0f, 19.96f);
            pathBuilder.c(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f);
            pathBuilder.e(3.82f);
            pathBuilder.c(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f);
            pathBuilder.a();
            pathBuilder.h(14.34f, 14.0f);
            pathBuilder.f(9.66f, 14.0f);
            pathBuilder.c(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f);
            pathBuilder.c(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f);
            pathBuilder.e(4.68f);
            pathBuilder.c(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f);
            pathBuilder.c(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f);
            pathBuilder.a();
            pathBuilder.h(14.59f, 19.56f);
            pathBuilder.c(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f);
            pathBuilder.e(2.95f);
            pathBuilder.c(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f);
            pathBuilder.a();
            pathBuilder.h(16.36f, 14.0f);
            pathBuilder.c(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f);
            pathBuilder.c(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f);
            pathBuilder.e(3.38f);
            pathBuilder.c(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f);
            pathBuilder.j(-0.1f, 1.36f, -0.26f, 2.0f);
            pathBuilder.e(-3.38f);
            pathBuilder.a();
            // The accumulated pathBuilder.a and the fill go to ImageVector.Builder.c before
            // builder.d() returns the ImageVector that is cached.
            ImageVector.Builder.c(builder, pathBuilder.a, solidColor);
            ImageVector built = builder.d();
            // Storing the result lets later invocations take the non-null branch and skip
            // rebuilding.
            LanguageKt.a = built;
            // The local variable must also be updated; otherwise the icon call below would receive
            // null on this first run.
            imageVector = built;
        }
        // The label is looked up through the composer on every run, even when the vector comes
        // from the cache.
        IconKt.b(imageVector, StringResources_androidKt.b(composer, R.string.language), null, AadhaarColors.iconTint, composer, 0, 4);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesKt$9() {}
}
