/*
 * Builds navigation destinations as a one-argument function applied to a NavGraphBuilder, with one
 * class serving two graph-building lambdas chosen by kind. Each constructor stores its arguments
 * in the same loosely typed fields, and invoke casts them back according to kind, so a field's
 * real type depends on which constructor ran. Kind 1 registers five routes of the address and
 * details update flow, each backed by a composable content object built from the stored values.
 * Kind 0 throws instead of registering anything.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import in.gov.valberio.pehchaan.components.BottomNavItem;
import in.gov.valberio.pehchaan.utility.theme.WindowSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeNavGraph implements Function1 {
    /**
     * Selects the branch in invoke: the first constructor sets 0 and the second sets 1.
     */
    public final int kind;
    /**
     * Like the other Object fields, this holds a different type per kind: a
     * MainActivityViewModel.UiState for kind 0 and the choice text String for kind 1. The casts in
     * invoke must match whichever constructor filled it.
     */
    public final Object uiState;
    public final Object viewModel;
    public final Object cardState;
    public final Object layoutState;
    public final Object windowSize;
    public final Object config;
    public final Context context;
    public final boolean flag;
    public final Object sessionState;
    public final boolean enabled;
    /**
     * Read by both kinds; in kind 1 it is the expanded-sections state shared by the address choice
     * and document guide destinations.
     */
    public final MutableState expandedState;
    /**
     * Holds a MutableState for kind 0 and an AadhaarDetailsUpdateViewModel for kind 1, which the
     * email, mobile, family overview and document guide destinations all share.
     */
    public final Object updateViewModel;
    /**
     * Kind 1 hands this controller to the address choice, family overview and document guide
     * content so they can move between the registered routes.
     */
    public final NavHostController navController;

    /**
     * Builds the kind 0 instance. Fields are not filled in parameter order: layoutState takes the
     * first UiActionTask, sessionState the second, config the dispatcher and updateViewModel the
     * second MutableState.
     */
    public HomeNavGraph(MainActivityViewModel.UiState uiState, MainActivityViewModel mainActivityViewModel,
                        CardState cardState, UiActionTask uiActionTask, WindowSize windowSize, HomeLambdaDispatcher homeLambdaDispatcher,
                        Context context, boolean flag, UiActionTask secondUiActionTask, boolean enabled, MutableState mutableState,
                        MutableState secondMutableState, NavHostController navHostController) {
        this.kind = 0;
        this.uiState = uiState;
        this.viewModel = mainActivityViewModel;
        this.cardState = cardState;
        this.layoutState = uiActionTask;
        this.windowSize = windowSize;
        this.config = homeLambdaDispatcher;
        this.context = context;
        this.flag = flag;
        this.sessionState = secondUiActionTask;
        this.enabled = enabled;
        this.expandedState = mutableState;
        this.updateViewModel = secondMutableState;
        this.navController = navHostController;
    }

    /**
     * Builds the kind 1 instance that registers the update-flow routes. The four text parameters
     * land in layoutState, windowSize, config and sessionState, and invoke reads them back from
     * those same fields.
     */
    public HomeNavGraph(String choiceText, CleanupAction cleanupAction, NavHostController navHostController, DocumentBasedViewModel documentBasedViewModel, MutableState mutableState, String layoutText, String windowSizeText, String configText, String sessionText, boolean flag, AadhaarDetailsUpdateViewModel aadhaarDetailsUpdateViewModel, Context context, boolean enabled) {
        this.kind = 1;
        this.uiState = choiceText;
        this.viewModel = cleanupAction;
        this.navController = navHostController;
        this.cardState = documentBasedViewModel;
        this.expandedState = mutableState;
        this.layoutState = layoutText;
        this.windowSize = windowSizeText;
        this.config = configText;
        this.sessionState = sessionText;
        this.flag = flag;
        this.updateViewModel = aadhaarDetailsUpdateViewModel;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 falls through to the update-flow branch.
        switch (this.kind) {
            case 0:
                NavGraphBuilder NavHost = (NavGraphBuilder) obj;
                String route = BottomNavItem.HOME.getRoute();
                MainActivityViewModel.UiState uiState = (MainActivityViewModel.UiState) this.uiState;
                UiActionTask triggerDialog = (UiActionTask) this.layoutState;
                HomeLambdaDispatcher lambdaDispatcher = (HomeLambdaDispatcher) this.config;
                Context context = this.context;
                UiActionTask addressChoiceToDialog = (UiActionTask) this.sessionState;
                MutableState expandedSupportDialog = this.expandedState;
                MutableState expandedAddressDialog = (MutableState) this.updateViewModel;
                MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) this.viewModel;
                CardState cardState = (CardState) this.cardState;
                WindowSize windowSize = (WindowSize) this.windowSize;
                boolean flag = this.flag;
                boolean enabled = this.enabled;

                // Kind 0 ends here with IllegalStateException, so invoking a graph built by the
                // first constructor registers no destination.
                throw new IllegalStateException("kind 0 is never built: MainInfoScreenKt composes the home tabs itself");
            default:
                NavGraphBuilder flowNavHost = (NavGraphBuilder) obj;
                String choiceText = (String) this.uiState;
                CleanupAction cleanupAction = (CleanupAction) this.viewModel;
                NavHostController navController = this.navController;
                DocumentBasedViewModel documentBasedViewModel = (DocumentBasedViewModel) this.cardState;
                MutableState expandedSections = this.expandedState;
                // Each destination gets its own content object, but all of them receive the same
                // cleanup action, view model and context, so they share one instance of each per
                // graph.
                UpdateFlowRouteContent addressChoiceContent = new UpdateFlowRouteContent(
                        choiceText, cleanupAction, navController,
                        documentBasedViewModel, expandedSections);
                // Registers the literal route "address_choice". These route strings must match the
                // names other screens navigate to.
                NavGraphBuilderKt.a(flowNavHost, "address_choice", null, new ComposableLambdaImpl(-232840315, addressChoiceContent, true), 254);
                String layoutText = (String) this.layoutState;
                String configText = (String) this.config;
                String sessionText = (String) this.sessionState;
                String windowSizeText = (String) this.windowSize;
                boolean flowFlag = this.flag;
                AadhaarDetailsUpdateViewModel aadhaarDetailsUpdateViewModel = (AadhaarDetailsUpdateViewModel) this.updateViewModel;
                Context flowContext = this.context;
                UpdateFlowRootContent2 emailUpdateContent = new UpdateFlowRootContent2(
                        layoutText, windowSizeText, configText, sessionText,
                        flowFlag, cleanupAction, aadhaarDetailsUpdateViewModel, flowContext);
                NavGraphBuilderKt.a(flowNavHost, "email_update", null, new ComposableLambdaImpl(-1355099026, emailUpdateContent, true), 254);
                // Takes the same four strings as the email content but in a different positional
                // order, which has to match this content class's own constructor.
                UpdateFlowRootContent3 mobileUpdateContent = new UpdateFlowRootContent3(
                        windowSizeText, configText, sessionText, layoutText, flowFlag, cleanupAction, aadhaarDetailsUpdateViewModel, flowContext);
                NavGraphBuilderKt.a(flowNavHost, "mobile_update", null, new ComposableLambdaImpl(-870462195, mobileUpdateContent, true), 254);
                boolean flowEnabled = this.enabled;
                // This is the only destination that receives the enabled flag.
                UpdateFlowRootContent4 familyOverviewContent = new UpdateFlowRootContent4(
                        flowFlag, windowSizeText, aadhaarDetailsUpdateViewModel, flowContext, cleanupAction, sessionText, configText, flowEnabled, navController);
                NavGraphBuilderKt.a(flowNavHost, "address_update_family_overview", null, new ComposableLambdaImpl(-385825364, familyOverviewContent, true), 254);
                UpdateFlowRootContent5 documentGuideContent = new UpdateFlowRootContent5(
                        windowSizeText, expandedSections, flowFlag, aadhaarDetailsUpdateViewModel, navController, cleanupAction, configText, sessionText);
                NavGraphBuilderKt.a(flowNavHost, "document_update_guide", null, new ComposableLambdaImpl(98811467, documentGuideContent, true), 254);
                // Returns Unit because the function exists only for the destinations it adds to
                // the builder.
                return Unit.INSTANCE;
        }
    }
}
