/*
 * Handles the result of an activity launched for an additional authentication capture. On a
 * successful result it reads the serialized AuthCaptureSequence protobuf from the returned Intent
 * and stores it in shared Compose state. It then launches a coroutine that carries the flow on
 * with the context, the phone number and the other state holders. Any other result code leaves
 * every state untouched. Exceptions, including parse failures, are rethrown unchecked from invoke
 * rather than handled here.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import com.valberio.andromeda.v1.common.Apicommon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AuthCaptureResultHandler implements Function1 {

    public final CoroutineScope scope;
    /**
     * Receives the parsed capture sequence, or null when the result carried no bytes; this holder
     * is also passed on to the coroutine.
     */
    public final MutableState sequenceState;
    public final Context context;
    public final String phone;
    public final MutableState stateE;

    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;

    public AuthCaptureResultHandler(CoroutineScope coroutineScope, MutableState mutableState, Context context2, String str, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.scope = coroutineScope;
        this.sequenceState = mutableState;
        this.context = context2;
        this.phone = str;
        this.stateE = mutableState2;
        this.stateF = mutableState3;
        this.stateG = mutableState4;
        this.stateH = mutableState5;
        this.stateI = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ActivityResult activityResult = (ActivityResult) obj;
            // -1 is Activity.RESULT_OK; any other code, including a cancelled capture, skips all
            // work and just returns Unit.
            if (activityResult.getResultCode() == -1) {
                Intent intent = activityResult.getData();
                // Missing result data and a missing extra both give null, and that null is still
                // written to sequenceState below, replacing any earlier sequence.
                byte[] byteArrayExtra = intent != null ? intent.getByteArrayExtra("authCaptureSequence") : null;
                Apicommon.AuthCaptureSequence authCaptureSequence = byteArrayExtra != null ? Apicommon.AuthCaptureSequence.parseFrom(byteArrayExtra) : null;
                MutableState mutableState = this.sequenceState;
                mutableState.setValue(authCaptureSequence);
                MutableState mutableState6 = this.stateH;
                MutableState mutableState7 = this.stateI;
                // The state is set before the launch, so the coroutine starts after the new
                // sequence is in place; EmptyCoroutineContext adds nothing to the scope's own
                // context.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AadhaarRegistrationFlowKt$BiometricsLockedBottomSheet$additionalAuthLauncher$1$2(this.context, this.phone, mutableState, this.stateE, this.stateF, this.stateG, mutableState6, mutableState7, null));
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // The Throwable is rethrown unchanged, so an InvalidProtocolBufferException from
            // parseFrom reaches the caller even though invoke declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as a failed parse) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
