package androidx.compose.material3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Checkbox click lambdas merged into one class; c selects the body. 1 and 2 both hand the
 * callback the opposite of the checked state they captured.
 */
public final class z implements Function0 {
    public final Function1 a;
    public final boolean b;
    public final int c;

    public z(Function1 onCheckedChange, boolean isChecked, int c) {
        this.a = onCheckedChange;
        this.b = isChecked;
        this.c = c;
    }

    @Override
    public final Object invoke() {
        switch (this.c) {
            case 1:
            case 2:
                this.a.invoke(Boolean.valueOf(!this.b));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body " + this.c);
        }
    }
}
