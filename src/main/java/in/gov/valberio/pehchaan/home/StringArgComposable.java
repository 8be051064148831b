/*
 * Function2 that renders one of five two-string composables chosen by kind. Kind 0 is
 * LabelValueRow, 1 is AddressPreviewCard, 2 is IdDetailRow, 3 is showInfoScreen, and any other
 * value is InfoRow. Each branch checks the Compose arguments, then passes first and second in that
 * order with the supplied Composer and a fixed change mask.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringArgComposable implements Function2 {
    public final String first;

    public final int kind;
    public final String second;

    /**
     * kind comes before the two strings. Swapping first and second swaps them in whichever
     * composable is rendered.
     */
    public StringArgComposable(int unused, int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                // Computing the mask before the casts makes no difference: updateChangedFlags
                // depends only on its int argument.
                int historyChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                AadhaarUpdateHistoryActivityKt.LabelValueRow(first, second, composer, historyChanged);
                return Unit.INSTANCE;

            case 1:
                int hofChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                HofReceiverActivityKt.AddressPreviewCard(first, second, composer2, hofChanged);
                return Unit.INSTANCE;

            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int shareChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                ShareIdActivityKt.IdDetailRow(first, second, composer3, shareChanged);
                return Unit.INSTANCE;

            case 3:
                int infoChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                ShowInfoScreenKt.showInfoScreen(first, second, composer4, infoChanged);
                return Unit.INSTANCE;

            // Any kind outside 0–3 falls here, so an unexpected value renders InfoRow instead of
            // failing.
            default:
                int virtualIdChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                VirtualIdScreensKt.InfoRow(first, second, composer5, virtualIdChanged);
                return Unit.INSTANCE;
        }
    }
}
