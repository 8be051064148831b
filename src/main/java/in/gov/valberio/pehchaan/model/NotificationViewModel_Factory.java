/*
 * Dagger provider for NotificationViewModel. Each get() fetches a dao from the injected provider
 * and builds a new view model, so no two calls share an instance. The static create and
 * newInstance let callers build either one directly.
 */
package in.gov.valberio.pehchaan.model;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationViewModel_Factory implements Provider {
  private final javax.inject.Provider<NotificationDao> daoProvider;

  public NotificationViewModel_Factory(javax.inject.Provider<NotificationDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The dao is resolved on every call, not once at construction.
    return newInstance(daoProvider.get());
  }

  public static NotificationViewModel_Factory create(javax.inject.Provider<NotificationDao> daoProvider) {
    return new NotificationViewModel_Factory(daoProvider);
  }

  public static NotificationViewModel newInstance(NotificationDao dao) {
    return new NotificationViewModel(dao);
  }
}
