/*
 * Outermost content block of InfoContainerActivity. It passes the surface-wrapping block, built
 * with the same screen and language, to MaterialThemeKt.b.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class InfoContainerActivity$onCreate$1 implements Function2 {

    public final String $screen;
    public final String $language;

    public InfoContainerActivity$onCreate$1(String $screen, String $language) {
        this.$screen = $screen;
        this.$language = $language;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When changed & 11 equals 2 and E() returns true, nothing below is built and V() is
        // called. Any other combination rebuilds the nested lambda with key 262489966 and passes
        // 3072 and 7 as fixed arguments.
        if ((changed & 11) != 2 || !((GapComposer) composer).E()) {
            MaterialThemeKt.b(null, null, null,
                    ComposableLambdaKt.b(262489966, new InfoContainerActivity$onCreate$1$1(this.$screen, this.$language), composer),
                    composer, 3072, 7);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
