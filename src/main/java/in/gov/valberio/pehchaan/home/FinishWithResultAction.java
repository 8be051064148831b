/*
 * Closes a ProvisioningFlowActivity with a result code when invoked as a no-argument callback, and
 * the variant chosen at construction decides the code. Variant 0 reports success, and every other
 * variant reports cancellation.
 */
package in.gov.valberio.pehchaan.home;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishWithResultAction implements Function0 {
    public final int variant;
    public final ProvisioningFlowActivity activity;

    public FinishWithResultAction(ProvisioningFlowActivity provisioningFlowActivity, int variant) {
        this.variant = variant;
        this.activity = provisioningFlowActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Activity activity = this.activity;
                // -1 is Activity.RESULT_OK. setResult has to run before finish so that the caller
                // receives the code.
                activity.setResult(-1);
                activity.finish();
                return Unit.INSTANCE;
            }
            default: {
                Activity activity = this.activity;
                // 0 is Activity.RESULT_CANCELED.
                activity.setResult(0);
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
