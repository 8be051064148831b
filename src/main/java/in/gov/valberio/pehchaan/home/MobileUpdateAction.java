/*
 * Runs one of the MobileUpdateActivity's actions, selected by a fixed mode. Mode 0 builds an email
 * update request from the activity's uid and srn, Gson-serializes it, Base64-encodes it and
 * submits it through the view model. Mode 1 prepares a FaceNetLite input buffer, and mode 6 starts
 * PaymentHandlerActivity and finishes this activity. All other modes only finish the activity.
 * CleanupAction modes 8 to 14 forward to this class.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Intent;
import android.util.Base64;

import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;

import in.gov.valberio.pehchaan.embedding.core.FaceNetLite;
import in.gov.valberio.pehchaan.in.gov.valberio.pehchaan.model.SSUPSubmitEmailUpdate;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MobileUpdateAction implements Function0 {
    public final int mode;
    public final MobileUpdateActivity this$0;

    public MobileUpdateAction(MobileUpdateActivity mobileUpdateActivity, int i) {
        this.mode = i;
        this.this$0 = mobileUpdateActivity;
    }

    @Override
    public final Object invoke() {
        MobileUpdateActivity mobileUpdateActivity = this.this$0;
        switch (this.mode) {
            case 0:
                {
                    mobileUpdateActivity.getViewModel();
                    String srn = mobileUpdateActivity.srn;
                    String uid = mobileUpdateActivity.uid;
                    SSUPSubmitEmailUpdate update = new SSUPSubmitEmailUpdate(uid, srn);
                    new Gson().toJson(update);
                    // Flag 0 is Base64.DEFAULT, which wraps output lines and pads; the receiving
                    // side must accept that form.
                    String payload = Base64.encodeToString(new Gson().toJson(update).getBytes(Charsets.UTF_8), 0);
                    MobileUpdateViewModel viewModel = mobileUpdateActivity.getViewModel();
                    // A fresh UUID per submission, so a repeated tap sends a second, distinctly
                    // identified request.
                    String requestId = UUID.randomUUID().toString();
                    viewModel.doSSUPSubmitEmailUpdate(payload, requestId);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    try {
                        new FaceNetLite().initializeInputBuffer(mobileUpdateActivity);
                    } catch (Exception e) {
                        // a failed model load is ignored here
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // srn is sent twice, as "invoice_id" and as "srn", so the payment screen can
                    // read it under either key.
                    Intent intent = new Intent(mobileUpdateActivity, PaymentHandlerActivity.class);
                    intent.putExtra("invoice_id", mobileUpdateActivity.srn);
                    intent.putExtra("uid", mobileUpdateActivity.uid);
                    intent.putExtra("srn", mobileUpdateActivity.srn);
                    UpdateType updateType = mobileUpdateActivity.updateType;
                    // Sends the enum constant's name, such as its declared identifier, so the
                    // receiver must map it back by name; a null updateType throws
                    // NullPointerException here.
                    intent.putExtra("update_type", updateType.name());
                    mobileUpdateActivity.startActivity(intent);
                    // Finishing after startActivity removes this activity from the back stack, so
                    // going back from payment does not return here.
                    mobileUpdateActivity.finish();
                    return Unit.INSTANCE;
                }
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            default:
                mobileUpdateActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
