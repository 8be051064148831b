/*
 * Adapts a composable screen call into a two-argument Compose function, with kind choosing which
 * screen to render and how the stored fields map to its parameters. Five untyped fields hold the
 * arguments, and their meaning changes per kind. Each branch casts them to the types its target
 * expects, so a mismatch shows up as a ClassCastException when invoke runs. Each branch derives a
 * flags value from its own constant through RecomposeScopeImplKt.a. Dedicated constructors fix
 * kinds 0, 2, 4 and 10, and a general one takes the kind explicitly.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavHostController;

import in.gov.valberio.pehchaan.in.gov.valberio.pehchaan.model.PaymentResult;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.LazyValueProvider;

public final class ScreenActionLambda implements Function2 {
    /**
     * Values 0 to 9 have their own branch. 10 and any other value go to the default branch, which
     * calls AddressUpdateOptions.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 puts the document list in fourth. The changed argument is not stored, and the same
     * holds for every constructor here.
     */
    public ScreenActionLambda(DocumentBasedUpdate activity, String uid, List documents, String second, String third, int changed) {
        this.kind = 0;
        this.target = activity;
        this.first = uid;
        this.fourth = documents;
        this.second = second;
        this.third = third;
    }

    public ScreenActionLambda(MobileUpdateActivity activity, String uid, UiActionTask uiActionTask, MobileUpdateAction mobileUpdateAction, String second, int changed) {
        this.kind = 4;
        this.target = activity;
        this.first = uid;
        this.third = uiActionTask;
        this.fourth = mobileUpdateAction;
        this.second = second;
    }

    /**
     * The caller chooses the kind, and the fields land in the slots the branches read. For
     * example, kind 7 reads first and second as strings and third and fourth as callbacks for
     * paymentSuccessScreen.
     */
    public ScreenActionLambda(Object target, Object first, Object second, Object third, Function0 fourth, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 2 stores the three callbacks in target, third and fourth. The dialog branch passes them
     * in that order after the two strings.
     */
    public ScreenActionLambda(String first, String second, Function0 onFirst, Function0 onSecond, Function0 onThird, int changed) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.target = onFirst;
        this.third = onSecond;
        this.fourth = onThird;
    }

    /**
     * Kind 10 has no case of its own and is served by the default branch. The back callback is
     * kept in target.
     */
    public ScreenActionLambda(String uid, Function0 onBack, NavHostController navHostController, DocumentBasedViewModel documentBasedViewModel, UpdateNavState updateNavState, int changed) {
        this.kind = 10;
        this.first = uid;
        this.target = onBack;
        this.second = navHostController;
        this.third = documentBasedViewModel;
        this.fourth = updateNavState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object target = this.target;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int i = DocumentBasedUpdate.NO_FLAGS;
                // The constant differs in each case and is passed through RecomposeScopeImplKt.a.
                // Changing it changes the flags that DocumentNavGraph receives.
                int flags = RecomposeScopeImplKt.a(32833);
                ((DocumentBasedUpdate) target).DocumentNavGraph((String) first, (List) fourth, (String) second, (String) third, composer, flags);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int i = HOFFlowActivity.DEFAULT_CODE;
                // For hofPaymentSuccessScreen, first is a string, second the PaymentResult, third
                // the view model and fourth a Function0 callback.
                int flags = RecomposeScopeImplKt.a(33281);
                ((HOFFlowActivity) target).hofPaymentSuccessScreen((String) first, (PaymentResult) second, (PaymentHandlerActivityViewModel) third, (Function0) fourth, composer, flags);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.a(28033);
                // The dialog receives the two strings first, then target, third and fourth as
                // callbacks.
                HofAddressUpdateKt.DocumentAdvisoryDialog((String) first, (String) second, (Function0) target, (Function0) third, (Function0) fourth, composer, flags);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.a(27649);
                // Kind 3 comes only from the general constructor. Here target holds the HOFStep
                // and first a NavigationAction.
                HofAddressUpdateKt.UploadPreviewSection((HOFStep) target, (NavigationAction) first, (StepNavigationAction) second, (LazyValueProvider) third, (LazyValueProvider) fourth, composer, flags);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int i = MobileUpdateActivity.DEFAULT_INDEX;
                int flags = RecomposeScopeImplKt.a(32769);
                ((MobileUpdateActivity) target).FaceAuthenticationScreen((String) first, (String) second, (Function0) fourth, (String) second);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int i = MobileUpdateActivity.DEFAULT_INDEX;
                // Email submission takes first and second as strings and third and fourth as
                // callbacks.
                int flags = RecomposeScopeImplKt.a(32769);
                ((MobileUpdateActivity) target).EmailSubmitScreen((String) first, (String) second, (Function0) third, (Function0) fourth);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int i = MobileUpdateActivity.DEFAULT_INDEX;
                // third is wrapped in a one-argument callback that forwards each email to it with
                // 0 as the second argument and returns Unit.
                int flags = RecomposeScopeImplKt.a(32769);
                ((MobileUpdateActivity) target).EmailUpdateScreen((String) first, (Function0) second, (Function1) email -> { ((ComposeLambdaAdapter) third).invoke(email, 0); return Unit.INSTANCE; }, (Function0) fourth);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int i = PaymentHandlerActivity.DEFAULT_VALUE;
                // paymentSuccessScreen receives both strings, both callbacks, the composer and
                // these flags.
                int flags = RecomposeScopeImplKt.a(33153);
                ((PaymentHandlerActivity) target).paymentSuccessScreen((String) first, (String) second, (Function0) third, (Function0) fourth, composer, flags);
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.a(57);
                // target is a LinkedHashMap and third a Function4; first, second and fourth are
                // Function0 callbacks.
                ShareIdActivityKt.PreviewIdScreen((LinkedHashMap) target, (Function0) first, (Function0) second, (Function4) third, (Function0) fourth);
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.a(441);
                // target is again a LinkedHashMap. first is a SnapshotStateList, and the other
                // three fields are Function0 callbacks.
                ShareIdActivityKt.ShareIdScreen((LinkedHashMap) target, (SnapshotStateList) first, (Function0) second, (Function0) third, (Function0) fourth);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.a(4609);
                // The argument order differs from the field names: first (the uid) comes first,
                // then the back callback stored in target, then the nav controller, view model and
                // nav state.
                UpdateAndTrackNavHostKt.AddressUpdateOptions((String) first, (Function0) target, (NavHostController) second, (DocumentBasedViewModel) third, (UpdateNavState) fourth, composer, flags);
                return unit;
            }
        }
    }
}
