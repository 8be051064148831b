/*
 * Wraps three stored arguments and an id in a two-argument function that calls one of three screen
 * composables with a Composer. The constructor captures the arguments in order. invoke then casts
 * them to the chosen composable's parameter types and adds a fixed changed-flags value, so one
 * class can serve all three screens.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import in.gov.valberio.pehchaan.AadhaarVerificationResultActivityKt;
import in.gov.valberio.pehchaan.QRCodeData;
import in.gov.valberio.pehchaan.components.AadhaarBottomNavigationKt;
import in.gov.valberio.pehchaan.components.BottomNavItem;
import in.gov.valberio.pehchaan.home.HomeCallbackDispatcher2;
import in.gov.valberio.pehchaan.onboarding.OnboardingActionSupplier;
import in.gov.valberio.pehchaan.onboarding.OnboardingManualActivityKt;
import in.gov.valberio.pehchaan.onboarding.SplashUpdateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Callback holding three captured values; {@code id} selects which composable is restarted.
 */
public final class LambdaAdapter implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object third;
    public final Object second;
    public final int id;

    /**
     * The fourth int argument is never stored. first, second and third are passed on in this order
     * as the composable's first three parameters.
     */
    public LambdaAdapter(Object first, Object second, Object third, int ignored, int id) {

        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * value is the Composer. extra is never read. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object value, Object extra) {
        // The stored values must have the types each case casts them to, otherwise a
        // ClassCastException is thrown. Each case passes a fixed flag value through
        // updateChangedFlags.
        switch (id) {
            case 3: {
                AadhaarVerificationResultActivityKt.AadhaarVerificationResultScreen(
                        (QRCodeData) first,
                        (Function0<Unit>) second,
                        (Function0<Unit>) third,
                        (Composer) value,
                        RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 4: {
                AadhaarBottomNavigationKt.AadhaarBottomNavigation(
                        (BottomNavItem) first,
                        (HomeCallbackDispatcher2) second,
                        (Modifier.Companion) third,
                        (Composer) value,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                OnboardingManualActivityKt.ManualOnboardingScreen(
                        (String) first,
                        (OnboardingActionSupplier) second,
                        (SplashUpdateAction) third,
                        (Composer) value,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Only ids 3, 4 and 8 are handled. Any other id fails at invoke time, not when the
            // object is built.
            default:
                throw new IllegalStateException("no composable for id " + id);
        }
    }
}
