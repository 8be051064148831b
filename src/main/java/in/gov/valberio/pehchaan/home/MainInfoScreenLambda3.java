/*
 * Holds the arguments for the main screen content and, when invoked with a composer, passes them
 * to MainInfoScreenKt.mainScreenContent in a fixed order.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the main screen content with the captured arguments.
 */
public final class MainInfoScreenLambda3 implements Function2 {
    public final Context context;
    public final boolean enabled;
    public final MainActivityViewModel.UiState uiState;
    public final HomeLambdaDispatcher dispatcher;
    public final UiActionTask navigation;
    public final boolean expanded;
    public final boolean visible;
    public final CardState cardState;
    public final Function1 onAction;
    public final MainActivityViewModel viewModel;

    public MainInfoScreenLambda3(
            Context context, MainActivityViewModel viewModel, MainActivityViewModel.UiState uiState,
            boolean enabled, HomeLambdaDispatcher dispatcher, CardState cardState, Function1 onAction,
            boolean expanded, boolean visible, UiActionTask navigation, int flags) {
        this.context = context;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.enabled = enabled;
        this.dispatcher = dispatcher;
        this.cardState = cardState;
        this.onAction = onAction;
        this.expanded = expanded;
        this.visible = visible;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        int changed2 = RecomposeScopeImplKt.a(1573449);
        MainInfoScreenKt.mainScreenContent(context, viewModel, uiState, enabled, dispatcher, cardState, onAction, expanded, visible, navigation, (Composer) composer, changed2);
        return Unit.INSTANCE;
    }
}
