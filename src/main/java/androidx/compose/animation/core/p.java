package androidx.compose.animation.core;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import in.gov.valberio.pehchaan.home.IntentActionLambda;
import in.gov.valberio.pehchaan.home.ResidentConsentScreen;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ProfileScreenKt;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util.CustomKeyboardKt;
import in.gov.valberio.pehchaan.registration.AadhaarFlowLauncher;
import in.gov.valberio.pehchaan.registration.AadhaarRegistrationFlowKt;
import in.gov.valberio.pehchaan.registration.MobileStatusChecker;
import in.gov.valberio.pehchaan.registration.RegistrationActivityAction;
import in.gov.valberio.pehchaan.registration.RegistrationResultHandler;
import in.gov.valberio.pehchaan.registration.RegistrationViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.LazyValueProvider;

/**
 * Composable restart lambdas share this class. a picks the call, and c through g are passed to it
 * in that order, each cast to that call's parameter type. A wrong order for the chosen id fails
 * with ClassCastException.
 */
public final class p implements Function2 {
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final int b;

    /**
     * flags goes to b and is OR-ed with 1 before updateChangedFlags in every case.
     */
    public p(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int id) {
        this.a = id;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
        this.b = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // a selects which composable call this lambda makes
        switch (this.a) {
            case 0:
                ((Integer) changed).intValue();
                // e and f are passed uncast, so any object fits those two slots.
                TransitionKt.a((Transition) this.c, (Transition.TransitionAnimationState) this.d, this.e, this.f, (FiniteAnimationSpec) this.g, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return unit;
            case 1:
                ((Integer) changed).intValue();
                MaterialThemeKt.a((ColorScheme) this.c, (MotionScheme) this.d, (Shapes) this.e, (Typography) this.f, (ComposableLambdaImpl) this.g, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return unit;
            case 2:
                ((Integer) changed).intValue();
                ((ResidentConsentScreen) this.c).namingConventionScreen((String) this.d, (IntentActionLambda) this.e, (IntentActionLambda) this.f, (LazyValueProvider) this.g, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return unit;
            case 3:
                ((Integer) changed).intValue();
                ProfileScreenKt.namingConventionVersionInfo((Function0) this.c, (String) this.d, (String) this.e, (String) this.f, (String) this.g, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return unit;
            case 4:
                ((Integer) changed).intValue();
                // g must be Modifier.Companion itself, not just any Modifier, or the cast fails.
                CustomKeyboardKt.namingConventionCustomKeyboard((String) this.c, (String) this.d, (Function1) this.e, (Function0) this.f, (Modifier.Companion) this.g, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return unit;
            case 5:
                ((Integer) changed).intValue();
                AadhaarRegistrationFlowKt.namingConventionProfileHintBottomSheet((RegistrationViewModel) this.c, (Function0) this.d, (Function0) this.e, (Function0) this.f, (Function0) this.g, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return unit;
            default:
                ((Integer) changed).intValue();
                // The cast checks only that c is a List, not what it holds.
                AadhaarRegistrationFlowKt.namingConventionSimSelectionBottomSheet((List) this.c, (RegistrationResultHandler) this.d, (MobileStatusChecker) this.e, (AadhaarFlowLauncher) this.f, (RegistrationActivityAction) this.g, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return unit;
        }
    }
}
