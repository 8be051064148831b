package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import in.gov.valberio.pehchaan.registration.AboutAadhaarActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AboutAadhaarActivityKt.NumberedStep: it keeps the step number, the content and
 * the caller's changed flags and runs the step again with them.
 */
public final class b implements Function2 {
    public final int a;
    public final int b;
    public final ComposableLambdaImpl c;

    public b(int stepNumber, int changed, ComposableLambdaImpl content) {
        this.a = stepNumber;
        this.b = changed;
        this.c = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AboutAadhaarActivityKt.NumberedStep(this.a, this.c, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
        return Unit.INSTANCE;
    }
}
