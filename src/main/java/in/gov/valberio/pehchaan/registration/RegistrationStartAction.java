/*
 * Starts the registration flow from its sheet. It moves the step state to SimSelection, picks one
 * of two result handlers depending on whether preferences hold a non-blank token, launches a
 * coroutine with that handler and the pending state, and hides the sheet. The step and visibility
 * changes happen synchronously within invoke, while the chosen handler runs later in the
 * coroutine.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.MutableState;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RegistrationStartAction implements Function0 {
   public final SharedPreferencesStorage preferences;
   public final CoroutineScope scope;
   public final MutableState sheetVisibleState;
   public final MutableState stepState;
   public final RegistrationResultHandler tokenPresentHandler;
   public final MutableState pendingState;
   public final RegistrationResultHandler tokenMissingHandler;

   public RegistrationStartAction(SharedPreferencesStorage preferences, CoroutineScope scope, MutableState sheetVisibleState, MutableState stepState, RegistrationResultHandler tokenPresentHandler, MutableState pendingState, RegistrationResultHandler tokenMissingHandler) {
      this.preferences = preferences;
      this.scope = scope;
      this.sheetVisibleState = sheetVisibleState;
      this.stepState = stepState;
      this.tokenPresentHandler = tokenPresentHandler;
      this.pendingState = pendingState;
      this.tokenMissingHandler = tokenMissingHandler;
   }

   @Override
   public final Object invoke() {
      RegistrationStep step = RegistrationStep.SimSelection;
      this.stepState.setValue(step);
      // A stored token decides which handler continues the flow.
      boolean tokenBlank = StringsKt.isBlank(SharedPreferencesStorage.getStringOrEmpty(this.preferences, "token"));
      CoroutineScope scope = this.scope;
      MutableState pendingState = this.pendingState;
      // isBlank treats an empty or whitespace-only token as missing, so a stored "  " follows the
      // tokenMissingHandler branch just like an empty one.
      if (!tokenBlank) {
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AadhaarRegistrationFlowKt$AadhaarRegistrationFlow$7$1(this.tokenPresentHandler, pendingState, null));
      } else {
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AadhaarRegistrationFlowKt$AadhaarRegistrationFlow$7$2(this.tokenMissingHandler, pendingState, null));
      }

      // The sheet is hidden right after the launch, without waiting for the coroutine, so the hide
      // does not depend on the handler's outcome.
      this.sheetVisibleState.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
