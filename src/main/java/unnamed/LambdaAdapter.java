package unnamed;

import android.content.Context;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.ScrollingLogic$nestedScrollScope$1;
import androidx.compose.foundation.text.L;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import in.gov.valberio.pehchaan.AadhaarVerificationResultActivityKt;
import in.gov.valberio.pehchaan.QRCodeData;
import in.gov.valberio.pehchaan.components.AadhaarBottomNavigationKt;
import in.gov.valberio.pehchaan.components.BottomNavItem;
import in.gov.valberio.pehchaan.home.HomeCallbackDispatcher2;
import in.gov.valberio.pehchaan.home.MainActivityViewModel;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.consent.ErrorScreenKt;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ActivityFinisher;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ProfileScreenKt;
import in.gov.valberio.pehchaan.onboarding.OnboardingActionSupplier;
import in.gov.valberio.pehchaan.onboarding.OnboardingManualActivityKt;
import in.gov.valberio.pehchaan.onboarding.SplashUpdateAction;
import in.gov.valberio.pehchaan.registration.AadhaarRegistrationFlowKt;
import in.gov.valberio.pehchaan.registration.BackNavigationAction;
import in.gov.valberio.pehchaan.registration.LockedStateAction;
import in.gov.valberio.pehchaan.registration.MultiTaskFunction;
import in.gov.valberio.pehchaan.registration.PinInputActivity;
import in.gov.valberio.pehchaan.registration.PinInputActivityAction;
import in.gov.valberio.pehchaan.registration.PinSettingsAction;
import in.gov.valberio.pehchaan.registration.ProfileAdditionActivity;
import in.gov.valberio.pehchaan.registration.ProfileAdditionActions;
import in.gov.valberio.pehchaan.registration.RegistrationActionRunner;
import in.gov.valberio.pehchaan.registration.RegistrationStartAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Callback holding three captured values; {@code id} selects which composable
 * is restarted or which scroll step is run.
 */
public final class LambdaAdapter implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object third;
    public final Object second;
    public final int id;

    /**
     * id picks the branch in invoke. first, second and third must match the types that branch
     * casts to, or invoke throws ClassCastException. The fourth argument is never read.
     */
    public LambdaAdapter(Object first, Object second, Object third, int ignored, int id) {

        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This constructor always sets id 2. It stores the running value, the scroll logic and the
     * nested scroll scope in the order case 2 reads them.
     */
    public LambdaAdapter(Ref.FloatRef lastValue, ScrollingLogic scrollingLogic, NestedScrollScope nestedScrollScope) {

        id = 2;
        first = lastValue;
        second = scrollingLogic;
        third = nestedScrollScope;
    }

    /**
     * value is the Composer in every composable branch and the offset in case 2, where a null
     * fails on unboxing. extra is never read. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object value, Object extra) {
        // Any id outside 0 to 14 falls into the default branch. An unknown id therefore shows
        // GuidanceScreen instead of failing.
        switch (id) {
            // Each branch passes its own value to updateChangedFlags for its callee. Keep the
            // value with its call when moving or editing a branch.
            case 0: {
                AadhaarComposablesKt.AadhaarValidAgeContent(
                        (RegistrationActionRunner) first,
                        (LockedStateAction) second,
                        (Modifier.Companion) third,
                        (Composer) value,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                AadhaarComposablesKt.MinorBottomSheet(
                        (RegistrationActionRunner) first,
                        (LockedStateAction) second,
                        (Function0<Unit>) third,
                        (Composer) value,
                        RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 2: {
                // Scrolls by the change since the previous frame and adds what was consumed.
                float offset = (Float) value;
                // first.element is never set to offset, only raised by the amount consumed, so any
                // unconsumed part stays in the next delta. Example: element 0, offset 10, 6
                // consumed gives element 6. The next offset of 15 then gives dx 9.
                float dx = offset - ((Ref.FloatRef) first).element;
                ScrollingLogic scrollingLogic = (ScrollingLogic) second;
                long velocity = scrollingLogic.h(scrollingLogic.d(dx));
                // third must be the scope created by ScrollingLogic's nestedScrollScope. Any other
                // NestedScrollScope fails this cast.
                ScrollingLogic nestedLogic = ((ScrollingLogic$nestedScrollScope$1) (NestedScrollScope) third).a;
                long remaining = nestedLogic.c(nestedLogic.k, velocity, 1);
                float leftForLine = scrollingLogic.g(remaining);
                float consumedByPost = scrollingLogic.d(leftForLine);
                ((Ref.FloatRef) first).element = ((Ref.FloatRef) first).element + consumedByPost;
                return Unit.INSTANCE;
            }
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
            case 5: {
                ErrorScreenKt.ErrorScreen(
                        (String) first,
                        (String) second,
                        (Function0<Unit>) third,
                        (Composer) value,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                ProfileScreenKt.ProfileScreen(
                        (MainActivityViewModel.UiState) first,
                        (L) second,
                        (Function0<Unit>) third,
                        (Composer) value,
                        RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
            }
            case 7: {
                ProfileScreenKt.AddProfileRow(
                        (String) first,
                        (String) second,
                        (ActivityFinisher) third,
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
            case 9: {
                AadhaarRegistrationFlowKt.showConsentScreen(
                        (Context) first,
                        (Function0<Unit>) second,
                        (Function0<Unit>) third,
                        (Composer) value,
                        RecomposeScopeImplKt.updateChangedFlags(441));
                return Unit.INSTANCE;
            }
            case 10: {
                AadhaarRegistrationFlowKt.titledButtonContent(
                        (String) first,
                        (String) second,
                        (MultiTaskFunction) third,
                        (Composer) value,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                AadhaarRegistrationFlowKt.resumeJourneyDialog(
                        (RegistrationStartAction) first,
                        (BackNavigationAction) second,
                        (Function0<Unit>) third,
                        (Composer) value,
                        RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 12: {
                AadhaarRegistrationFlowKt.RegistrationActionButtons(
                        (Function0<Unit>) first,
                        (Function0<Unit>) second,
                        (Modifier.Companion) third,
                        (Composer) value,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Cases 13, 14 and the default call a method on first. first must be that activity
            // instance, and only second and third are passed as arguments.
            case 13: {
                ((PinInputActivity) first).ResetPinDialog(
                        (PinSettingsAction) second,
                        (PinInputActivityAction) third,
                        (Composer) value,
                        RecomposeScopeImplKt.updateChangedFlags(513));
                return Unit.INSTANCE;
            }
            // Both arguments here are PinSettingsAction, so swapping them compiles and runs
            // without any error.
            case 14: {
                ((PinInputActivity) first).BiometricSetupContent(
                        (PinSettingsAction) second,
                        (PinSettingsAction) third,
                        (Composer) value,
                        RecomposeScopeImplKt.updateChangedFlags(513));
                return Unit.INSTANCE;
            }
            default: {
                ((ProfileAdditionActivity) first).GuidanceScreen(
                        (Function0<Unit>) second,
                        (ProfileAdditionActions) third,
                        (Composer) value,
                        RecomposeScopeImplKt.updateChangedFlags(519));
                return Unit.INSTANCE;
            }
        }
    }
}
