/*
 * Each instance holds a screen receiver, up to three arguments and the change flags of one
 * composable call; when Compose calls invoke with a composer, the case for kind casts the kept
 * arguments back and calls the composable again. The int invoke receives is ignored, and the kept
 * flags go on with the lowest bit set through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.AboutAppScreen;
import in.gov.valberio.pehchaan.home.ContextAction;
import in.gov.valberio.pehchaan.home.TermsAndConditionsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas merged into one class; kind selects the composable that is run again with the
 * kept arguments: 0 is a terms bullet item, 1 the terms logo and 5 AboutAppScreen's screen.
 */
public final class RecomposeCallback implements Function2 {
    public final int changed;
    public final int kind;
    /**
     * Arguments by position: first holds the screen each case calls, second its String argument,
     * third and fourth the two ContextAction arguments of case 5; cases 0 and 1 read only first
     * and second.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public RecomposeCallback(int changed, int kind, Object first, Object second, Object third, Object fourth) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fills only the screen and text and leaves third and fourth null, which suits kinds 0 and 1;
     * kind 5 gets its two actions only through the six-argument constructor.
     */
    public RecomposeCallback(TermsAndConditionsScreen screen, String text, int changed, int kind) {
        this(changed, kind, screen, text, null, null);
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        ((Integer) changedObj).intValue();
        switch (this.kind) {
            case 0:
                ((TermsAndConditionsScreen) this.first).bulletItem((String) this.second, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((TermsAndConditionsScreen) this.first).logoImage((String) this.second, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((AboutAppScreen) this.first).Screen((String) this.second, (ContextAction) this.third, (ContextAction) this.fourth,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no composable " + this.kind);
        }
    }
}
