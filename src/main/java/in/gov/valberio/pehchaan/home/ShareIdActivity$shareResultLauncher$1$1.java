/*
 * Composable content that shows the success screen while a remembered flag is true. The flag is
 * created with the value true and is only read here, so every run of this content shows the
 * success screen with two activity actions.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ShareIdActivity$shareResultLauncher$1$1 implements Function2 {
    public final ShareIdActivity activity;


    public ShareIdActivity$shareResultLauncher$1$1(ShareIdActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            ((GapComposer) composer).b0(-1215608480);
            // Reused across recompositions; a new true-valued state is built only when the slot
            // holds the empty marker.
            Object dialogSlot = ((GapComposer) composer).P();
            if (dialogSlot == Composer.Companion.a) {
                dialogSlot = SnapshotStateKt.g(Boolean.TRUE);
                ((GapComposer) composer).m0(dialogSlot);
            }
            State showDialog = (MutableState) dialogSlot;
            ((GapComposer) composer).p(false);
            if (((Boolean) showDialog.getValue()).booleanValue()) {
                ShareIdActivityKt.SuccessScreen(new ShareIdAction(activity, 7), new ShareIdAction(activity, 8));
            }
        }
        return Unit.INSTANCE;
    }
}
