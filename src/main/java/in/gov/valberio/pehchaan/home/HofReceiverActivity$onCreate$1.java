/*
 * Top-level content block for HofReceiverActivity. It builds a nested composable lambda around
 * HofReceiverActivity$onCreate$1$1, using the same uid and activity, and passes it to
 * MaterialThemeKt.b together with the composer.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class HofReceiverActivity$onCreate$1 implements Function2 {

    public final String $uid;
    public final HofReceiverActivity $activity;

    public HofReceiverActivity$onCreate$1(String $uid, HofReceiverActivity $activity) {
        this.$uid = $uid;
        this.$activity = $activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Content is produced only when changed & 11 differs from 2 or E() returns false;
        // otherwise V() is called instead.
        if ((changed & 11) != 2 || !((GapComposer) composer).E()) {
            // The key -54441608 and the trailing arguments 3072 and 7 are constants, the same on
            // every composition.
            MaterialThemeKt.b(null, null, null,
                    ComposableLambdaKt.b(-54441608, new HofReceiverActivity$onCreate$1$1(this.$uid, this.$activity), composer),
                    composer, 3072, 7);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
