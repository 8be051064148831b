/*
 * Wraps one action so that invoking the wrapper invokes that action once and returns Unit.
 */
package in.gov.valberio.pehchaan.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingCallback implements Function0 {
   public final int index;
   /**
    * Must be non-null, because every branch of invoke calls it unconditionally.
    */
   public final Function0 action;

   public DelegatingCallback(int index, Function0 action) {
      this.index = index;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // Every case, including default, makes the same call. An index of 0, 11 or -1 each invokes
      // action exactly once. Editing a single case would change only the callbacks built with that
      // index.
      switch (this.index) {
         case 0:
            this.action.invoke();
            return Unit.INSTANCE;
         case 1:
            this.action.invoke();
            return Unit.INSTANCE;
         case 2:
            this.action.invoke();
            return Unit.INSTANCE;
         case 3:
            this.action.invoke();
            return Unit.INSTANCE;
         case 4:
            this.action.invoke();
            return Unit.INSTANCE;
         case 5:
            this.action.invoke();
            return Unit.INSTANCE;
         case 6:
            this.action.invoke();
            return Unit.INSTANCE;
         case 7:
            this.action.invoke();
            return Unit.INSTANCE;
         case 8:
            this.action.invoke();
            return Unit.INSTANCE;
         case 9:
            this.action.invoke();
            return Unit.INSTANCE;
         case 10:
            this.action.invoke();
            return Unit.INSTANCE;
         default:
            this.action.invoke();
            return Unit.INSTANCE;
      }
   }
}
