/*
 * Packs many small Compose callbacks into one Function2 class. Three Object slots hold whatever a
 * given kind needs, and invoke casts them back and forwards them to a screen function on one of
 * the home activities or to a top-level screen function. Most kinds treat p1 as the Composer and
 * p2 as an Integer of changed flags. Kinds 8 and 14 instead receive two strings and act as
 * navigation handlers that update state and then route. The constructor used must place each
 * object in the slot its kind casts, or invoke fails with ClassCastException.
 */
package in.gov.valberio.pehchaan.home;

import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import in.gov.valberio.pehchaan.in.gov.valberio.pehchaan.home.in.gov.valberio.pehchaan.home.ProvisioningUiState;
import in.gov.valberio.pehchaan.model.NotificationViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class NavigationComposableLambda implements Function2 {
    /**
     * Slot meaning depends on kind. For kind 3, first is the AppSupportActivity, second is the
     * route string and third is the NavHostController.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /** Selects which body {@link #invoke} runs. */
    public final int kind;

    /**
     * This overload always sets kind 3 and ignores i. It stores the controller in third and the
     * string in second to match the casts in case 3.
     */
    public NavigationComposableLambda(AppSupportActivity activity, NavHostController navController, String value, int i) {
        this.kind = 3;
        this.first = activity;
        this.third = navController;
        this.second = value;
    }

    /**
     * This overload types third as MutableState, the slot that kind 8 writes and kind 14 reads.
     */
    public NavigationComposableLambda(Object first, Object second, MutableState state, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = state;
    }

    /**
     * i is ignored and i2 becomes the kind. The objects go into first, second and third in
     * argument order.
     */
    public NavigationComposableLambda(Object first, Object second, Object third, int i, int i2) {
        this.kind = i2;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The string goes into second and the two callbacks into first and third, which matches case
     * 13, where first and third are the two Function0 actions.
     */
    public NavigationComposableLambda(String value, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.second = value;
        this.first = function0;
        this.third = function02;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The flags passed to the card come from updateChangedFlags rather than from p2.
                // This pattern repeats in the composable kinds below, each with its own fixed
                // constant.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                String str = (String) second;
                List list = (List) third;
                ((in.gov.valberio.pehchaan.home.AboutAppScreen) first).ExpandableFeatureCard(str, list, composer, flags2);
                break;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int i2 = AppSupportActivity.defaultIndex;
                // Kinds 1, 2 and 4 share one slot layout, with a FinishActivityAction2 in second,
                // a ContextAction in third and flags from 513. They differ only in the
                // AppSupportActivity screen method they call.
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(513);
                in.gov.valberio.pehchaan.home.FinishActivityAction2 finishActivityAction2 = (in.gov.valberio.pehchaan.home.FinishActivityAction2) second;
                in.gov.valberio.pehchaan.home.ContextAction intentActionLambda = (in.gov.valberio.pehchaan.home.ContextAction) third;
                ((in.gov.valberio.pehchaan.home.AppSupportActivity) first).showTutorials(finishActivityAction2, intentActionLambda, composer2, flags3);
                break;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int i3 = AppSupportActivity.defaultIndex;
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(513);
                in.gov.valberio.pehchaan.home.FinishActivityAction2 finishActivityAction22 = (in.gov.valberio.pehchaan.home.FinishActivityAction2) second;
                in.gov.valberio.pehchaan.home.ContextAction intentActionLambda2 = (in.gov.valberio.pehchaan.home.ContextAction) third;
                ((in.gov.valberio.pehchaan.home.AppSupportActivity) first).showFaqScreen(finishActivityAction22, intentActionLambda2, composer3, flags4);
                break;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                int i4 = AppSupportActivity.defaultIndex;
                // Kind 3 uses flags 521 and passes the NavHostController before the route string,
                // the reverse of their slot order.
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(521);
                String string = (String) second;
                ((in.gov.valberio.pehchaan.home.AppSupportActivity) first).showNavHost((NavHostController) third, string, composer4, flags5);
                break;
            case 4:
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                int i5 = AppSupportActivity.defaultIndex;
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(513);
                in.gov.valberio.pehchaan.home.FinishActivityAction2 finishActivityAction23 = (in.gov.valberio.pehchaan.home.FinishActivityAction2) second;
                in.gov.valberio.pehchaan.home.ContextAction intentActionLambda3 = (in.gov.valberio.pehchaan.home.ContextAction) third;
                ((in.gov.valberio.pehchaan.home.AppSupportActivity) first).showContactScreen(finishActivityAction23, intentActionLambda3, composer5, flags6);
                break;
            case 5:
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                int i6 = in.gov.valberio.pehchaan.home.DocumentBasedUpdate.NO_FLAGS;
                // LocalLanguageEditScreen is called with only the nav controller and the view
                // model; the Composer and the computed flags are not passed to it.
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(585);
                NavController navController = (NavController) second;
                DocumentBasedViewModel documentBasedViewModel = (DocumentBasedViewModel) third;
                ((in.gov.valberio.pehchaan.home.DocumentBasedUpdate) first).LocalLanguageEditScreen(navController, documentBasedViewModel);
                break;
            case 6:
                Composer composer7 = (Composer) p1;
                ((Integer) p2).intValue();
                int i7 = in.gov.valberio.pehchaan.home.DocumentBasedUpdate.NO_FLAGS;
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(513);
                in.gov.valberio.pehchaan.home.UiActionTask uiActionTask = (in.gov.valberio.pehchaan.home.UiActionTask) second;
                in.gov.valberio.pehchaan.home.DocumentUpdateAction documentUpdateAction = (in.gov.valberio.pehchaan.home.DocumentUpdateAction) third;
                ((in.gov.valberio.pehchaan.home.DocumentBasedUpdate) first).ProceedToPaymentScreen((Function0) uiActionTask, documentUpdateAction);
                break;
            case 7:
                Composer composer8 = (Composer) p1;
                ((Integer) p2).intValue();
                int i8 = in.gov.valberio.pehchaan.home.DocumentBasedUpdate.NO_FLAGS;
                int flags9 = RecomposeScopeImplKt.updateChangedFlags(521);
                // Here second holds the DocumentBasedViewModel and third holds the
                // HomeCallbackDispatcher2, the reverse of kind 5, where third is the view model.
                HomeCallbackDispatcher2 homeCallbackDispatcher2 = (HomeCallbackDispatcher2) third;
                ((in.gov.valberio.pehchaan.home.DocumentBasedUpdate) first).ScanDocumentSection((DocumentBasedViewModel) second, homeCallbackDispatcher2);
                break;
            case 8:
                // Kind 8 is a document selection handler: p1 is the chosen document type and p2 is
                // the value to put in the route.
                String documentType = (String) p1;
                String routeValue = (String) p2;
                in.gov.valberio.pehchaan.home.Step step = in.gov.valberio.pehchaan.home.Step.UPLOAD;
                int i12 = in.gov.valberio.pehchaan.home.DocumentBasedUpdate.NO_FLAGS;
                ((MutableState) third).setValue(step);
                ((in.gov.valberio.pehchaan.home.DocumentBasedUpdate) first).documentType = documentType;
                // Uri.encode escapes characters that would break the route into extra segments.
                // For example, "proof of address" becomes document_upload/proof%20of%20address,
                // and a "/" inside the value becomes %2F.
                String documentRoute = unnamed.Strings.concat("document_upload/", Uri.encode(routeValue));
                NavController.c((NavHostController) second, documentRoute);
                break;
            case 9:
                Composer composer9 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags10 = RecomposeScopeImplKt.updateChangedFlags(433);
                String text = (String) second;
                ((in.gov.valberio.pehchaan.home.FeedbackScreen) first).feedbackInputCard(text, (Function1) third, composer9, flags10);
                break;
            case 10:
                Composer composer10 = (Composer) p1;
                ((Integer) p2).intValue();
                int i9 = in.gov.valberio.pehchaan.home.HOFFlowActivity.DEFAULT_CODE;
                int flags11 = RecomposeScopeImplKt.updateChangedFlags(513);
                in.gov.valberio.pehchaan.home.HofFlowResetAction hofFlowResetAction = (in.gov.valberio.pehchaan.home.HofFlowResetAction) third;
                ((in.gov.valberio.pehchaan.home.HOFFlowActivity) first).paymentErrorScreen((String) second, hofFlowResetAction, composer10, flags11);
                break;
            case 11:
                Composer composer11 = (Composer) p1;
                ((Integer) p2).intValue();
                int i10 = in.gov.valberio.pehchaan.home.HOFFlowActivity.DEFAULT_CODE;
                int flags12 = RecomposeScopeImplKt.updateChangedFlags(519);
                String label = (String) second;
                String value = (String) third;
                ((in.gov.valberio.pehchaan.home.HOFFlowActivity) first).infoRow(label, value, composer11, flags12);
                break;
            case 12:
                Composer composer12 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags13 = RecomposeScopeImplKt.updateChangedFlags(1);
                in.gov.valberio.pehchaan.home.StepNavigationAction stepNavigationAction = (in.gov.valberio.pehchaan.home.StepNavigationAction) third;
                in.gov.valberio.pehchaan.home.NavigationAction navigationAction = (in.gov.valberio.pehchaan.home.NavigationAction) second;
                // Kind 12 passes the current HOFStep from first together with the two navigation
                // callbacks.
                HofAddressUpdateKt.HofAddressUpdateScreen((in.gov.valberio.pehchaan.home.HOFStep) first, navigationAction, stepNavigationAction, composer12, flags13);
                break;
            case 13:
                Composer composer13 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags14 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) third;
                // Kind 13 shows the self-declaration sheet, with the string from second and the
                // two Function0 actions from first and third.
                in.gov.valberio.pehchaan.home.HofReceiverActivityKt.SelfDeclarationBottomSheet((String) second, firstAction, secondAction, composer13, flags14);
                break;
            case 14:
                // Kind 14 handles a mobile-number submit. It navigates only when the number held
                // in the state is exactly 10 characters long. For example, a state value of
                // "0123456789" and a p1 of "abc" give the route otp_screen_new/0123456789/abc,
                // while a 9-character value shows the toast instead.
                String lastSegment = (String) p1;
                String otherValue = (String) p2;
                State state = (MutableState) third;
                ((String) state.getValue()).getClass();
                if (((String) state.getValue()).length() == 10) {
                    String number = (String) state.getValue();
                    String otpRoute = unnamed.Strings.concatAll("otp_screen_new/", (String) state.getValue(), "/", lastSegment);
                    in.gov.valberio.pehchaan.crypto.CertificateLambdaDispatcher certificateLambdaDispatcher = new in.gov.valberio.pehchaan.crypto.CertificateLambdaDispatcher(23);
                    ((NavHostController) first).navigate(otpRoute, certificateLambdaDispatcher);
                } else {
                    // In this kind, second must be the MobileUpdateActivity, because it serves as
                    // the toast context.
                    Toast.makeText((in.gov.valberio.pehchaan.home.MobileUpdateActivity) second, "Enter a valid 10-digit number", 0).show();
                }
                break;
            case 15:
                Composer composer14 = (Composer) p1;
                ((Integer) p2).intValue();
                int i13 = in.gov.valberio.pehchaan.home.NotificationHandleActivity.DEFAULT_CODE;
                int flags15 = RecomposeScopeImplKt.updateChangedFlags(4673);
                ((in.gov.valberio.pehchaan.home.NotificationHandleActivity) first).NotificationScreen((NotificationViewModel) second, (Flow) third);
                break;
            case 16:
                Composer composer15 = (Composer) p1;
                ((Integer) p2).intValue();
                int i11 = in.gov.valberio.pehchaan.home.PaymentActivity.DEFAULT_VALUE;
                int flags16 = RecomposeScopeImplKt.updateChangedFlags(513);
                ((in.gov.valberio.pehchaan.home.PaymentActivity) first).PaymentErrorScreen((String) second, (in.gov.valberio.pehchaan.home.PaymentActionHandler) third, composer15, flags16);
                break;
            case 17:
                Composer composer16 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags17 = RecomposeScopeImplKt.updateChangedFlags(385);
                ((in.gov.valberio.pehchaan.home.PrivacyPolicyScreen) first).TextBlock((String) second, (String) third, composer16, flags17);
                break;
            case 18:
                Composer composer17 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags18 = RecomposeScopeImplKt.updateChangedFlags(1);
                in.gov.valberio.pehchaan.home.FinishWithResultAction finishWithResultAction = (in.gov.valberio.pehchaan.home.FinishWithResultAction) second;
                in.gov.valberio.pehchaan.home.FinishWithResultAction finishWithResultAction2 = (in.gov.valberio.pehchaan.home.FinishWithResultAction) third;
                // Kind 18 takes the ProvisioningUiState from first and two FinishWithResultAction
                // callbacks from second and third.
                ProvisioningFlowActivityKt.ProvisioningFlowScreen((ProvisioningUiState) first, finishWithResultAction, finishWithResultAction2, composer17, flags18);
                break;
            case 19:
                Composer composer18 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags19 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 19 casts both first and third to VirtualIdActionHandler and passes no
                // Composer.
                in.gov.valberio.pehchaan.home.VirtualIdScreensKt.LockAadhaarSuccessScreen((String) second, (in.gov.valberio.pehchaan.home.VirtualIdActionHandler) first, (in.gov.valberio.pehchaan.home.VirtualIdActionHandler) third);
                break;
            default:
                // Any kind of 20 or more, or any negative kind, lands here. In this branch first
                // is cast to Function0, third is cast to VirtualIdActionHandler and second is the
                // ID text.
                Composer composer19 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags20 = RecomposeScopeImplKt.updateChangedFlags(1);
                String idText = (String) second;
                kotlin.jvm.functions.Function0 virtualIdCallback = (kotlin.jvm.functions.Function0) first;
                in.gov.valberio.pehchaan.home.VirtualIdActionHandler virtualIdActionHandler = (in.gov.valberio.pehchaan.home.VirtualIdActionHandler) third;
                in.gov.valberio.pehchaan.home.VirtualIdScreensKt.GenerateVidSuccessScreen(idText, virtualIdCallback, virtualIdActionHandler);
                break;
        }
        return unit;
    }
}
