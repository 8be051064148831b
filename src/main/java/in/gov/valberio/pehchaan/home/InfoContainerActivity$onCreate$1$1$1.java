/*
 * Innermost content block of InfoContainerActivity. It calls showInfoScreen with the screen and
 * language taken from the outer lambdas and passes 0 as the changed value.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class InfoContainerActivity$onCreate$1$1$1 implements Function2 {

    public final String $screen;
    public final String $language;

    public InfoContainerActivity$onCreate$1$1$1(String $screen, String $language) {
        this.$screen = $screen;
        this.$language = $language;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Content is emitted only when changed & 11 differs from 2 or E() returns false. For
        // example, changed 0 gives 0, which is not 2, so showInfoScreen runs.
        if ((changed & 11) != 2 || !((GapComposer) composer).E()) {
            ShowInfoScreenKt.showInfoScreen(this.$screen, this.$language, composer, 0);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
