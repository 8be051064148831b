/*
 * Several Compose effect and scheduling callbacks share one Function1, with id a choosing the body
 * and b and c holding two captured objects. Most ids act as DisposableEffect bodies: they register
 * something with a transition or launch work, then return an onDispose object built from the same
 * captures. Id 3 installs a snapshot observer whose scheduler is a new instance with id 1.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class m implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * First goes to b and second to c.
     */
    public m(Object first, Object second, int id) {
        this.a = id;
        this.b = first;
        this.c = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // a selects which merged lambda body runs
        switch (this.a) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) arg;
                // UNDISPATCHED runs the animateTo coroutine on the current thread up to its first
                // suspension, before this effect body returns.
                BuildersKt.c((CoroutineScope) this.b, null, CoroutineStart.UNDISPATCHED, new Transition$animateTo$1$1$1((Transition) this.c, null), 1);
                return new Transition$animateTo$lambda$2$0$$inlined$onDispose$1();
            case 1:
                Function0 function0 = (Function0) arg;
                Thread thread = Thread.currentThread();
                // Runs the change directly on the owning thread, otherwise launches it in the scope
                if (((Thread) this.c) == thread) {
                    function0.invoke();
                } else {
                    BuildersKt.c((CoroutineScope) this.b, null, null, new TransitionKt$rememberTransition$1$1$snapshotStateObserver$1$1(function0, null), 3);
                }
                return Unit.INSTANCE;
            case 2:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) arg;
                InfiniteTransition infiniteTransition = (InfiniteTransition) this.b;
                InfiniteTransition.TransitionAnimationState transitionAnimationState = (InfiniteTransition.TransitionAnimationState) this.c;
                // Adds the animation state to the infinite transition's a and sets its b state to
                // true; the dispose object receives both objects.
                infiniteTransition.a.b(transitionAnimationState);
                ((SnapshotMutableStateImpl) infiniteTransition.b).setValue(Boolean.TRUE);
                return new InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1(infiniteTransition, transitionAnimationState);
            case 3:
                DisposableEffectScope disposableEffectScope3 = (DisposableEffectScope) arg;
                Thread ownerThread = Thread.currentThread();
                TransitionState transitionState = (TransitionState) this.c;
                ((SeekableTransitionState) transitionState).r(new SnapshotStateObserver(new m(ownerThread, (CoroutineScope) this.b, false, 1)));
                return new TransitionKt$rememberTransition$lambda$1$0$$inlined$onDispose$1(transitionState);
            case 4:
                DisposableEffectScope disposableEffectScope4 = (DisposableEffectScope) arg;
                Transition transition = (Transition) this.c;
                SnapshotStateList snapshotStateList = transition.j;
                Transition transition2 = (Transition) this.b;
                // Adds child transition b to parent transition c's list j; the dispose object
                // receives both.
                snapshotStateList.add(transition2);
                return new TransitionKt$createChildTransitionInternal$lambda$1$0$$inlined$onDispose$1(transition, transition2);
            case 5:
                DisposableEffectScope disposableEffectScope5 = (DisposableEffectScope) arg;
                // Nothing is registered on entry; only the dispose object gets the transition and
                // the deferred animation.
                return new TransitionKt$createDeferredAnimation$lambda$1$0$$inlined$onDispose$1((Transition) this.c, (Transition.DeferredAnimation) this.b);
            default:
                DisposableEffectScope disposableEffectScope6 = (DisposableEffectScope) arg;
                Transition transition3 = (Transition) this.c;
                SnapshotStateList snapshotStateList2 = transition3.i;
                Transition.TransitionAnimationState transitionAnimationState2 = (Transition.TransitionAnimationState) this.b;
                // Adds animation state b to transition c's list i, like case 4 but with a
                // different list.
                snapshotStateList2.add(transitionAnimationState2);
                return new TransitionKt$createTransitionAnimation$lambda$1$0$$inlined$onDispose$1(transition3, transitionAnimationState2);
        }
    }

    /**
     * Swaps the slots relative to the three-argument form: first goes to c and second to b. The
     * flag is ignored and only selects this overload.
     */
    public m(Object first, Object second, boolean flag, int id) {
        this.a = id;
        this.c = first;
        this.b = second;
    }
}
