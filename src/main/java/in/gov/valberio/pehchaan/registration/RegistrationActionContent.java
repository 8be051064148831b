/*
 * Renders one of two composables with a pair of callbacks. Kind 0 draws IncorrectVidScreen and any
 * other kind draws MinorBottomSheet; both receive firstAction and secondAction in that order, plus
 * the composer.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RegistrationActionContent implements Function2 {
   public final int kind;
   public final Function0 firstAction;
   public final Function0 secondAction;

   public RegistrationActionContent(Function0 firstAction, Function0 secondAction, int flags, int kind) {
      this.kind = kind;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Composer $composer = (Composer)first;
      ((Integer)second).getClass();
      int changedFlags;
      // Each branch uses its own fixed changed-flags value, 1 or 55, run through
      // updateChangedFlags. The Integer argument is only null-checked.
      switch (kind) {
         case 0:
            changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            AadhaarRegistrationFlowKt.IncorrectVidScreen(this.firstAction, this.secondAction, $composer, changedFlags);
            return Unit.INSTANCE;
         default:
            changedFlags = RecomposeScopeImplKt.updateChangedFlags(55);
            AadhaarRegistrationFlowKt.MinorBottomSheet(this.firstAction, this.secondAction, $composer, changedFlags);
            return Unit.INSTANCE;
      }
   }
}
