/*
 * Base for the cancel broadcast receiver. On the first onReceive it fetches the notification DAO
 * from the application's singleton component and stores it in the receiver.
 */
package in.gov.valberio.pehchaan;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

import in.gov.valberio.pehchaan.model.NotificationDao;

public abstract class Hilt_NotificationCancelReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Checked again inside the lock, so concurrent broadcasts inject only once; the volatile flag
    // lets the outer check see the update.
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          Application applicationContext = Contexts.getApplication(context.getApplicationContext());
          if (applicationContext instanceof GeneratedComponentManager) {
            NotificationCancelReceiver_GeneratedInjector injector = (NotificationCancelReceiver_GeneratedInjector) ((GeneratedComponentManager) applicationContext).generatedComponent();
            ((NotificationCancelReceiver) this).notificationDao = (NotificationDao) ((DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl) injector).notificationDaoProvider.get();
            // Set only after the DAO is assigned, so an exception thrown during lookup leaves the
            // receiver uninjected for the next call.
            injected = true;
          } else {
            // Fails when the application does not implement GeneratedComponentManager, because
            // there is then no component to inject from.
            throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + applicationContext.getClass());
          }
        }
      }
    }
  }
}
