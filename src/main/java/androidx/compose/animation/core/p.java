package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.ContextAction;
import in.gov.valberio.pehchaan.home.ResidentConsentScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.LazyValueProvider;

/**
 * Composable restart lambdas share this class. a picks the call, and c through g are passed to it
 * in that order, each cast to that call's parameter type. 2 is ResidentConsentScreen's screen.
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
     * flags goes to b and is OR-ed with 1 before updateChangedFlags.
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
        // a selects which composable call this lambda makes
        switch (this.a) {
            case 2:
                ((Integer) changed).intValue();
                ((ResidentConsentScreen) this.c).Screen((String) this.d, (ContextAction) this.e, (ContextAction) this.f, (LazyValueProvider) this.g, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no composable for " + this.a);
        }
    }
}
