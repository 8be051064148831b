/*
 * Adapts a CleanupAction to a no-argument Kotlin function: invoking the wrapper runs the action
 * and returns Unit.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {

   public final int kind;

   public final CleanupAction action;

   public ActionWrapper(CleanupAction action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      CleanupAction target;
      // All three branches make the same call, so whatever kind holds, the action runs exactly
      // once per invoke.
      switch (this.kind) {
         case 0:
            target = this.action;
            target.invoke();
            return Unit.INSTANCE;
         case 1:
            target = this.action;
            target.invoke();

            return Unit.INSTANCE;
         default:
            target = this.action;
            target.invoke();
            return Unit.INSTANCE;
      }
   }
}
