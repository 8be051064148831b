/*
 * Restart callback that re-invokes StepItem with a captured icon ID, label, selected flag and
 * modifier when its scope is re-executed.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateIconComposableLambda implements Function2 {
    public final int iconId;
    public final String label;
    public final boolean selected;
    /**
     * Typed as Modifier.Companion, so only the empty companion modifier can be captured, not a
     * chained modifier.
     */
    public final Modifier.Companion modifier;
    public final int changed;

    public UpdateIconComposableLambda(int iconId, String label, boolean selected, Modifier.Companion modifier, int changed) {
        this.iconId = iconId;
        this.label = label;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // No defaults mask is captured, so StepItem receives only the change mask with bit 0 set.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UpdateAndTrackNavHostKt.StepItem(this.iconId, this.label, this.selected, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
