/*
 * Provides a callback that takes an AnimatedContentScope, a NavBackStackEntry, a composer and an
 * int. It reads a Context from the composer through j(AndroidCompositionLocals_androidKt.b). From
 * that Context it builds four ContextAction objects with the codes 6 to 9. It then passes them to
 * MainInfoScreenComponentsKt.HelpScreen in that order. No flag check comes first, so this runs on
 * every call and creates four new ContextAction objects each time. The single INSTANCE is wrapped
 * by mainInfoScreenLambda.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavBackStackEntry;

import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util.MainInfoScreenComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

final class ComposableSingletons$MainInfoScreenKt$1 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final ComposableSingletons$MainInfoScreenKt$1 INSTANCE = new ComposableSingletons$MainInfoScreenKt$1();

    public ComposableSingletons$MainInfoScreenKt$1() {
    }

    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        invoke(animatedContentScope, navBackStackEntry, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        // The returned value is cast to Context, so any other type would throw ClassCastException
        // here, before any action is created.
        Context context = (Context) ((GapComposer) composer).j(AndroidCompositionLocals_androidKt.b);
        // All four actions share one context and differ only in the integer passed with it.
        // HelpScreen takes them by position, so swapping two arguments swaps which code each
        // parameter gets.
        ContextAction settingsClicked = new ContextAction(context, 6);
        ContextAction profileClicked = new ContextAction(context, 7);
        ContextAction addDigilockerClicked = new ContextAction(context, 8);
        ContextAction addAadhaarClicked = new ContextAction(context, 9);
        MainInfoScreenComponentsKt.HelpScreen(settingsClicked, profileClicked, addDigilockerClicked, addAadhaarClicked);
    }
}
