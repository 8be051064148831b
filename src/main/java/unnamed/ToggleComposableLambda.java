/*
 * Restart lambda for two toggle composables, picked by kind: kind 0 redraws
 * AadhaarComposablesKt.AadhaarToggle and any other kind redraws
 * MainInfoScreenComponentsKt.InfoToggle, each with the stored checked flag and change callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util.MainInfoScreenComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleComposableLambda implements Function2 {
    public final int kind;

    public final boolean flag;

    public final Function1 onChange;

    public ToggleComposableLambda(boolean flag, Function1 onChange, int i, int k) {
        this.kind = k;
        this.flag = flag;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        Integer num = (Integer) o2;
        num.intValue();
        // Neither branch reads a stored mask; each passes a fixed constant through
        // updateChangedFlags, 49 for AadhaarToggle and 1 for InfoToggle, so every restart of a
        // given kind uses the same value.
        switch (this.kind) {
            case 0: {
                int n8 = RecomposeScopeImplKt.updateChangedFlags(49);
                AadhaarComposablesKt.AadhaarToggle(this.flag, this.onChange, composer, n8);
                return Unit.INSTANCE;
            }
            default: {
                int n9 = RecomposeScopeImplKt.updateChangedFlags(1);
                MainInfoScreenComponentsKt.InfoToggle(flag, onChange, composer, n9);
                return Unit.INSTANCE;
            }
        }
    }
}
