/*
 * Compose content callback that redraws the HOF family member details screen. It holds every
 * argument that screen needs: the identity fields, the face-auth result, the current step, the
 * enabled flag, and the step, next, face-auth, back and other callbacks. When invoked with a
 * Composer it forwards all of them unchanged to HOFFlowActivity.hofFamilyMemberDetailsScreen.
 * Keeping them in fields lets the same values be supplied each time the callback runs.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBlock implements Function2 {
    public final HOFFlowActivity activity;
    public final String aadhaarNumber;
    public final String name;
    public final String mobile;
    public final String email;
    public final FaceAuthResult faceAuthResult;
    public final CurrentHofStep currentStep;
    public final HofFlowResetAction onStepAction;
    public final boolean isEnabled;
    public final HofFlowResetAction onNext;
    public final DialogStateHolder onFaceAuth;
    public final HofStepCallback onBack;
    public final HofFlowResetAction onOther;

    /**
     * invoke passes the fields on in this same argument order, so a change here must be matched
     * there. The trailing int is not kept.
     */
    public ComposableBlock(HOFFlowActivity activity, String aadhaarNumber, String name, String mobile, String email,
            FaceAuthResult faceAuthResult, CurrentHofStep currentStep, HofFlowResetAction onStepAction,
            boolean isEnabled, HofFlowResetAction onNext, DialogStateHolder onFaceAuth, HofStepCallback onBack,
            HofFlowResetAction onOther, int i) {
        this.activity = activity;
        this.aadhaarNumber = aadhaarNumber;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.faceAuthResult = faceAuthResult;
        this.currentStep = currentStep;
        this.onStepAction = onStepAction;
        this.isEnabled = isEnabled;
        this.onNext = onNext;
        this.onFaceAuth = onFaceAuth;
        this.onBack = onBack;
        this.onOther = onOther;
    }

    /**
     * Only the first argument, cast to Composer, is used. The stored onFaceAuth is a
     * DialogStateHolder, so the screen's face-auth hook runs that class's invoke.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = HOFFlowActivity.DEFAULT_CODE;
        this.activity.hofFamilyMemberDetailsScreen(this.aadhaarNumber, this.name, this.mobile, this.email, this.faceAuthResult, this.currentStep, this.onStepAction, this.isEnabled, this.onNext, this.onFaceAuth, this.onBack, this.onOther, composer, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
