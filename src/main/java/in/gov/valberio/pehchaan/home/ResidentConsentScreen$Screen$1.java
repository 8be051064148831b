/*
 * Draws the top bar for the consent screen by passing the two ContextActions and the
 * language_change drawable to LocalizedTopBar, with null as its third argument.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AadhaarComposablesKt;

final class ResidentConsentScreen$Screen$1 implements Function2<Composer, Integer, Unit> {
    public final ContextAction languageTitle;
    public final ContextAction languageAction;

    public ResidentConsentScreen$Screen$1(ContextAction languageTitle, ContextAction languageAction) {
        this.languageTitle = languageTitle;
        this.languageAction = languageAction;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        GapComposer composer1;
        // When the changed bits masked with 0xb equal 2 and the composer's E() returns true, only
        // V() runs and no bar is emitted on this pass.
        if ((changed.intValue() & 0xb) == 2 && (composer1 = (GapComposer) composer).E()) {
            composer1.V();
        } else {
            Integer icon = R.drawable.language_change;
            ContextAction action = this.languageAction;
            AadhaarComposablesKt.LocalizedTopBar(languageTitle, action, null, icon, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
