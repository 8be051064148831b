package androidx.compose.animation.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import in.gov.valberio.pehchaan.home.FeedbackScreen;
import in.gov.valberio.pehchaan.home.TermsAndConditionsScreen;
import in.gov.valberio.pehchaan.home.UsageGuidelinesScreen;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ProfileScreenKt;
import in.gov.valberio.pehchaan.registration.AadhaarRegistrationFlowKt;
import in.gov.valberio.pehchaan.registration.RegistrationActivityAction;
import in.gov.valberio.pehchaan.registration.RegistrationComposeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable restart lambdas share this class. a picks the call and c and d are its arguments. b
 * is usually the caller's changed flags, but cases 2, 3, 8, 11 and 13 pass it as a plain argument
 * instead.
 */
public final class n implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * The second int is not stored. id goes to a, value to b, first to c and second to d.
     */
    public n(int value, int ignored, int id, Object first, Object second) {
        this.a = id;
        this.c = first;
        this.b = value;
        this.d = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // a selects which composable call this lambda makes
        switch (this.a) {
            case 0:
                ((Integer) changed).intValue();
                ((Transition) this.c).a(this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                CanvasKt.Canvas((Modifier) this.c, (Function1) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 2:
                int intValue = ((Integer) changed).intValue();
                GapComposer gapComposer = (GapComposer) ((Composer) composer);
                // (intValue & 3) != 2 is true unless the low two bits are exactly 2. For example,
                // changed 6 gives 6 & 3 = 2, so false, and 7 gives 3, so true. When S returns
                // false, V runs instead of the item.
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    ((LazyLayoutItemProvider) this.c).Item(this.b, this.d, (Composer) composer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                ((PagerLazyLayoutItemProvider) this.c).Item(this.b, this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                TextKt.ProvideTextStyle((TextStyle) this.c, (ComposableLambdaImpl) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue) this.c, (Function2) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).intValue();
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) this.c, (Function2) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changed).intValue();
                ((ComposableLambdaImpl) this.c).invoke(this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b) | 1);
                return Unit.INSTANCE;
            case 8:
                ((Integer) changed).intValue();
                ((FeedbackScreen) this.c).namingConventionStarRating(this.b, (Function1) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changed).intValue();
                ((TermsAndConditionsScreen) this.c).namingConventionTermsContent((String) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) changed).intValue();
                ((UsageGuidelinesScreen) this.c).namingConventionUsageGuidelinesContent((String) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) changed).intValue();
                // The argument order differs from the field order: b first, then the flags, then d
                // as the Modifier and c as the String last.
                ProfileScreenKt.namingConventionProfileItem(this.b, RecomposeScopeImplKt.updateChangedFlags(7), (Composer) composer, (Modifier) this.d, (String) this.c);
                return Unit.INSTANCE;
            case 12:
                ((Integer) changed).intValue();
                AadhaarRegistrationFlowKt.namingConventionShowIncorrectVidBottomSheet((Function0) this.c, (Function0) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) changed).intValue();
                // b is passed as a value, so the flags are fixed at 1.
                AadhaarRegistrationFlowKt.namingConventionSendSmsDialog(this.b, (RegistrationActivityAction) this.c, (RegistrationComposeLambda) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                AadhaarRegistrationFlowKt.namingConventionForgotVidContent((String) this.c, (Function0) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
        }
    }

    public n(int value, int id, Object first, Object second) {
        this.a = id;
        this.c = first;
        this.d = second;
        this.b = value;
    }

    /**
     * This constructor fixes a at 2, with b holding the item index and d the key.
     */
    public n(int index, LazyLayoutItemProvider itemProvider, Object key) {
        this.a = 2;
        this.c = itemProvider;
        this.b = index;
        this.d = key;
    }

    /**
     * This constructor fixes a at 13. The trailing int is not stored.
     */
    public n(int value, RegistrationActivityAction registrationActivityAction, RegistrationComposeLambda registrationComposeLambda, int ignored) {
        this.a = 13;
        this.b = value;
        this.c = registrationActivityAction;
        this.d = registrationComposeLambda;
    }
}
