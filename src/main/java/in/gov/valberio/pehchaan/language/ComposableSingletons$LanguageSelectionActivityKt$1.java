/*
 * Renders the Aadhaar logo through LogoOrTitle as a parameterless composable body that Compose
 * calls with a Composer and a changed-flags integer; the single INSTANCE is shared and keeps no
 * state.
 */
package in.gov.valberio.pehchaan.language;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AadhaarComposablesKt;

final class ComposableSingletons$LanguageSelectionActivityKt$1 implements Function2 {
    public static final ComposableSingletons$LanguageSelectionActivityKt$1 INSTANCE = new ComposableSingletons$LanguageSelectionActivityKt$1();

    public ComposableSingletons$LanguageSelectionActivityKt$1() {
    }

    // Draws the Aadhaar logo, or skips the group when nothing changed and the composer may skip.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;
        // Only bits 0, 1 and 3 of the flags are kept: flags 2 give 11 & 2 = 2, so drawing then
        // depends on E(), while flags 3 give 3, which always draws.
        if ((11 & ((Number) changedObj).intValue()) != 2 || !((GapComposer) $composer).E()) {
            AadhaarComposablesKt.LogoOrTitle(null, R.drawable.aadhaar_logo, null, $composer, 0, 13);
        } else {
            ((GapComposer) $composer).V();
        }
        return Unit.INSTANCE;
    }
}
