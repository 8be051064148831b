/*
 * Turns a stored callback into a no-argument function that calls it and returns Unit.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallbackAction implements Function0 {
    /**
     * Selects a switch branch only. Every branch, the default included, makes the same call, so
     * all values behave identically.
     */
    public final int kind;
    public final Function0 callback;

    /**
     * The argument order is kind first and callback second, unlike the other actions in this
     * package, which take kind last.
     */
    public InvokeCallbackAction(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The callback is not null-checked here. A null one throws NullPointerException on the
        // first invoke rather than at construction.
        Function0 callback = this.callback;
        switch (this.kind) {
            case 0:
                // The callback's own return value is discarded and Unit is returned in its place.
                // Exceptions from the callback propagate to the caller unchanged.
                callback.invoke();
                return unit;
            case 1:
                callback.invoke();
                return unit;
            case 2:
                callback.invoke();
                return unit;
            case 3:
                callback.invoke();
                return unit;
            case 4:
                callback.invoke();
                return unit;
            case 5:
                callback.invoke();
                return unit;
            case 6:
                callback.invoke();
                return unit;
            case 7:
                callback.invoke();
                return unit;
            case 8:
                callback.invoke();
                return unit;
            case 9:
                callback.invoke();
                return unit;
            case 10:
                callback.invoke();
                return unit;
            case 11:
                callback.invoke();
                return unit;
            case 12:
                callback.invoke();
                return unit;
            case 13:
                callback.invoke();
                return unit;
            case 14:
                callback.invoke();
                return unit;
            case 15:
                callback.invoke();
                return unit;
            case 16:
                callback.invoke();
                return unit;
            default:
                callback.invoke();
                return unit;
        }
    }
}
