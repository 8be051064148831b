/*
 * Middle content block of InfoContainerActivity. It wraps the innermost block, which calls
 * showInfoScreen, in a call to SurfaceKt.a with SizeKt.c as the first argument, and passes screen
 * and language on unchanged.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class InfoContainerActivity$onCreate$1$1 implements Function2 {

    public final String $screen;
    public final String $language;

    public InfoContainerActivity$onCreate$1$1(String $screen, String $language) {
        this.$screen = $screen;
        this.$language = $language;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11) != 2 || !((GapComposer) composer).E()) {
            // The lambda key 1619033715 and the trailing 12582918 and 126 are fixed constants,
            // identical on every composition.
            SurfaceKt.a(SizeKt.c, null, 0L, 0L, 0.0f, 0.0f,
                    ComposableLambdaKt.b(1619033715, new InfoContainerActivity$onCreate$1$1$1(this.$screen, this.$language), composer),
                    composer, 12582918, 126);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
