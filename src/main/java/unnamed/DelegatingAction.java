/*
 * Wraps a no-argument action so that invoke runs it once and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int kind;

    public final Function0 action;

    public DelegatingAction(int k, Function0 action) {
        this.kind = k;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, makes the same single call to action and returns Unit,
        // so the value of kind, whether 0 to 7 or any other int, has no effect on what invoke
        // does.
        switch (this.kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
