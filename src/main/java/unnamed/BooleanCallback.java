/*
 * Turns a one-argument callback into a no-argument action whose kind picks the value sent: kind 0
 * passes Boolean.TRUE, any other kind passes Boolean.FALSE, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function0 {
    public final int kind;

    public final Function1 callback;

    public BooleanCallback(Function1 callback, int k) {
        this.kind = k;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
