package androidx.compose.foundation.gestures;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Index callbacks merged into one class; b selects the body. 0 stores the chosen index (the
 * profile picked on the consent screen) in the state.
 */
public final class a implements Function1 {
    public final MutableState a;
    public final int b;

    public a(MutableState state, int b) {
        this.a = state;
        this.b = b;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.b) {
            case 0:
                this.a.setValue((Integer) index);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body " + this.b);
        }
    }
}
