/*
 * Restart callback that re-invokes HofSection with two captured integer IDs and its change and
 * default masks when the runtime re-executes its scope.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HofSectionComposableLambda implements Function2 {
    public final int titleId;
    public final int messageId;
    public final int changed;
    public final int defaults;

    public HofSectionComposableLambda(int titleId, int messageId, int changed, int defaults) {
        this.titleId = titleId;
        this.messageId = messageId;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // Bit 0 is set before updating, so a captured changed of 6 becomes 7. The defaults mask is
        // forwarded untouched as the last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HofReceiverActivityKt.HofSection(this.titleId, this.messageId, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
