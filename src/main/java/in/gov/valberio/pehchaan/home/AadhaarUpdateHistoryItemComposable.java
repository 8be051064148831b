/*
 * Wraps one call to AadhaarUpdateHistoryActivityKt.UpdateComparisonCard as a Compose Function2.
 * The two stored history items are passed to it in constructor order, with the Composer supplied
 * at invoke time.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AadhaarUpdateHistoryItemComposable implements Function2 {
    public final AadhaarUpdateHistoryItem item;
    public final AadhaarUpdateHistoryItem otherItem;
    /**
     * Chooses a branch in invoke. Both branches make the same call, so every value renders the
     * same card.
     */
    public final int kind;


    public AadhaarUpdateHistoryItemComposable(AadhaarUpdateHistoryItem item, AadhaarUpdateHistoryItem otherItem, int unused, int kind) {
        this.kind = kind;
        this.item = item;
        this.otherItem = otherItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                // The mask comes from a constant rather than from changedArg, which is only
                // checked to be a non-null Integer.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AadhaarUpdateHistoryActivityKt.UpdateComparisonCard(item,otherItem, composer, changed);
                return Unit.INSTANCE;

            default:
                Composer composer1 = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
                AadhaarUpdateHistoryActivityKt.UpdateComparisonCard(item,otherItem, composer1, changed1);
                return Unit.INSTANCE;
        }
    }

}
