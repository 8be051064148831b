/*
 * Works like the four-value callback class, but for composables that take two captured values.
 * Kind chooses one of six screen or widget functions, and first and second are cast to that
 * function's parameter types before the call. Compose invokes it with the Composer and an int that
 * is read but unused, because each branch supplies a fixed literal to updateChangedFlags. The
 * second value is stored typed as Function, so a caller must pass something that is both a
 * Function and whatever the chosen branch casts it to.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Function second;

    /**
     * The flags parameter is dropped, so only kind, first and second influence invoke.
     */
    public ComposeScreenLambda(Object first, Function second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        // Kinds 0 to 4 are matched exactly, and any other kind, negatives included, runs the
        // OtpInputField branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AadhaarRegistrationFlowKt.RetrieveVidSheet((String) this.first, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                unit = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AboutAadhaarActivityKt.AboutAadhaarScreen((AboutNavigationAction) this.first, (AboutNavigationAction) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Both stored values must already be ComposableLambdaImpl instances here, because
                // TwoPartCard receives them cast to that type.
                AboutAadhaarActivityKt.TwoPartCard((ComposableLambdaImpl) this.first, (ComposableLambdaImpl) this.second, composer3, RecomposeScopeImplKt.updateChangedFlags(55));
                unit = Unit.INSTANCE;
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                PasswordInputScreenBKt.BackspaceButton((Modifier) this.first, (Function0) this.second, composer4, RecomposeScopeImplKt.updateChangedFlags(49));
                unit = Unit.INSTANCE;
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                PasswordInputScreenBKt.NumericKeypad((Function1) this.first, (Function0) this.second, composer5, RecomposeScopeImplKt.updateChangedFlags(49));
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                PerformAdditionalAuthScreenKt.OtpInputField((String) this.first, (Function1) this.second, composer6, RecomposeScopeImplKt.updateChangedFlags(49));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
