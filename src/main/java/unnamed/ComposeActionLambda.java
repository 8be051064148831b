package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.AppSupportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AppSupportActivity's support row: firstInt and secondInt are the start and
 * end icons, second the label and third the click action.
 */
public final class ComposeActionLambda implements Function2 {
    public final Object first;
    public final int firstInt;
    public final int secondInt;
    public final Object second;
    public final Object third;

    public ComposeActionLambda(AppSupportActivity activity, int firstInt, int secondInt, String text, Function0 callback, int i) {
        this.first = activity;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.second = text;
        this.third = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int rowFlags = RecomposeScopeImplKt.updateChangedFlags(32769);
        ((AppSupportActivity) this.first).showSupportRow(this.firstInt, this.secondInt, (String) this.second, (Function0) this.third, (Composer) p1, rowFlags);
        return Unit.INSTANCE;
    }
}
