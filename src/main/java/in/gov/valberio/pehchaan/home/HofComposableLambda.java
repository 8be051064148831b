/*
 * Restart callback that re-runs HofReceiverScreen with the captured view model, the two navigation
 * actions and the approve and reject actions. Both switch branches make the identical call with
 * the same fixed mask 9, so the variant value does not change what is rendered. The approve and
 * reject arguments are HofApprovalAction instances, which in turn call approveOrRejectHof on the
 * view model.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HofComposableLambda implements Function2 {
    public final int variant;
    public final AadhaarDetailsUpdateViewModel viewModel;
    /**
     * This is passed as the second argument to HofReceiverScreen, and secondaryNavigation goes
     * last, after the two approval actions. Swapping them changes which navigation slot each one
     * fills.
     */
    public final NavigationAction primaryNavigation;
    public final HofApprovalAction approveAction;
    public final HofApprovalAction rejectAction;
    public final NavigationAction secondaryNavigation;

    public HofComposableLambda(AadhaarDetailsUpdateViewModel viewModel, NavigationAction primaryNavigation, HofApprovalAction approveAction, HofApprovalAction rejectAction, NavigationAction secondaryNavigation, int unusedFlag, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.primaryNavigation = primaryNavigation;
        this.approveAction = approveAction;
        this.rejectAction = rejectAction;
        this.secondaryNavigation = secondaryNavigation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                HofReceiverActivityKt.HofReceiverScreen(this.viewModel, this.primaryNavigation, this.approveAction, this.rejectAction, this.secondaryNavigation, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                HofReceiverActivityKt.HofReceiverScreen(this.viewModel, this.primaryNavigation, this.approveAction, this.rejectAction, this.secondaryNavigation, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
