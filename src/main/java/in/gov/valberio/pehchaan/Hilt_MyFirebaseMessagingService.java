/*
 * Base for the Firebase messaging service. It creates its service component lazily and, on the
 * first onCreate, sets the service's notification DAO from the singleton provider before the
 * platform onCreate runs.
 */
package in.gov.valberio.pehchaan;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import in.gov.valberio.pehchaan.model.NotificationDao;

public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {

  public volatile ServiceComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field and the lock ensure that only one
    // ServiceComponentManager is created, even when generatedComponent is called from several
    // threads.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      // The injector is the service component, so the cast on the next line reaches its singleton
      // component and the cached DAO.
      MyFirebaseMessagingService_GeneratedInjector injector = (MyFirebaseMessagingService_GeneratedInjector) generatedComponent();
      ((MyFirebaseMessagingService) this).notificationDao = (NotificationDao) ((DaggerPehchaanApplication_HiltComponents_SingletonC$ServiceCImpl) injector).singletonCImpl.notificationDaoProvider.get();
    }
    // Runs after injection, so the subclass already sees the DAO when platform startup continues.
    super.onCreate();
  }
}
