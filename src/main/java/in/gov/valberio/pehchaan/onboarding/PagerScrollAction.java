/*
 * Starts a coroutine in the captured scope that acts on a PagerState, with the coroutine body
 * chosen by the variant. invoke returns at once without waiting for it.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PagerScrollAction implements Function0 {
    public final PagerState $pagerState;
    public final CoroutineScope $scope;
    public final int $variant;

    public PagerScrollAction(int variant, PagerState pagerState, CoroutineScope scope) {
        this.$variant = variant;
        this.$scope = scope;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        int i = this.$variant;
        PagerState pagerState = this.$pagerState;
        CoroutineScope coroutineScope = this.$scope;
        switch (i) {
            case 0:
                // Variant 0 uses the $2$1 suspend block and any other variant uses the $3$1 block;
                // both receive the same PagerState and null.
                OnboardingScreenKt$OnboardingScreen$6$1$1$2$1 onboardingScreenKt$OnboardingScreen$6$1$1$2$1 = new OnboardingScreenKt$OnboardingScreen$6$1$1$2$1(pagerState, null);
                // EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the block rather than running it inline;
                // cancelling the scope cancels the block too.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, onboardingScreenKt$OnboardingScreen$6$1$1$2$1);
                return Unit.INSTANCE;
            default:
                OnboardingScreenKt$OnboardingScreen$6$1$1$3$1 onboardingScreenKt$OnboardingScreen$6$1$1$3$1 = new OnboardingScreenKt$OnboardingScreen$6$1$1$3$1(pagerState, null);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, onboardingScreenKt$OnboardingScreen$6$1$1$3$1);
                return Unit.INSTANCE;
        }
    }
}
