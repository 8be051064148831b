/*
 * Stateless callback that hands the cancel string to TextKt.d with no color argument set.
 * Otherwise it calls V() when the flag word and E() select that branch. Its INSTANCE backs
 * cancelButtonLambda.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HofReceiverActivityKt$7 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * This is the only instance the holder uses. The class has no other fields, so one object can
     * serve every call without carrying anything between them.
     */
    public static final ComposableSingletons$HofReceiverActivityKt$7 INSTANCE = new ComposableSingletons$HofReceiverActivityKt$7();

    public ComposableSingletons$HofReceiverActivityKt$7() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int i) {
        if ((i & 81) != 16 || !((GapComposer) composer).E()) {
            // The arguments match the decline callback apart from the string. This makes the two
            // outlined-style texts look alike.
            TextKt.d(StringResources_androidKt.b(composer, R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
