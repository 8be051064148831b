/*
 * Runs a deferred step for VirtualIdActivity or PaymentActivity, chosen by kind. Kinds 0 to 2
 * start PerformAdditionalAuthenticationActivity for a result, passing the pending authentication
 * and a title that differs per kind. All three use the activity's captureRequestCode, so their
 * results return with the same request code. Any other kind copies an error message from a result
 * map into the payment view model.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Intent;

import in.gov.valberio.pehchaan.network.PendingAuth;
import in.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity;

import java.util.HashMap;

public final class VirtualIdAuthRunnable implements Runnable {
    /**
     * Going by the title strings, 0 generates a virtual ID, 1 locks and 2 unlocks. Every other
     * value is the payment-error path, where source holds the map and target the activity.
     */
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * source and target are untyped and each branch casts them, so a pair that does not match the
     * kind fails with ClassCastException when run.
     */
    public VirtualIdAuthRunnable(Object source, Object target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object source = this.source;
        switch (this.kind) {
            case 0: {
                VirtualIdActivity virtualIdActivity = (VirtualIdActivity) source;
                Intent intent = new Intent(virtualIdActivity, PerformAdditionalAuthenticationActivity.class);
                // The PendingAuth is sent under the key "extra" and the title under "title".
                intent.putExtra("extra", (PendingAuth) target);
                intent.putExtra("title", "Generate Virtual ID");
                virtualIdActivity.startActivityForResult(intent, virtualIdActivity.captureRequestCode);
                return;
            }
            case 1: {
                VirtualIdActivity virtualIdActivity = (VirtualIdActivity) source;
                Intent intent = new Intent(virtualIdActivity, PerformAdditionalAuthenticationActivity.class);
                intent.putExtra("extra", (PendingAuth) target);
                intent.putExtra("title", "Lock Aadhaar");
                virtualIdActivity.startActivityForResult(intent, virtualIdActivity.captureRequestCode);
                return;
            }
            case 2: {
                VirtualIdActivity virtualIdActivity = (VirtualIdActivity) source;
                Intent intent = new Intent(virtualIdActivity, PerformAdditionalAuthenticationActivity.class);
                intent.putExtra("extra", (PendingAuth) target);
                intent.putExtra("title", "Unlock Aadhaar");
                virtualIdActivity.startActivityForResult(intent, virtualIdActivity.captureRequestCode);
                return;
            }
            default: {
                int i = PaymentActivity.DEFAULT_VALUE;
                // A missing or null error entry falls back to "Payment failed". Any other value is
                // shown through toString; for example, an Integer 500 becomes "500".
                Object error = ((HashMap) source).get("error");
                String message;
                if (error == null || (message = error.toString()) == null) {
                    message = "Payment failed";
                }
                ((PaymentActivity) target).getViewModel().errorMessage.setValue(message);
                return;
            }
        }
    }
}
