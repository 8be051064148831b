/*
 * Supplies the tutorials destination's content. Each call passes two newly built callbacks and the
 * composer to AppSupportActivity.showTutorials, then returns Unit.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

final class AppSupportActivity$AppSupportNavHost$1$4 implements Function4 {
    public final AppSupportActivity activity;
    public final Context context;

    public AppSupportActivity$AppSupportNavHost$1$4(AppSupportActivity appSupportActivity, Context context) {
        this.activity = appSupportActivity;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry NavBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // This has the same shape as the FAQ destination, but the selectors are 1 for
        // FinishActivityAction2 and 4 for ContextAction. The selectors are the only difference
        // from the FAQ callbacks.
        this.activity.showTutorials(new FinishActivityAction2(this.activity, 1), new ContextAction(this.context, 4), composer, 512);
        return Unit.INSTANCE;
    }
}
