package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util.MainInfoScreenComponentsKt;
import in.gov.valberio.pehchaan.network.AadharResponse;
import in.gov.valberio.pehchaan.utility.theme.WindowSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas that re-call one of two screen composables with the arguments captured at
 * construction. The first constructor builds mode 1 for MainInfoScreen. The second builds mode 0
 * for MobileUpdateActivity.UpdateScreen and reuses the same generically named fields for different
 * values. Each call takes the Composer from the first argument, ignores the second, and gets a
 * fixed changed-flags value from RecomposeScopeImplKt.a.
 */
public final class ScreenContentLambda2 implements Function2 {
    public final int mode;
    public final Object $item;
    public final Object $state;
    public final Object $cardState;
    /**
     * In mode 0 this holds a MobileUpdateAction, which also implements Function0, rather than a
     * UiActionTask.
     */
    public final Function0 $onUiActionTask;
    public final Object $windowSize;
    public final Object $listener;
    public final Object $context;
    public final Object $model;

    /**
     * The modifier and changed arguments are not stored, so they are not passed when the screen is
     * re-called.
     */
    public ScreenContentLambda2(Modifier modifier, AadharResponse item, MainActivityViewModel.UiState state,
            CardState cardState, UiActionTask onUiActionTask, WindowSize windowSize, MainScreenEventListener listener,
            Context context, MainActivityViewModel model, int changed) {
        // Always mode 1.
        this.mode = 1;
        this.$item = item;
        this.$state = state;
        this.$cardState = cardState;
        this.$onUiActionTask = onUiActionTask;
        this.$windowSize = windowSize;
        this.$listener = listener;
        this.$context = context;
        this.$model = model;
    }

    /**
     * Field reuse in this mode: $state and $cardState are the two tasks, $windowSize the title,
     * $model the result callback, $listener the subtitle and $context the detail.
     */
    public ScreenContentLambda2(MobileUpdateActivity activity, UpdateScreenTask firstTask, UpdateScreenTask secondTask,
            MobileUpdateAction action, String title, Function1 onResult, String subtitle, String detail, int changed) {
        // Always mode 0.
        this.mode = 0;
        this.$item = activity;
        this.$state = firstTask;
        this.$cardState = secondTask;
        this.$onUiActionTask = action;
        this.$windowSize = title;
        this.$model = onResult;
        this.$listener = subtitle;
        this.$context = detail;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    // The fixed value handed to RecomposeScopeImplKt.a differs per mode and must
                    // match the called composable's expectations.
                    int changed = RecomposeScopeImplKt.a(16801793);
                    ((MobileUpdateActivity) this.$item).UpdateScreen((UpdateScreenTask) this.$state,
                            (UpdateScreenTask) this.$cardState, (MobileUpdateAction) this.$onUiActionTask,
                            (String) this.$windowSize, (Function1) this.$model, (String) this.$listener,
                            (String) this.$context, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    int changed = RecomposeScopeImplKt.a(150995521);
                    MainInfoScreenComponentsKt.MainInfoScreen((AadharResponse) this.$item,
                            (MainActivityViewModel.UiState) this.$state, (CardState) this.$cardState,
                            (UiActionTask) this.$onUiActionTask, (WindowSize) this.$windowSize,
                            (MainScreenEventListener) this.$listener, (Context) this.$context,
                            (MainActivityViewModel) this.$model, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
