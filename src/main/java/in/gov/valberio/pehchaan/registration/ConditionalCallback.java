/*
 * Runs at most one of two stored actions: firstAction if firstCondition holds, otherwise
 * secondAction if secondCondition holds, otherwise nothing.
 */
package in.gov.valberio.pehchaan.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalCallback implements Function0 {
   public final boolean firstCondition;
   public final Function0 firstAction;
   public final boolean secondCondition;
   public final Function0 secondAction;

   public ConditionalCallback(boolean firstCondition, Function0 firstAction, boolean secondCondition, Function0 secondAction) {
      this.firstCondition = firstCondition;
      this.firstAction = firstAction;
      this.secondCondition = secondCondition;
      this.secondAction = secondAction;
   }

   @Override
   public final Object invoke() {
      // The first condition wins when both are true, so secondAction never runs in the same call
      // as firstAction.
      if (this.firstCondition) {
         this.firstAction.invoke();
      } else if (this.secondCondition) {
         this.secondAction.invoke();
      }

      return Unit.INSTANCE;
   }
}
