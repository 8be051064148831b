/*
 * Wraps a stored callback as a one-argument Kotlin function, with id a choosing the body. Id 0
 * reads an animation scope's current state value, converts its f value, and hands both to a
 * two-argument callback. Any other id passes a frame time straight through to a one-argument
 * callback.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class k implements Function1 {
    public final int a;
    public final Function b;

    public k(Function function, int id) {
        this.a = id;
        this.b = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // a selects which merged lambda body runs
        switch (this.a) {
            case 0:
                AnimationScope animationScope = (AnimationScope) arg;
                Object value = ((SnapshotMutableStateImpl) animationScope.e).getValue();
                Object converted = ((TwoWayConverterImpl) VectorConvertersKt.a).b.invoke(animationScope.f);
                ((Function2) this.b).invoke(value, converted);
                return Unit.INSTANCE;
            default:
                Long frameTime = (Long) arg;
                // Unboxing a null frame time throws NullPointerException here.
                frameTime.longValue();
                return ((Function1) this.b).invoke(frameTime);
        }
    }
}
