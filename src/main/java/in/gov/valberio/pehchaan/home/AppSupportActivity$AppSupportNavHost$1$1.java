/*
 * Supplies the content of one destination in the support navigation host. Each call receives an
 * animation scope, a back-stack entry, a composer and an integer, passes three newly built
 * callbacks to AppSupportActivity.showSupportScreen, and returns Unit.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

final class AppSupportActivity$AppSupportNavHost$1$1 implements Function4 {
    public final AppSupportActivity activity;
    public final Context context;
    public final NavHostController navController;

    public AppSupportActivity$AppSupportNavHost$1$1(AppSupportActivity appSupportActivity, Context context, NavHostController navHostController) {
        this.activity = appSupportActivity;
        this.context = context;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry NavBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // Both ContextAction callbacks use the captured context and differ only by selector, 1 and
        // 2. StartAfreshAction is built from the nav controller with selector 0. New instances are
        // created on every call.
        this.activity.showSupportScreen(new ContextAction(this.context, 1), new ContextAction(this.context, 2), new StartAfreshAction(this.navController, 0), composer, 4096);
        return Unit.INSTANCE;
    }
}
