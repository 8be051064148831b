/*
 * Supplies the FAQ destination's content. Each call passes two newly built callbacks and the
 * composer to AppSupportActivity.showFaqScreen, then returns Unit.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

final class AppSupportActivity$AppSupportNavHost$1$2 implements Function4 {
    public final AppSupportActivity activity;
    public final Context context;

    public AppSupportActivity$AppSupportNavHost$1$2(AppSupportActivity appSupportActivity, Context context) {
        this.activity = appSupportActivity;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry NavBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // FinishActivityAction2 receives the activity itself with selector 0, and ContextAction
        // receives the captured context with selector 3. The constant 512 is passed as the last
        // argument.
        this.activity.showFaqScreen(new FinishActivityAction2(this.activity, 0), new ContextAction(this.context, 3), composer, 512);
        return Unit.INSTANCE;
    }
}
