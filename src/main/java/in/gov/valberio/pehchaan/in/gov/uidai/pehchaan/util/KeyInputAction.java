/*
 * Sends one fixed key string to an onKeyPress handler, with kind choosing which string. Because
 * each instance is bound to a single key, one class can back many separate keyboard buttons: a
 * space, comma, period or Backspace key.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyInputAction implements Function0 {
    /**
     * Mapping: 5, 9 and 14 send a comma; 8, 11 and 16 send a period; 12, 13, 17 and 22 send
     * "Backspace". Every other value, including negatives and anything above 22, sends a single
     * space. For example, kind 9 calls onKeyPress(",").
     */
    public final int kind;
    public final Function1 onKeyPress;

    public KeyInputAction(Function1 onKeyPress, int kind) {
        this.kind = kind;
        this.onKeyPress = onKeyPress;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 onKeyPress = this.onKeyPress;
        switch (this.kind) {
            case 0:
                // The handler's return value is ignored and Unit is always returned.
                onKeyPress.invoke(" ");
                return unit;
            case 1:
                onKeyPress.invoke(" ");
                return unit;
            case 2:
                onKeyPress.invoke(" ");
                return unit;
            case 3:
                onKeyPress.invoke(" ");
                return unit;
            case 4:
                onKeyPress.invoke(" ");
                return unit;
            case 5:
                onKeyPress.invoke(",");
                return unit;
            case 6:
                onKeyPress.invoke(" ");
                return unit;
            case 7:
                onKeyPress.invoke(" ");
                return unit;
            case 8:
                onKeyPress.invoke(".");
                return unit;
            case 9:
                onKeyPress.invoke(",");
                return unit;
            case 10:
                onKeyPress.invoke(" ");
                return unit;
            case 11:
                onKeyPress.invoke(".");
                return unit;
            case 12:
                // Backspace is sent as the literal word through the same handler as typed
                // characters. A handler can tell it apart from text only by comparing the whole
                // string.
                onKeyPress.invoke("Backspace");
                return unit;
            case 13:
                onKeyPress.invoke("Backspace");
                return unit;
            case 14:
                onKeyPress.invoke(",");
                return unit;
            case 15:
                onKeyPress.invoke(" ");
                return unit;
            case 16:
                onKeyPress.invoke(".");
                return unit;
            case 17:
                onKeyPress.invoke("Backspace");
                return unit;
            case 18:
                onKeyPress.invoke(" ");
                return unit;
            case 19:
                onKeyPress.invoke(" ");
                return unit;
            case 20:
                onKeyPress.invoke(" ");
                return unit;
            case 21:
                onKeyPress.invoke(" ");
                return unit;
            case 22:
                onKeyPress.invoke("Backspace");
                return unit;
            default:
                onKeyPress.invoke(" ");
                return unit;
        }
    }
}
