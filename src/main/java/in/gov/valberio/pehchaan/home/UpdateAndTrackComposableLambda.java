/*
 * Restart callback that re-invokes UpdateCard with the captured icon, texts, status flag,
 * timestamp, click callback, action flag and action text when the runtime re-executes its scope.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateAndTrackComposableLambda implements Function2 {
    public final int iconId;
    public final String title;
    public final String subtitle;
    public final boolean showStatus;
    /**
     * Passed through as a long without conversion; its unit and meaning are decided inside
     * UpdateCard.
     */
    public final long timestamp;
    public final String statusText;
    public final Function0 onClick;
    public final boolean showAction;
    public final String actionText;
    public final int changed;
    public final int defaults;

    public UpdateAndTrackComposableLambda(int iconId, String title, String subtitle, boolean showStatus, long timestamp, String statusText, Function0 onClick, boolean showAction, String actionText, int changed, int defaults) {
        this.iconId = iconId;
        this.title = title;
        this.subtitle = subtitle;
        this.showStatus = showStatus;
        this.timestamp = timestamp;
        this.statusText = statusText;
        this.onClick = onClick;
        this.showAction = showAction;
        this.actionText = actionText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // Bit 0 is added to the captured change mask before updating, so 0 becomes 1. The defaults
        // mask goes unchanged as the final argument, so parameters the caller left at their
        // defaults stay defaulted on restart.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UpdateAndTrackNavHostKt.UpdateCard(this.iconId, this.title, this.subtitle, this.showStatus, this.timestamp, this.statusText, this.onClick, this.showAction, this.actionText, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
