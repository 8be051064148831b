/*
 * Supplies the guide destination's content by calling AppSupportActivity.showGuide with only the
 * composer and the constant 8.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

final class AppSupportActivity$AppSupportNavHost$1$3 implements Function4 {
    public final AppSupportActivity activity;

    public AppSupportActivity$AppSupportNavHost$1$3(AppSupportActivity appSupportActivity) {
        this.activity = appSupportActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry NavBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // No callbacks or context are built here, so the activity is the only value this lambda
        // captures.
        this.activity.showGuide(composer, 8);
        return Unit.INSTANCE;
    }
}
