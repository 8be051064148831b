/*
 * Adapts several two-argument callbacks to their targets, selected by kind. Kind 0 takes an
 * Integer and a port string and sends a registration SMS through the activity. Every other kind
 * takes a Composer and an Integer and renders one composable, passing the stored target as its
 * single argument. Three constructors set the kind: one fixes 0 for an activity, one fixes 2 for a
 * composable lambda, and one accepts any kind.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RegistrationComposeLambda implements Function2 {
   public final int kind;
   public final Object target;

   /**
    * Fixes kind 2, so invoke later renders this content lambda inside InfoCard.
    */
   public RegistrationComposeLambda(ComposableLambdaImpl content, int flags) {
      this.kind = 2;
      ComposableLambdaImpl singleton = ComposableSingletons$AboutAadhaarActivityKt.aadhaarCardInfoContent;
      this.target = content;
   }

   public RegistrationComposeLambda(RegistrationActivity activity) {
      this.kind = 0;
      this.target = activity;
   }

   public RegistrationComposeLambda(Object target, int flags, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit result = Unit.INSTANCE;
      Object target = this.target;
      switch (this.kind) {
         // The argument order is reversed compared with the other kinds. The first argument is an
         // Integer that is only null-checked, and the second is the destination port handed to
         // callSmsApi.
         case 0: {
            ((Integer)first).getClass();
            String portNumber = (String)second;
            RegistrationActivity activity = (RegistrationActivity)target;
            // SMS body: "REGN <nonce> <timestamp>"
            String message = "REGN " + activity.getNoncePayload().getNonce() + " " + System.currentTimeMillis();
            // The message ends with the current epoch milliseconds, so two sends made at different
            // milliseconds differ even with the same nonce; a nonce abc gives "REGN abc " followed
            // by that number.
            activity.callSmsApi(message, portNumber);
            return result;
         }
         // Each composable case uses a fixed changed-flags value (1, 7, 9 or 55) and casts target
         // to the type its composable expects. A target of the wrong type fails with
         // ClassCastException at invoke, not at construction.
         case 1: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(9);
            // The target must be a List; its element type is not checked here.
            AadhaarRegistrationFlowKt.SimSetupStepList((List)target, composer, changed);
            return result;
         }
         case 2: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(55);
            ComposableLambdaImpl singleton = ComposableSingletons$AboutAadhaarActivityKt.aadhaarCardInfoContent;
            AboutAadhaarActivityKt.InfoCard((ComposableLambdaImpl)target, composer, changed);
            return result;
         }
         case 3: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            AboutAadhaarActivityKt.BulletPoint((String)target, composer, changed);
            return result;
         }
         case 4: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(7);
            PasswordInputScreenBKt.SuccessAnimation((Modifier)target, composer, changed);
            return result;
         }
         case 5: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            PasswordInputScreenBKt.PinSuccessBottomSheet((Function0)target, composer, changed);
            return result;
         }
         case 6: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            int stability = PinInputActivity.STABILITY;
            int changed = RecomposeScopeImplKt.updateChangedFlags(9);
            ((PinInputActivity)target).VerificationScreen(composer, changed);
            return result;
         }
         // Any kind above 6, or a negative kind, lands here and expects a ProfileAdditionActions
         // target.
         default: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            ProfileAdditionActivityKt.ProfileAddedSuccessSheet((ProfileAdditionActions)target, composer, changed);
            return result;
         }
      }
   }
}
