/*
 * Each instance stores a screen receiver, up to three arguments and the change flags of one call;
 * invoke casts them back by kind and runs the composable again with the composer Compose passes.
 * The flags are computed once, with the lowest bit set and passed through updateChangedFlags,
 * before the switch; the int invoke receives is unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.AboutAppScreen;
import in.gov.valberio.pehchaan.home.ContextAction;
import in.gov.valberio.pehchaan.home.FeedbackScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas merged into one class; kind selects the composable that is run again with the
 * kept arguments: 0 AboutAppScreen's expandable feature card, 6 FeedbackScreen's content.
 */
public final class RecomposeLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public RecomposeLambda(int changed, int kind, Object first, Object second, Object third, Object fourth) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Puts the list in third and leaves fourth null, matching kind 0; kind 6 reads third and
     * fourth as ContextAction, so it takes the six-argument constructor.
     */
    public RecomposeLambda(AboutAppScreen screen, String title, List items, int changed, int kind) {
        this(changed, kind, screen, title, items, null);
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        ((Integer) changedObj).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                ((AboutAppScreen) this.first).ExpandableFeatureCard((String) this.second, (List) this.third, (Composer) composer, flags);
                return Unit.INSTANCE;
            // Here third is an action, not the list kind 0 keeps in the same field.
            case 6:
                ((FeedbackScreen) this.first).feedbackContent((String) this.second, (ContextAction) this.third,
                        (ContextAction) this.fourth, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no composable " + this.kind);
        }
    }
}
