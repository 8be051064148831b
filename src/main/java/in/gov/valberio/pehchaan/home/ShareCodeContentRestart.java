/*
 * Reruns shareCodeContent when Compose restarts its scope, passing the loading flag, dispatcher,
 * secondary click action and modifier exactly as they were at construction, so new arguments need
 * a new instance.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the share-code screen: runs shareCodeContent again with the kept arguments.
 */
public final class ShareCodeContentRestart implements Function2 {
    public final boolean isLoading;
    public final HomeCallbackDispatcher dispatcher;
    public final FinishActivityAction onSecondaryClick;
    public final Modifier modifier;
    public final int changed;

    public ShareCodeContentRestart(boolean isLoading, HomeCallbackDispatcher dispatcher, FinishActivityAction onSecondaryClick, Modifier modifier, int changed) {
        this.isLoading = isLoading;
        this.dispatcher = dispatcher;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        ((Integer) changedObj).intValue();
        // The composer comes from the restart call. The flags are the kept changed value with its
        // lowest bit set, passed through updateChangedFlags before shareCodeContent reads them.
        DownloadEKycActivityKt.shareCodeContent(this.isLoading, this.dispatcher, this.onSecondaryClick, this.modifier,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
