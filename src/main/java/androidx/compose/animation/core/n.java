package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.FeedbackScreen;
import in.gov.valberio.pehchaan.home.TermsAndConditionsScreen;
import in.gov.valberio.pehchaan.home.UsageGuidelinesScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable restart lambdas share this class. a picks the call and c and d are its arguments. b
 * is the caller's changed flags, except in case 8 where it is the rating passed as a plain
 * argument.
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

    public n(int value, int id, Object first, Object second) {
        this.a = id;
        this.c = first;
        this.d = second;
        this.b = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // a selects which composable call this lambda makes
        switch (this.a) {
            case 8:
                ((Integer) changed).intValue();
                ((FeedbackScreen) this.c).starRating(this.b, (Function1) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changed).intValue();
                ((TermsAndConditionsScreen) this.c).termsContent((String) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) changed).intValue();
                ((UsageGuidelinesScreen) this.c).UsageGuidelinesContent((String) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no composable for " + this.a);
        }
    }
}
