/*
 * Context-available callback that performs one-time field injection for NotificationHandleActivity
 * through its generated component.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_NotificationHandleActivity$1 implements OnContextAvailableListener {
   public final NotificationHandleActivity activity;

   public Hilt_NotificationHandleActivity$1(final NotificationHandleActivity activity) {
      this.activity = activity;
   }

   // Injects the activity once, when its context first becomes available.
   @Override
   public final void onContextAvailable(Context context) {
      NotificationHandleActivity target = this.activity;
      if (!target.injected) {
         // The flag is set before injection, so a later callback on the same activity finds it
         // true and does not inject again.
         target.injected = true;
         ((NotificationHandleActivity_GeneratedInjector)target.generatedComponent()).injectNotificationHandleActivity(target);
      }
   }
}
