package androidx.navigation;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * joinToString transforms merged into one class; a selects the body. 26 gives a word's first
 * letter in upper case (the initials of a merchant name), 29 a byte as two lower-case hex digits.
 */
public final class d implements Function1 {
    public final int a;

    public d(int a) {
        this.a = a;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.a) {
            case 26:
                return ((String) value).substring(0, 1).toUpperCase(Locale.ROOT);
            case 29:
                return String.format("%02x", (Byte) value);
            default:
                throw new IllegalStateException("no lambda body " + this.a);
        }
    }
}
