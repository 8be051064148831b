/*
 * Dagger factory that yields a NotificationViewModel built from the DAO supplied by daoProvider.
 * Each get call asks for a DAO and makes a fresh view model, so there is one instance per call
 * unless something else caches it.
 */
package in.gov.valberio.pehchaan.model;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideNotificationViewModelFactory implements Provider<NotificationViewModel> {
  private final javax.inject.Provider<NotificationDao> daoProvider;

  public AppModule_ProvideNotificationViewModelFactory(
      javax.inject.Provider<NotificationDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public NotificationViewModel get() {
    return provideNotificationViewModel(daoProvider.get());
  }

  public static AppModule_ProvideNotificationViewModelFactory create(
      javax.inject.Provider<NotificationDao> daoProvider) {
    return new AppModule_ProvideNotificationViewModelFactory(daoProvider);
  }

  public static NotificationViewModel provideNotificationViewModel(NotificationDao dao) {
    NotificationViewModel model = AppModule.INSTANCE.provideNotificationViewModel(dao);
    // Stops a null view model from AppModule with an exception.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
