/*
 * Dispatches a Compose restart callback to one of three composables, chosen by the variant fixed
 * at construction, and passes each the same onBack callback. The runtime calls invoke with a
 * Composer and a flags Integer. The Integer is only cast, and each branch passes its own fixed
 * mask through updateChangedFlags.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda: variant 0 is HofTopBar, 1 is MobileVerificationContent, and anything else is
 * UpdateFlowTopBar. All receive the same onBack callback.
 */
public final class ComposableDelegateLambda implements Function2 {
    public final int variant;
    public final Function0 onBack;

    public ComposableDelegateLambda(int unusedFlag, int variant, Function0 onBack) {
        this.variant = variant;
        this.onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int selectedVariant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        switch (selectedVariant) {
            case 0:
                HofReceiverActivityKt.HofTopBar(this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                UpdateAndTrackNavHostKt.MobileVerificationContent(this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // The default branch passes mask 7, while the two explicit branches pass 1.
                UpdateFlowActivityKt.UpdateFlowTopBar(this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
