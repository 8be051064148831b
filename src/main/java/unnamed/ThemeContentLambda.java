/*
 * Defers one of two composable calls behind Function2. It stores four generic slots, a changed
 * mask and a defaults mask, and invoke passes them with the Composer to TwoActionRow for kind 0 or
 * to MaterialThemeKt.b for any other kind.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Combined with 1 before use, so a stored 6 reaches updateChangedFlags as 7 and a stored 7
     * stays 7.
     */
    public final int changed;
    /**
     * Passed through unchanged as the callee's last argument.
     */
    public final int defaults;

    public ThemeContentLambda(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p2 is ignored in both branches; only the Composer from p1 is used.
        switch (this.kind) {
            case 0:
                int rowFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AadhaarComposablesKt.TwoActionRow((Function0) this.first, (Function0) this.second, (Modifier.Companion) this.third, (Integer) this.fourth, (Composer) p1, rowFlags, this.defaults);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so the slots must then hold a ColorScheme,
            // Shapes, Typography and a ComposableLambdaImpl.
            default:
                int themeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MaterialThemeKt.b((ColorScheme) this.first, (Shapes) this.second, (Typography) this.third, (ComposableLambdaImpl) this.fourth, (Composer) p1, themeFlags, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
