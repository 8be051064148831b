package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sheet-state confirm lambdas merged into one class; kind selects the body. 0 accepts every
 * change of the sheet's value.
 */
public final class ConfirmValueChange implements Function1 {
    public final int kind;

    public ConfirmValueChange(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("no lambda body " + this.kind);
        }
    }
}
