/*
 * Filters or reshapes text-field input before passing it to `onValueChange`. Mode 0 always
 * forwards a title-cased copy, and any other mode forwards the text unchanged only if it passes a
 * digit check.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextTransformHandler implements Function1 {
    public final int mode;
    public final Function1 onValueChange;

    public TextTransformHandler(Function1 onValueChange, int mode) {
        this.mode = mode;
        this.onValueChange = onValueChange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result = Unit.INSTANCE;
        Function1 callback = this.onValueChange;
        int mode = this.mode;
        String text = (String) obj;
        switch (mode) {
            case 0:
                // Capitalizes each letter that follows a space, comma or period; lowercases the rest.
                StringBuilder sb = new StringBuilder();
                boolean capitalizeNext = true;
                for (int i = 0; i < text.length(); i++) {
                    char ch = text.charAt(i);
                    // `capitalizeNext` is recomputed after every character, so "hello WORLD,foo"
                    // becomes "Hello World,Foo", while in "1a" the digit clears the flag and the
                    // letter stays lowercase.
                    if (capitalizeNext && Character.isLetter(ch)) {
                        sb.append(Character.toUpperCase(ch));
                    } else {
                        sb.append(Character.toLowerCase(ch));
                    }
                    capitalizeNext = ch == ' ' || ch == ',' || ch == '.';
                }
                callback.invoke(sb.toString());
                break;
            default:
                // Accepts digit-only input of at most 10 characters.
                int index = 0;
                // Stops at the first non-digit. "12a" stops at index 2, which is below length 3,
                // so it is rejected.
                while (index < text.length() && Character.isDigit(text.charAt(index))) {
                    index++;
                }
                // Rejected input never reaches the callback. Empty text passes, since 0 equals the
                // length and is at most 10.
                if (index == text.length() && text.length() <= 10) {
                    callback.invoke(text);
                }
                break;
        }
        return result;
    }
}
