/*
 * One-argument callback whose meaning depends on the variant: filling a LazyColumn for the manual
 * onboarding screen, rechecking permissions on SplashActivity, handing a built path, a
 * LinearGradient and a Stroke to a DrawScope, or reacting to main-screen click events. The target
 * field holds a different type for each variant, so each construction site must pass the type its
 * variant casts to.
 */
package in.gov.valberio.pehchaan.onboarding;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.lifecycle.LifecycleOwnerKt;

import in.gov.valberio.pehchaan.language.LanguageSelectionActivity;
import in.gov.valberio.pehchaan.ui.MainScreenClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OnboardingEventHandler implements Function1 {
    public final Object target;
    public final int variant;

    public OnboardingEventHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.variant) {
            case 0:
                LazyListScope LazyColumn = (LazyListScope) obj;
                // The list content is told only whether target equals "unlock", and each of the
                // four item lambdas gets that same flag.
                boolean isUnlock = ((String) obj2).equals("unlock");
                OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$1 firstItem = new OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$1(isUnlock);
                LazyListScope.a(LazyColumn, new ComposableLambdaImpl(-1897003490, firstItem, true));
                OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$2 secondItem = new OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$2(isUnlock);
                LazyListScope.a(LazyColumn, new ComposableLambdaImpl(-1034969707, secondItem, true));
                OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$3 thirdItem = new OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$3(isUnlock);
                LazyListScope.a(LazyColumn, new ComposableLambdaImpl(-1871764650, thirdItem, true));
                OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$4 fourthItem = new OnboardingManualActivityKt$ManualOnboardingScreen$3$1$1$4(isUnlock);
                LazyListScope.a(LazyColumn, new ComposableLambdaImpl(1586407703, fourthItem, true));
                // A shared spacer lambda is added last, after the four flag-dependent items.
                LazyListScope.a(LazyColumn, ComposableSingletons$OnboardingManualActivityKt.spacerLambda);
                return unit;

            // The cast and the getClass() call only require a non-null Integer; its value plays no
            // part in the permission check.
            case 1:
                ((Integer) obj).getClass();
                int i = SplashActivity.DEFAULT_RESULT;
                SplashActivity splashActivity = (SplashActivity) obj2;
                splashActivity.checkPermissionsGranted();
                return unit;

            case 2:
                DrawScope drawBehind = (DrawScope) obj;
                // Takes two values from j0, called with 20 and 5; the first sizes the path's
                // corner rects and the second is the Stroke width.
                float j0 = drawBehind.j0(20);
                float j02 = drawBehind.j0(5);
                AndroidPath path = AndroidPath_androidKt.a();
                path.a.moveTo(0.0f, j0);
                // f is twice the first value and is the side of each square rect. If j0(20)
                // returned 40, f would be 80 and the left rect would span 0 to 80 on both axes.
                float f = 2 * j0;
                path.d(new Rect(0.0f, 0.0f, f, f), 180.0f);
                // The x coordinate here and below is the float held in the high 32 bits of
                // drawBehind.i(). The right rect ends at that x and starts f before it.
                path.f(Float.intBitsToFloat((int) (drawBehind.i() >> 32)) - j0, 0.0f);
                path.d(new Rect(Float.intBitsToFloat((int) (drawBehind.i() >> 32)) - f, 0.0f, Float.intBitsToFloat((int) (drawBehind.i() >> 32)), f), 270.0f);
                Stroke stroke = new Stroke(j02, 0.0f, 0, 0, 30);
                DrawScope.I(drawBehind, path, (LinearGradient) obj2, 0.0f, stroke, 52);
                return unit;

            default:
                MainScreenClickEvent onclickEvent = (MainScreenClickEvent) obj;
                // Only ChangeLanguage is handled and other events are ignored; starting through
                // thirdLauncher sends the language screen's result to the callback registered for
                // that launcher.
                if (onclickEvent.equals(MainScreenClickEvent.ChangeLanguage.INSTANCE)) {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) obj2;
                    ActivityResultLauncher activityResultLauncher = onboardingActivity.thirdLauncher;
                    activityResultLauncher.launch(new Intent(onboardingActivity, LanguageSelectionActivity.class));
                }
                return unit;
        }
    }
}
