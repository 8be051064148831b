package androidx.compose.material3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * App helper that R8 merged into this class of Material 3: the click of one key of the on-screen
 * number pad. "⌫" removes the last digit; any other key appends its digit while the input is
 * shorter than maxLength. The new input goes to onInput.
 */
public final class K implements Function0 {
    public final String key;
    public final String input;
    public final Function1 onInput;
    public final int maxLength;

    public K(String key, String input, Function1 onInput, int maxLength) {
        this.key = key;
        this.input = input;
        this.onInput = onInput;
        this.maxLength = maxLength;
    }

    @Override
    public final Object invoke() {
        if (key.equals("⌫")) {
            if (!input.isEmpty()) {
                onInput.invoke(input.substring(0, input.length() - 1));
            }
        } else if (input.length() < maxLength) {
            onInput.invoke(input + key);
        }
        return Unit.INSTANCE;
    }
}
