/*
 * Captures the six arguments of a ServiceListItem call plus its change and default masks. On each
 * invoke it passes them back in the same order, with the Composer supplied by the runtime.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes ServiceListItem with its captured arguments when its scope
 * recomposes.
 */
public final class UpdateComposableLambda implements Function2 {
    public final int iconId;
    public final String title;
    public final String subtitle;
    public final boolean isEnabled;
    public final boolean isSelected;
    /**
     * The same Function0 instance is passed on every restart, so the item's click behavior is
     * fixed when the arguments are captured.
     */
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public UpdateComposableLambda(int iconId, String title, String subtitle, boolean isEnabled, boolean isSelected, Function0 onClick, int changed, int defaults) {
        this.iconId = iconId;
        this.title = title;
        this.subtitle = subtitle;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // OR-ing 1 sets bit 0 before the mask goes through updateChangedFlags, so a captured 4
        // becomes 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UpdateAndTrackNavHostKt.ServiceListItem(this.iconId, this.title, this.subtitle, this.isEnabled, this.isSelected, this.onClick, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
