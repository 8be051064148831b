/*
 * Recomposition callback that redraws the page indicator with the pager state, page, colours and
 * sizes captured at construction.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingScreenContent implements Function2 {
    public final float cornerRadius;
    /**
     * page and count are handed to PageIndicator unchanged; this class does not check them against
     * the pager.
     */
    public final int count;
    public final float height;
    public final Modifier.Companion modifier;
    public final int page;
    public final PagerState pagerState;
    public final float padding;
    /**
     * The colours are packed long values and the dimensions are floats, passed through exactly as
     * stored.
     */
    public final long primaryColor;
    public final long secondaryColor;
    public final float spacing;

    public OnboardingScreenContent(PagerState pagerState, int page, Modifier.Companion modifier, long primaryColor,
            long secondaryColor, float cornerRadius, float padding, float spacing, float height, int count,
            int changed) {
        this.pagerState = pagerState;
        this.page = page;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.spacing = spacing;
        this.height = height;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags come from updateChangedFlags(1), not from the ignored int argument, and all ten
        // captured values are passed in the constructor's order.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        OnboardingScreenKt.PageIndicator(this.pagerState, this.page, this.modifier, this.primaryColor, this.secondaryColor, this.cornerRadius, this.padding, this.spacing, this.height, this.count, composer, a);
        return Unit.INSTANCE;
    }
}
