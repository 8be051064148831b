/*
 * Finishes the Activity held as its context when invoked; both switch branches do this, so the
 * kind value does not change the outcome.
 */
package in.gov.valberio.pehchaan.registration;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityFinishAction implements Function0 {
   public final int kind;
   public final Context context;

   /**
    * The context must be an Activity, or invoke fails with ClassCastException.
    */
   public ActivityFinishAction(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      Context context = this.context;
      switch (this.kind) {
         case 0:
            ((Activity)context).finish();
            return result;
         default:
            int stability = PinInputActivity.STABILITY;
            ((Activity)context).finish();
            return result;
      }
   }
}
