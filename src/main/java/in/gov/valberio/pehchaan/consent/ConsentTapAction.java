/*
 * Tap handler that works in two phases driven by shared Compose state. On the first call it marks
 * started and launches a coroutine in the given scope. On later calls it passes the selected items
 * to the confirm handler, but only while canProceed is true.
 */
package in.gov.valberio.pehchaan.consent;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConsentTapAction implements Function0<Object> {
    public final CoroutineScope scope;
    public final MutableState started;
    public final Animatable progress;
    public final MutableState canProceed;
    public final ConsentResultHandler onConfirm;
    public final SnapshotStateList selectedItems;

    /**
     * All state objects are shared with the caller, so reads here see changes made elsewhere; this
     * class never writes canProceed itself.
     */
    public ConsentTapAction(CoroutineScope coroutineScope, ConsentResultHandler consentResultHandler, SnapshotStateList snapshotStateList, MutableState mutableState, Animatable animatable, MutableState mutableState2) {
        this.scope = coroutineScope;
        this.onConfirm = consentResultHandler;
        this.selectedItems = snapshotStateList;
        this.started = mutableState;
        this.progress = animatable;
        this.canProceed = mutableState2;
    }

    // The first tap starts the animation; a later tap confirms once proceeding is allowed.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.started;
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            // started is set before the launch, so a second call that arrives before the coroutine
            // runs takes the else branch instead of launching again.
            mutableState.setValue(Boolean.TRUE);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentViewKt$ConsentView$2$2$2$1$1(this.progress, this.canProceed, null));
        } else if (((Boolean) this.canProceed.getValue()).booleanValue()) {
            // While canProceed is false, later calls do nothing.
            this.onConfirm.invoke(this.selectedItems);
        }
        return Unit.INSTANCE;
    }
}
