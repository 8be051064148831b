/*
 * Emits a plain "Close" button label, passing only the text and zero, null or false values in
 * every other slot, so nothing here sets its color, size or weight. It is wrapped once as lambda1
 * in the ComposableSingletons$ProvisioningFlowActivityKt holder.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ProvisioningFlowActivityKt$1 implements Function3 {
    public static final ComposableSingletons$ProvisioningFlowActivityKt$1 INSTANCE = new ComposableSingletons$ProvisioningFlowActivityKt$1();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String label;
        RowScope Button = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The mask 81 keeps bits 0, 4 and 6. Only V() runs when the result equals 16 and E()
        // returns true; otherwise the label is emitted.
        if ((changed & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            label = "Close";
            TextKt.d(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$ProvisioningFlowActivityKt$1() {}
}
