/*
 * Lets the Aadhaar registration flow composable be invoked again with one fixed set of arguments
 * through a two-argument function interface. The constructor stores each value in a final field.
 * invoke takes a Composer and an Integer, then forwards every stored field in constructor order to
 * AadhaarRegistrationFlowKt.AadhaarRegistrationFlow, followed by that composer and a changed-flags
 * value. The object holds no mutable state, so each invoke repeats the same call with the same
 * values.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AadhaarRegistrationFlowContent2 implements Function2 {
   public final Context $context;
   public final RegistrationViewModel $viewModel;
   public final boolean $showProgress;
   public final DialogStateHolder $dialogHandler;
   public final RegistrationActionHandler $stepHandler;
   public final RegistrationResultHandler $primaryResultHandler;
   public final RegistrationResultHandler $secondaryResultHandler;
   public final PhoneInputState $primaryAction;
   public final boolean $primaryEnabled;
   public final PhoneInputState $secondaryAction;
   public final boolean $secondaryEnabled;
   public final PhoneInputState $tertiaryAction;
   public final boolean $tertiaryEnabled;
   public final PhoneInputState $quaternaryAction;
   public final PhoneInputState $quinaryAction;
   public final boolean $quinaryEnabled;
   public final PhoneInputState $senaryAction;
   public final String $pendingMessage;
   public final unnamed.LazyValueProvider $sheetContent;
   public final RegistrationResultHandler $bottomHandler;
   public final boolean $sheetVisible;
   public final unnamed.LazyValueProvider $sheetSlot;
   public final boolean $expanded;
   public final PhoneInputState $confirmAction;
   public final String $phoneNumber;
   public final String $referenceId;
   public final String $uidNumber;
   public final String $token;
   public final String $otpCode;
   public final boolean $biometricEnabled;
   public final PhoneInputState $cancelAction;
   public final PhoneInputState $retryAction;
   public final String $language;

   /**
    * Each argument goes into the field of the same position. invoke passes the fields by position,
    * and neighbouring parameters often share a type (PhoneInputState, boolean, String). Reordering
    * here or in AadhaarRegistrationFlow would still compile but would send the wrong value to a
    * parameter.
    */
   public AadhaarRegistrationFlowContent2(Context context, RegistrationViewModel viewModel, boolean showProgress, DialogStateHolder dialogHandler, RegistrationActionHandler stepHandler, RegistrationResultHandler primaryResultHandler, RegistrationResultHandler secondaryResultHandler, PhoneInputState primaryAction, boolean primaryEnabled, PhoneInputState secondaryAction, boolean secondaryEnabled, PhoneInputState tertiaryAction, boolean tertiaryEnabled, PhoneInputState quaternaryAction, PhoneInputState quinaryAction, boolean quinaryEnabled, PhoneInputState senaryAction, String pendingMessage, unnamed.LazyValueProvider sheetContent, RegistrationResultHandler bottomHandler, boolean sheetVisible, unnamed.LazyValueProvider sheetSlot, boolean expanded, PhoneInputState confirmAction, String phoneNumber, String referenceId, String uidNumber, String token, String otpCode, boolean biometricEnabled, PhoneInputState cancelAction, PhoneInputState retryAction, String language, int flags) {
      this.$context = context;
      this.$viewModel = viewModel;
      this.$showProgress = showProgress;
      this.$dialogHandler = dialogHandler;
      this.$stepHandler = stepHandler;
      this.$primaryResultHandler = primaryResultHandler;
      this.$secondaryResultHandler = secondaryResultHandler;
      this.$primaryAction = primaryAction;
      this.$primaryEnabled = primaryEnabled;
      this.$secondaryAction = secondaryAction;
      this.$secondaryEnabled = secondaryEnabled;
      this.$tertiaryAction = tertiaryAction;
      this.$tertiaryEnabled = tertiaryEnabled;
      this.$quaternaryAction = quaternaryAction;
      this.$quinaryAction = quinaryAction;
      this.$quinaryEnabled = quinaryEnabled;
      this.$senaryAction = senaryAction;
      this.$pendingMessage = pendingMessage;
      this.$sheetContent = sheetContent;
      this.$bottomHandler = bottomHandler;
      this.$sheetVisible = sheetVisible;
      this.$sheetSlot = sheetSlot;
      this.$expanded = expanded;
      this.$confirmAction = confirmAction;
      this.$phoneNumber = phoneNumber;
      this.$referenceId = referenceId;
      this.$uidNumber = uidNumber;
      this.$token = token;
      this.$otpCode = otpCode;
      this.$biometricEnabled = biometricEnabled;
      this.$cancelAction = cancelAction;
      this.$retryAction = retryAction;
      this.$language = language;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The first argument must be a Composer, or the cast throws ClassCastException.
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      // The Integer argument is cast and dereferenced only to reject null. The changed flags come
      // from the fixed value 73 run through updateChangedFlags, not from that Integer.
      int changed = RecomposeScopeImplKt.updateChangedFlags(73);
      // The stored fields go out in capture order, and the composer and changed flags come last,
      // as the composable's signature requires.
      AadhaarRegistrationFlowKt.AadhaarRegistrationFlow(this.$context, this.$viewModel, this.$showProgress, this.$dialogHandler, this.$stepHandler, this.$primaryResultHandler, this.$secondaryResultHandler, this.$primaryAction, this.$primaryEnabled, this.$secondaryAction, this.$secondaryEnabled, this.$tertiaryAction, this.$tertiaryEnabled, this.$quaternaryAction, this.$quinaryAction, this.$quinaryEnabled, this.$senaryAction, this.$pendingMessage, this.$sheetContent, this.$bottomHandler, this.$sheetVisible, this.$sheetSlot, this.$expanded, this.$confirmAction, this.$phoneNumber, this.$referenceId, this.$uidNumber, this.$token, this.$otpCode, this.$biometricEnabled, this.$cancelAction, this.$retryAction, this.$language, composer, changed);
      // The composable's output is the UI it emits into the composer; Unit is returned only to
      // satisfy Function2.
      return Unit.INSTANCE;
   }
}
