/*
 * Bundles four captured values with a kind selector, so one Function2 class can serve as the
 * recompose callback for several composable screens. When Compose calls invoke with a Composer and
 * an int, kind picks which screen function to call again. The stored Object fields are cast to
 * that screen's parameter types, so whoever builds the object must store values whose runtime
 * types match the chosen kind. The incoming int is read and discarded, and each branch passes its
 * own fixed literal through updateChangedFlags instead.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.registration.utils.AddChildProfileActivity;
import in.gov.valberio.pehchaan.registration.utils.ChildProfileAction;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.LazyValueProvider;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 are matched exactly, and every other value falls to
     * the MobileUpdateOtpScreen default.
     */
    public final int kind;
    public final Object first;
    public final Function second;
    public final Object third;
    public final Object fourth;

    /**
     * The flags argument is accepted but not stored, so it has no effect on invoke.
     */
    public ComposeContentLambda(int flags, int kind, Object first, Object third, Object fourth, Function second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // If a stored field holds the wrong type, the cast here throws ClassCastException
                // when recomposition happens, not when the object is built.
                AadhaarRegistrationFlowKt.AddChildProfileScreen((ChildProfileAction) this.first, (LazyValueProvider) this.second, (AddChildProfileActivity) this.third, (RegistrationViewModel) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(4657));
                unit = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AadhaarRegistrationFlowKt.SimSetupBottomSheetContent((List) this.first, (RegistrationResultHandler) this.second, (MobileStatusChecker) this.third, (AadhaarFlowLauncher) this.fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                unit = Unit.INSTANCE;
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                LockActivityKt.LockScreen((Function0) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                PerformAdditionalAuthScreenKt.MobileUpdateOtpScreen((AuthenticationActivityAction) this.first, (RegistrationActionHandler) this.second, (String) this.third, (AuthenticationActivityAction) this.fourth, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
