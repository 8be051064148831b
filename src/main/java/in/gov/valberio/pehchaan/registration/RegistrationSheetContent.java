/*
 * Re-renders SuccessBottomSheet with a stored sheet state, three display flags, dismiss and
 * confirm callbacks, and a PhoneInputState content value, passed in that order followed by the
 * composer.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RegistrationSheetContent implements Function2 {
   public final SheetState sheetState;
   public final boolean sheetOpen;
   public final boolean showCloseButton;
   public final boolean expandedFlag;
   public final Function0 onDismiss;
   public final PhoneInputState contentLambda;
   public final Function0 onConfirm;
   public final int changedFlags;

   public RegistrationSheetContent(SheetState sheetState, boolean sheetOpen, boolean showCloseButton, boolean expandedFlag, Function0 onDismiss, PhoneInputState contentLambda, Function0 onConfirm, int changedFlags) {
      this.sheetState = sheetState;
      this.sheetOpen = sheetOpen;
      this.showCloseButton = showCloseButton;
      this.expandedFlag = expandedFlag;
      this.onDismiss = onDismiss;
      this.contentLambda = contentLambda;
      this.onConfirm = onConfirm;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer $composer = (Composer)first;
      ((Integer)second).getClass();
      // OR-ing 1 into the captured flags before updateChangedFlags keeps the lowest bit set: a
      // captured 0 becomes 1, and a captured 5 stays 5. The Integer argument is only null-checked.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      AadhaarRegistrationFlowKt.SuccessBottomSheet(this.sheetState, this.sheetOpen, this.showCloseButton, this.expandedFlag, this.onDismiss, this.contentLambda, this.onConfirm, $composer, changed);
      return Unit.INSTANCE;
   }
}
