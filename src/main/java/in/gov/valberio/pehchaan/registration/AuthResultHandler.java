/*
 * Copies results handed back from other screens into two shared Compose states. The value state
 * receives the result, and the flag state is set to true so observers can tell a result arrived.
 * Variants 0 and 1 take a String directly. Any other variant takes an ActivityResult, whose extra
 * may carry a protobuf-encoded AuthCaptureSequence that is parsed before it is stored.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import com.valberio.andromeda.v1.common.Apicommon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthResultHandler implements Function1 {
    public final int variant;
    public final MutableState valueState;
    public final MutableState flagState;

    public AuthResultHandler(MutableState valueState, MutableState flagState, int i) {
        this.variant = i;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String value = (String) obj;
                this.valueState.setValue(value);
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                String value2 = (String) obj;
                this.valueState.setValue(value2);
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Apicommon.AuthCaptureSequence authCaptureSequence = null;
                ActivityResult actResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK. A cancelled result or any other code returns without
                // touching either state, so the flag keeps its earlier value.
                if (actResult.getResultCode() == -1) {
                    Intent data = actResult.getData();
                    // A missing Intent and a missing extra both end up as null. That null is then
                    // stored in valueState while the flag is still set to true.
                    byte[] bytePayload = data != null ? data.getByteArrayExtra("authCaptureSequence") : null;
                    if (bytePayload != null) {
                        try {
                            // A parse failure leaves invoke through rethrow before either state is
                            // written, so observers never see a half-applied result.
                            authCaptureSequence = Apicommon.AuthCaptureSequence.parseFrom(bytePayload);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                    this.valueState.setValue(authCaptureSequence);
                    this.flagState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
