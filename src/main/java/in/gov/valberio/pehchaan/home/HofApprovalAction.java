/*
 * Forwards an approve or reject decision on a head-of-family request to the view model when the
 * click callback fires. Variant 0 sends the status APPROVED, and every other variant sends
 * REJECTED. Both branches read the requestor UID and URN from the captured request model and pass
 * the captured HOF UID unchanged.
 */
package in.gov.valberio.pehchaan.home;


import in.gov.valberio.pehchaan.in.gov.valberio.pehchaan.model.HofRequestUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class HofApprovalAction implements Function0 {
    /**
     * 0 selects approval; any other value, not just 1, selects rejection.
     */
    public final int variant;
    public final AadhaarDetailsUpdateViewModel viewModel;
    public final String hofUid;
    public final HofRequestUiModel request;

    public HofApprovalAction(AadhaarDetailsUpdateViewModel viewModel, String hofUid, HofRequestUiModel request, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.hofUid = hofUid;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                HofRequestUiModel hofRequestUiModel = this.request;
                String requestorUid = hofRequestUiModel.getRequestorUid();
                String urn = hofRequestUiModel.getUrn();
                String hofUid = this.hofUid;
                AadhaarDetailsUpdateViewModel aadhaarDetailsUpdateViewModel = this.viewModel;
                aadhaarDetailsUpdateViewModel.getClass();
                // The argument order is HOF UID, requestor UID, status string, URN; the reject
                // branch keeps the same order and changes only the status.
                aadhaarDetailsUpdateViewModel.approveOrRejectHof(hofUid, requestorUid, "APPROVED", urn);
                return Unit.INSTANCE;
            default:
                HofRequestUiModel hofRequestUiModel2 = this.request;
                String requestorUid2 = hofRequestUiModel2.getRequestorUid();
                String urn2 = hofRequestUiModel2.getUrn();
                String hofUid2 = this.hofUid;
                AadhaarDetailsUpdateViewModel aadhaarDetailsUpdateViewModel2 = this.viewModel;
                aadhaarDetailsUpdateViewModel2.getClass();
                aadhaarDetailsUpdateViewModel2.approveOrRejectHof(hofUid2, requestorUid2, "REJECTED", urn2);
                return Unit.INSTANCE;
        }
    }
}
