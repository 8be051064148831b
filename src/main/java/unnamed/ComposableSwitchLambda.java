package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupPositionProvider;

import in.gov.valberio.pehchaan.home.AadhaarUpdateHistoryActivityKt;
import in.gov.valberio.pehchaan.home.AboutAppScreen;
import in.gov.valberio.pehchaan.home.CleanupAction;
import in.gov.valberio.pehchaan.home.FeedbackScreen;
import in.gov.valberio.pehchaan.home.FeedbackScreenKt;
import in.gov.valberio.pehchaan.home.IntentActionLambda;
import in.gov.valberio.pehchaan.home.PrivacyPolicyScreen;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ProfileClickHandler;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.ProfileScreenKt;
import in.gov.valberio.pehchaan.network.ApiState;
import in.gov.valberio.pehchaan.registration.AadhaarRegistrationFlowKt;
import in.gov.valberio.pehchaan.registration.GuidanceFragmentOnBoarding;
import in.gov.valberio.pehchaan.registration.ProfileAdditionActivity;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class driving many composables, with switching_field picking the call. The
 * constructors that fix the tag store their arguments in the slots that branch reads. Any tag
 * outside 0–11 takes the last branch.
 */
public final class ComposableSwitchLambda implements Function2 {
    public final int switching_field;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int changedBits;

    public ComposableSwitchLambda(int changed, int i, Object arg1, Object arg2, Object arg3, Function arg4) {
        this.switching_field = i;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedBits = changed;
    }

    /**
     * The first two parameters are swapped: the first goes to arg2 and the second to arg1. Callers
     * must pass them in that order for the branch to read them back correctly.
     */
    public ComposableSwitchLambda(Object arg1, Object arg2, Object arg3, Object arg4, int changed, int switching_field) {
        this.switching_field = switching_field;
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedBits = changed;
    }

    /**
     * Always tag 12, which lands in the default branch. The last int is not stored.
     */
    public ComposableSwitchLambda(ProfileAdditionActivity arg1, String arg2, String arg3, int changed, Modifier arg4, int i) {
        this.switching_field = 12;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedBits = changed;
        this.arg4 = arg4;
    }

    /**
     * The position provider goes to arg2 and the first lambda to arg1, matching how case 2 reads
     * them back.
     */
    public ComposableSwitchLambda(PopupPositionProvider arg1, ComposableLambdaImpl arg2, TooltipState arg3,
                                  ComposableLambdaImpl arg4, int changed) {
        this.switching_field = 2;
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedBits = changed;
    }

    /**
     * Tag 0. arg2 holds the title, arg1 the first callback and arg4 the painter.
     */
    public ComposableSwitchLambda(String arg2, Function0 arg1, Painter arg4, Function0 arg3, int changed) {
        this.switching_field = 0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.changedBits = changed;
    }

    /**
     * Same slot layout as the tag 0 constructor, but with tag 7.
     */
    public ComposableSwitchLambda(String arg2, Function0 arg1, IntentActionLambda arg4, Function0 arg3, int changed) {
        this.switching_field = 7;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.changedBits = changed;
    }

