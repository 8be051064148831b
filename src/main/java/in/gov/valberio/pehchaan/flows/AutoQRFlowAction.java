/*
 * Defines the zero-argument action run from the auto QR flow screen. The constructor's kind picks
 * one of two behaviours, and both first set the activity's showScanner state to false. Kind 0
 * opens the next screen chosen by the current qrType value, through the activity's resultLauncher.
 * Any other kind closes the activity straight away.
 */
package in.gov.valberio.pehchaan.flows;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import in.gov.valberio.pehchaan.consent.ConsentApproveActivity;
import in.gov.valberio.pehchaan.model.SdJWTModel;
import in.gov.valberio.pehchaan.registration.FaceAuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutoQRFlowAction implements Function0 {
    /**
     * Fixed at construction. 0 means "continue with the scanned QR"; every other value means
     * "cancel".
     */
    public final int kind;
    public final AutoQRFlowActivity activity;
    public AutoQRFlowAction(AutoQRFlowActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        // Only 0 is matched explicitly, so an unexpected kind such as 7 takes the cancel path.
        switch (kind) {
            case 0: {
                AutoQRFlowActivity activity = this.activity;
                int kind = AutoQRFlowActivity.initialCode;
                ((SnapshotMutableStateImpl) activity.showScanner).setValue(Boolean.FALSE);
                // Routing uses the enum's ordinal, so reordering QRType's constants changes which
                // screen each type opens.
                switch (((AutoQRFlowActivity.QRType) ((SnapshotMutableStateImpl) activity.qrType).getValue()).ordinal()) {
                    case 0: {
                        Intent intent = new Intent(activity, FaceAuthActivity.class);
                        // The face authentication screen gets an empty UID and IsLoginFlow set to
                        // true.
                        intent.putExtra("UID", "");
                        // The timestamp makes each txnId differ between launches; for example,
                        // 12345 ms gives "auto_flow_12345".
                        intent.putExtra("txnId", "auto_flow_" + System.currentTimeMillis());
                        intent.putExtra("IsLoginFlow", true);
                        activity.resultLauncher.launch(intent);
                        return unit;
                    }
                    case 1: {
                        ActivityResultLauncher activityResultRegistry$register$2 = activity.resultLauncher;
                        Intent intent2 = new Intent(activity, ConsentApproveActivity.class);
                        SdJWTModel sdJWTModel = (SdJWTModel) ((SnapshotMutableStateImpl) activity.sdJwtModel).getValue();
                        // The SdJWTModel held in state is passed as-is under "extra"; if the state
                        // holds null, null is sent.
                        intent2.putExtra("extra", sdJWTModel);
                        activityResultRegistry$register$2.launch(intent2);
                        return unit;
                    }
                    // Any qrType with an ordinal other than 0 or 1 has no screen to open, so the
                    // flow ends.
                    default: {
                        activity.finish();
                        return unit;
                    }
                }

            }

            default: {
                AutoQRFlowActivity activity = this.activity;
                int kind = AutoQRFlowActivity.initialCode;
                ((SnapshotMutableStateImpl) activity.showScanner).setValue(Boolean.FALSE);
                activity.finish();
                return unit;
            }
        }
    }
}
