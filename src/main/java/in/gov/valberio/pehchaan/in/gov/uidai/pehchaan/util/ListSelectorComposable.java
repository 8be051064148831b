/*
 * Replays a key-rows composable with a stored list and selection callback. Variant 0 draws
 * CustomKeyboardKt.KeyRows, and any other variant draws PasswordInputScreenBKt.PasswordKeyRows.
 * Both get the same list, callback and flag value, so both keyboards can use this one holder.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.registration.PasswordInputScreenBKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSelectorComposable implements Function2 {
    public final int variant;
    public final int $$changed;
    public final Function1<Object, Unit> $onSelect;
    public final List<? extends Object> $list;

    /**
     * The final int is the variant and the int before it is $$changed. Only the Composer from the
     * first argument of invoke is used, and the second argument is never read.
     */
    public ListSelectorComposable(List list, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.$list = list;
        this.$onSelect = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                CustomKeyboardKt.KeyRows(this.$list, this.$onSelect, composer, RecomposeScopeImplKt.a(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                PasswordInputScreenBKt.PasswordKeyRows(this.$list, this.$onSelect, composer, RecomposeScopeImplKt.a(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
