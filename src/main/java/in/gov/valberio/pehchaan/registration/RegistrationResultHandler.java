/*
 * Handles a string result for the registration activity in one of three modes, and each mode
 * starts a new transaction with a fresh random UUID. Mode 0 records an optional Aadhaar number,
 * clears the nonce-ready flag and launches a profile hint fetch in the view model's scope. Mode 1
 * marks a VID registration as pending, saves that to shared preferences, then either shows the
 * loader for a biometrics-locked hint or starts face authentication. Any other mode marks the flow
 * active and sends a credential request. Every mode overwrites the activity's shared
 * transactionId.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RegistrationResultHandler implements Function1 {
   public final int mode;
   public final RegistrationActivity activity;

   public RegistrationResultHandler(RegistrationActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit result = Unit.INSTANCE;
      RegistrationActivity activity = this.activity;
      String input = (String)value;
      switch (this.mode) {
         case 0: {
            // A null input keeps the previously stored Aadhaar number instead of clearing it.
            if (input != null) {
               activity.aadhaarNumber = input;
            }

            // The nonce-ready flag is reset before the new fetch starts, so the flag from an
            // earlier transaction does not carry into this one.
            RegistrationActivity.setNonceReady(activity, false);
            activity.transactionId = UUID.randomUUID().toString();
            RegistrationViewModel viewModel = activity.getViewModel();
            // The number and id are read into locals before launch, so the coroutine uses this
            // call's values even if the activity fields are reassigned later.
            String aadhaarNumber = activity.aadhaarNumber;
            String transactionId = activity.transactionId;
            viewModel.getClass();
            Function2 request = (scope, continuation) -> ProfileHintResponseKt.fetchProfileHintResponse(viewModel, aadhaarNumber, transactionId, (Continuation) continuation);
            BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, request);
            return result;
         }
         case 1: {
            activity.isRegistering = true;
            activity.setVidRegistrationPending(true);
            activity.transactionId = UUID.randomUUID().toString();
            activity.vid.getClass();
            int zero = RegistrationActivity.ZERO;
            activity.getViewModel().lastVid = input;
            SharedPreferencesStorage storage = new SharedPreferencesStorage(activity);
            // The pending flag and the VID are saved before the hint check, so they remain stored
            // even when the flow stops at a locked hint.
            storage.saveString("vid_registration_pending", "true");
            storage.saveString("vid_registration_uid", activity.vid);
            Iterable hints = (Iterable)activity.getViewModel().profileHintsFlow.getValue();
            // A biometrics-locked hint stops the flow before face authentication.
            if (!(hints instanceof Collection) || !((Collection)hints).isEmpty()) {
               // An empty hint collection skips the scan and goes straight to face authentication.
               // The loop returns on the first locked hint, so later hints are not examined.
               Iterator iterator = hints.iterator();
               while (iterator.hasNext()) {
                  if (((RegistrationViewModel.ProfileHintUi)iterator.next()).type == RegistrationViewModel.ProfileHintType.BIOMETRICS_LOCKED) {
                     MutableState loader = activity.showLoader;
                     ((SnapshotMutableStateImpl)loader).setValue(Boolean.TRUE);
                     return result;
                  }
               }
            }

            activity.initOpenCv();
            // OpenCV is initialised first; face authentication then receives the input as both
            // first and third arguments, with the new transactionId between them.
            activity.launchFaceAuth(input, activity.transactionId, input, true);
            return result;
         }
         default: {
            if (input != null) {
               activity.aadhaarNumber = input;
            }

            int zero = RegistrationActivity.ZERO;
            ((SnapshotMutableStateImpl)activity.isFlowActive).setValue(Boolean.TRUE);
            // Unlike mode 0, this mode leaves the nonce flag alone and calls sendCredentialRequest
            // directly rather than inside a launched coroutine.
            activity.transactionId = UUID.randomUUID().toString();
            RegistrationViewModel viewModel = activity.getViewModel();
            String aadhaarNumber = activity.aadhaarNumber;
            String transactionId = activity.transactionId;
            viewModel.sendCredentialRequest(aadhaarNumber, transactionId);
            return result;
         }
      }
   }
}
