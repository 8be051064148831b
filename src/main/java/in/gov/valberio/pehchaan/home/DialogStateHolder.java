/*
 * Two-mode callback bound to a HOFFlowActivity. The one-argument constructor sets caseIndex 1, and
 * the two-argument constructor sets caseIndex 0 and ignores its int. Mode 0 draws the step
 * instructions with the Composer passed first. Mode 1 treats its arguments as an Aadhaar input and
 * a FamilyRelation, moves currentStep to FACE_AUTH and then launches face authentication.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogStateHolder implements Function2 {
    public final int caseIndex;
    public final HOFFlowActivity owner;

    public DialogStateHolder(HOFFlowActivity owner) {
        caseIndex = 1;
        this.owner = owner;
    }

    public DialogStateHolder(HOFFlowActivity owner, int i) {
        caseIndex = 0;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        HOFFlowActivity activity = this.owner;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) first;
                int flags = HOFFlowActivity.DEFAULT_CODE;
                activity.stepInstructions(composer, RecomposeScopeImplKt.a(9));
                return unit;
            default:
                String aadhaarInput = (String) first;
                FamilyRelation relation = (FamilyRelation) second;
                // currentStep is changed before launchFaceAuth is called. Neither aadhaarInput nor
                // relation is passed on.
                activity.currentStep.setValue(CurrentHofStep.FACE_AUTH);
                HOFFlowActivity.launchFaceAuth(activity);
                return unit;
        }
    }
}
