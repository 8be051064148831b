package androidx.compose.foundation.text.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click lambdas merged into one class; c selects the body. 1 (a consent profile row) and 2 (a
 * feedback star) both hand the callback the index they captured.
 */
public final class m implements Function0 {
    public final Function1 a;
    public final int b;
    public final int c;

    public m(Function1 callback, int index, int c) {
        this.a = callback;
        this.b = index;
        this.c = c;
    }

    @Override
    public final Object invoke() {
        switch (this.c) {
            case 1:
            case 2:
                this.a.invoke(Integer.valueOf(this.b));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body " + this.c);
        }
    }
}
