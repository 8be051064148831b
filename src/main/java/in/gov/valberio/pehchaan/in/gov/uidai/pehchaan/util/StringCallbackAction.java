/*
 * Binds a stored string to a stored one-argument callback, so each invoke passes that same string
 * to the callback and returns Unit.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final int variant;
    public final Function1<String, Unit> $callback;
    public final String $key;

    public StringCallbackAction(Function1 function1, String str, int i) {
        this.variant = i;
        this.$callback = function1;
        this.$key = str;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1<String, Unit> function1 = this.$callback;
        String str = this.$key;
        // Both branches make the same call, so the variant does not change behaviour. Two
        // instances built with the same callback and key act alike whatever their variants.
        switch (this.variant) {
            case 0:
                function1.invoke(str);
                return unit;
            default:
                function1.invoke(str);
                return unit;
        }
    }
}