    /**
     * Tag 10. Case 10 reads arg1, arg3, arg2, arg4, which returns the parameters in declaration
     * order.
     */
    public ComposableSwitchLambda(Function0 arg1, Function0 arg3, Function0 arg2, Function0 arg4, int changed) {
        this.switching_field = 10;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.a;
        int changed;
        switch (switching_field) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Every branch except 3, 11 and the default sets the lowest bit of changedBits
                // before RecomposeScopeImplKt.a. The incoming Integer is only cast.
                changed = RecomposeScopeImplKt.a(changedBits | 1);
                Function0 onConversationStarted = (Function0) arg3;
                String title = (String) arg2;
                AadhaarComposablesUtilityKt.HeaderWithLanguage(title, (Function0) arg1, (Painter) arg4,
                        onConversationStarted, composer, changed);
                return unit;
            }

            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                changed = RecomposeScopeImplKt.a(changedBits | 1);
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg4;
                DialogProperties properties = (DialogProperties) arg3;
                Modifier modifier = (Modifier) arg2;
                AlertDialogKt.d((Function0) arg1, modifier, properties, content, composer, changed);
                return unit;
            }

            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                changed = RecomposeScopeImplKt.a(changedBits | 1);
                BasicTooltipKt.a((PopupPositionProvider) arg2, (ComposableLambdaImpl) arg1, (TooltipState) arg3,
                        (ComposableLambdaImpl) arg4, composer, changed);
                return unit;
            }

            case 3: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Here the low bit is set on the result of RecomposeScopeImplKt.a, not on
                // changedBits. All four stored slots go to g() in slot order.
                changed = RecomposeScopeImplKt.a(changedBits) | 1;
                ((ComposableLambdaImpl)arg2).g(arg1, arg3, arg4, composer, changed);
                return unit;
            }

            case 4: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                changed = RecomposeScopeImplKt.a(changedBits | 1);
                CleanupAction action = (CleanupAction) arg1;
                Function1 onConfirm = (Function1) arg3;
                Function1 onDismiss = (Function1) arg4;
                ApiState document = (ApiState) arg2;
                // The call takes arg2 first, then arg1, arg3, arg4.
                AadhaarUpdateHistoryActivityKt.AadhaarUpdateHistoryListScreen(document, action,
                        onConfirm, onDismiss, composer, changed);
                return unit;
            }

            case 5: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                changed = RecomposeScopeImplKt.a(changedBits | 1);
                String phoneNumber = (String) arg2;
                IntentActionLambda requestCallback = (IntentActionLambda) arg3;
                IntentActionLambda openAction = (IntentActionLambda) arg4;
                AboutAppScreen screenLauncher = (AboutAppScreen) arg1;
                // arg1 is the receiver here, not a parameter.
                screenLauncher.Screen(phoneNumber, requestCallback, openAction, composer, changed);
                return unit;
            }

            case 6: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                changed = RecomposeScopeImplKt.a(changedBits | 1);
                String phone = (String) arg2;
                IntentActionLambda openWhatsappAction = (IntentActionLambda) arg3;
                IntentActionLambda requestCallAction = (IntentActionLambda) arg4;
                FeedbackScreen feedbackScreen = (FeedbackScreen) arg1;
                feedbackScreen.feedbackContent(phone, openWhatsappAction, requestCallAction, composer, changed);
                return unit;
            }

            case 7: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                changed = RecomposeScopeImplKt.a(changedBits | 1);
                String document = (String) arg2;
                IntentActionLambda intentActionLambda = (IntentActionLambda) arg4;
                Function0 onLanguageLocalizationCallback = (Function0) arg3;
                // The fourth slot is passed before the third: the order is arg2, arg1, arg4, arg3.
                FeedbackScreenKt.FeedbackScreen(document, (Function0) arg1, intentActionLambda,
                        onLanguageLocalizationCallback, composer, changed);
                return unit;
            }

            case 8: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                changed = RecomposeScopeImplKt.a(changedBits | 1);
                String url = (String) arg2;
                IntentActionLambda privacyPolicyAction = (IntentActionLambda) arg3;
                IntentActionLambda onBack = (IntentActionLambda) arg4;
                PrivacyPolicyScreen ln = (PrivacyPolicyScreen) arg1;
                ln.LanguageChangeCard(url, privacyPolicyAction, onBack, composer, changed);
                return unit;
            }

            case 9: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                changed = RecomposeScopeImplKt.a(changedBits | 1);
                String title = (String) arg2;
                ProfileClickHandler click = (ProfileClickHandler) arg4;
                String detail = (String) arg3;
                // The title comes from arg2 and the second string from arg1, so call order does
                // not follow slot numbering.
                ProfileScreenKt.ProfileInfoItem(title, (String) arg1, detail, click, composer, changed);
                return unit;
            }

            case 10: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                changed = RecomposeScopeImplKt.a(changedBits | 1);
                AadhaarRegistrationFlowKt.AadhaarLockedInfoScreen((Function0) arg1, (Function0) arg3,
                        (Function0) arg2, (Function0) arg4, composer, changed);
                return unit;
            }

            case 11: {
                Composer composer = (Composer) composerObj;
                int changed2 = (Integer) changedObj;
                // The only branch that returns the callee's result. It is also the only one that
                // passes both the stored changedBits and the incoming Integer unchanged.
                return GuidanceFragmentOnBoarding.invokeGuidanceScreenContent((GuidanceFragmentOnBoarding) arg2,
                        (Function0) arg1, (Function0) arg3, (Function0) arg4, this.changedBits, composer, changed2);
            }

            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int index = ProfileAdditionActivity.DEFAULT_INDEX;
                // These flags are fixed. changedBits is passed to StepCard as its int argument
                // instead.
                changed = RecomposeScopeImplKt.a(35847);
                String text = (String) arg2;
                int bits = changedBits;
                Modifier modifier = (Modifier) arg4;
                ((ProfileAdditionActivity) arg1).StepCard(text, (String) arg3, bits, modifier, composer, changed);
                return unit;
            }
        }
    }
}
