/*
 * Handles a verification result in one of two ways, chosen by the constructor used. The first
 * form, built from a key, a callback and uid and step states, logs a UID-verified analytics event
 * carrying a SHA-256 hex of the uid. It then either passes the uid to the callback when the key is
 * "unlock" or advances the step to Consent. The second form saves a biometric preference, mirrors
 * it into UI state, and shows the biometric prompt when biometrics are enabled and available. The
 * Object-typed fields are shared by both forms, so their meaning depends on kind.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import in.gov.valberio.analyticsmod.AnalyticsEvent;
import in.gov.valberio.analyticsmod.MixpanelAnalyticsService;
import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.utils.BiometricHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerificationResultHandler implements Function1 {
   public final int kind;
   public final Object key;
   public final Object callbackOrContext;
   public final Object stateOrActivity;
   public final MutableState valueState;

   public VerificationResultHandler(String key, RegistrationActionHandler callback, MutableState uidState, MutableState stepState) {
      this.kind = 0;
      this.key = key;
      this.callbackOrContext = callback;
      this.valueState = uidState;
      this.stateOrActivity = stepState;
   }

   public VerificationResultHandler(Context context, MutableState enabledState, SharedPreferencesStorage storage, PinInputActivity activity) {
      this.kind = 1;
      this.key = storage;
      this.callbackOrContext = context;
      this.stateOrActivity = activity;
      this.valueState = enabledState;
   }

   @Override
   public final Object invoke(Object value) {
      Unit result = Unit.INSTANCE;
      Object stateOrActivity = this.stateOrActivity;
      Object callbackOrContext = this.callbackOrContext;
      MutableState valueState = this.valueState;
      Object key = this.key;
      switch (this.kind) {
         case 0: {
            String regRef = (String)value;
            // Only the hash of the uid goes into the analytics event; the raw uid is read from
            // state again for the callback.
            String shaUid = AadhaarRegistrationFlowKt.sha256Hex((String)valueState.getValue());
            MixpanelAnalyticsService analytics = AadhaarRegistrationFlowKt.getAnalyticsService();
            analytics.enqueue(new AnalyticsEvent.UIDVerified(shaUid, "Onboarding"));
            // The comparison is exact and case-sensitive, so any other key, such as "Unlock",
            // advances the step to Consent.
            if (((String)key).equals("unlock")) {
               String uid = (String)valueState.getValue();
               ((RegistrationActionHandler)callbackOrContext).invoke(uid);
            } else {
               RegistrationStep step = RegistrationStep.Consent;
               ((MutableState)stateOrActivity).setValue(step);
            }
            return result;
         }
         default: {
            Boolean enabledValue = (Boolean)value;
            boolean enabled = enabledValue;
            SharedPreferencesStorage storage = (SharedPreferencesStorage)key;
            storage.setBiometricEnabled(enabled);
            int stability = PinInputActivity.STABILITY;
            valueState.setValue(enabledValue);
            // The preference-set marker is saved whether the user turned biometrics on or off.
            storage.saveString("biometric_preference_set", "true");
            // The prompt appears only when the value is true and BiometricHelper reports
            // biometrics available for the context; turning biometrics off never shows it.
            if (enabled && BiometricHelper.isAvailable((Context)callbackOrContext)) {
               ((PinInputActivity)stateOrActivity).showBiometricPrompt((PinInputActivity)stateOrActivity);
            }
            return result;
         }
      }
   }
}
