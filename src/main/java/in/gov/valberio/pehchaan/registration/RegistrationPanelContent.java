/*
 * Renders one of two registration panels from stored arguments, chosen by kind. Kind 0 shows
 * SimSelectionScreen and casts the stored objects to a Context, a List, an Integer, a one-argument
 * function, an AadhaarFlowLauncher and a SharedPreferencesStorage. Any other kind shows
 * registerWithDifferentNumberSheet, treating the first five as Strings and the last as the dismiss
 * callback. Because the fields are typed Object, the caller must supply types that match the kind.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RegistrationPanelContent implements Function2 {
   public final int kind;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Object fifthArg;
   public final Function0 onAction;
   public final Object lastArg;

   public RegistrationPanelContent(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Function0 onAction, Object lastArg, int flags, int kindFlag) {
      this.kind = kindFlag;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.onAction = onAction;
      this.lastArg = lastArg;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            Composer $composer = (Composer)first;
            ((Integer)second).getClass();
            // The SIM panel uses the fixed changed-flags value 2296905 and the other sheet uses 1;
            // neither depends on the Integer argument.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(2296905);
            Context context = (Context)this.firstArg;
            AadhaarFlowLauncher launcher = (AadhaarFlowLauncher)this.fifthArg;
            Function0 onAction = this.onAction;
            SharedPreferencesStorage storage = (SharedPreferencesStorage)this.lastArg;
            // The selected index is passed on as a boxed Integer without unboxing, so a stored
            // null reaches SimSelectionScreen unchanged.
            AadhaarRegistrationFlowKt.SimSelectionScreen(context, (List)this.secondArg, (Integer)this.thirdArg, (Function1)this.fourthArg, launcher, onAction, storage, $composer, changedFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer $composer = (Composer)first;
            ((Integer)second).getClass();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            Function0 onDismiss = (Function0)this.lastArg;
            AadhaarRegistrationFlowKt.registerWithDifferentNumberSheet((String)this.firstArg, (String)this.secondArg, (String)this.thirdArg, (String)this.fourthArg, (String)this.fifthArg, this.onAction, onDismiss, $composer, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
