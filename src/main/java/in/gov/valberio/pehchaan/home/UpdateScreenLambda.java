/*
 * A composable lambda that renders one of two screens, depending on which constructor built it.
 * Kind 0 calls AddressPreviewScreen on a DocumentBasedUpdate activity, and kind 1 calls
 * newEmailOtpScreen on a MobileUpdateActivity. The Object-typed fields first, second and third,
 * and the two Function0 fields, hold different types in each kind, so invoke casts them back per
 * branch.
 */
package in.gov.valberio.pehchaan.home;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.LazyValueProvider;

public final class UpdateScreenLambda implements Function2 {

    /**
     * Set to 0 by the DocumentBasedUpdate constructor and 1 by the MobileUpdateActivity one. Any
     * value other than 0 takes the mobile branch.
     */
    public final int kind;

    public final AppCompatActivity activity;

    public final String label;

    public final String subtitle;

    /**
     * A StepNavigationAction in kind 0, and in kind 1 a String passed as selectedUidMask.
     */
    public final Object first;

    public final LazyValueProvider callbackStep;

    /**
     * A DocumentUpdateAction in kind 0, and in kind 1 the String passed after the mask.
     */
    public final Object second;

    /**
     * A Step in kind 0 and a DraftEmailCallback in kind 1.
     */
    public final Object third;

    public final Function0 onBack;

    public final Function0 onNext;

    public UpdateScreenLambda(DocumentBasedUpdate activity, String label, String subtitle, StepNavigationAction first, LazyValueProvider callbackStep, DocumentUpdateAction second, Step third, StepNavigationAction onBack, LocalEditNavAction onNext, int flags) {
        this.kind = 0;
        this.activity = activity;
        this.label = label;
        this.subtitle = subtitle;
        this.first = first;
        this.callbackStep = callbackStep;
        this.second = second;
        this.third = third;
        this.onBack = onBack;
        this.onNext = onNext;
    }

    /**
     * The parameter order differs from the kind-0 constructor: here callbackStep comes after
     * onBack. The field assignments put each value where the kind-1 branch reads it back.
     */
    public UpdateScreenLambda(MobileUpdateActivity activity, String label, String subtitle, String first, String second, DraftEmailCallback third, NavigationAction onBack, LazyValueProvider callbackStep, MobileUpdateAction onNext, int flags) {
        this.kind = 1;
        this.activity = activity;
        this.label = label;
        this.subtitle = subtitle;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onBack = onBack;
        this.callbackStep = callbackStep;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        AppCompatActivity activity = this.activity;
        Function0 onNext = this.onNext;
        Function0 onBack = this.onBack;
        Object third = this.third;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                int flags = DocumentBasedUpdate.NO_FLAGS;
                // Each branch computes its changed mask from its own fixed constant rather than
                // from obj2.
                int changed = RecomposeScopeImplKt.updateChangedFlags(134220801);
                // Kind 0 passes label, subtitle, first, callbackStep, second, third, onBack and
                // onNext in that order, so callbackStep sits between the two step actions.
                String label = this.label;
                StepNavigationAction firstStep = (StepNavigationAction) first;
                LazyValueProvider callbackStep = this.callbackStep;
                DocumentUpdateAction updateAction = (DocumentUpdateAction) second;
                StepNavigationAction onBackStep = (StepNavigationAction) onBack;
                LocalEditNavAction localEdit = (LocalEditNavAction) onNext;
                ((DocumentBasedUpdate) activity).AddressPreviewScreen(label, this.subtitle, firstStep, callbackStep, updateAction, (Step) third, onBackStep, localEdit, composer, changed);
                break;
            default:
                composer = (Composer) obj;
                int flags2 = MobileUpdateActivity.DEFAULT_INDEX;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(135790593);
                String label2 = this.label;
                String subtitle = this.subtitle;
                DraftEmailCallback draft = (DraftEmailCallback) third;
                NavigationAction navigation = (NavigationAction) onBack;
                LazyValueProvider callbackStep2 = this.callbackStep;
                MobileUpdateAction action = (MobileUpdateAction) onNext;
                MobileUpdateActivity mobileActivity = (MobileUpdateActivity) activity;
                String selectedUidMask = (String) first;
                // Kind 1 passes both strings before the draft callback. callbackStep follows the
                // navigation action here, rather than coming fourth as in kind 0.
                mobileActivity.newEmailOtpScreen(label2, subtitle, selectedUidMask, (String) second, draft, navigation, callbackStep2, action, composer, changed2);
                break;
        }
        return unit;
    }
}
