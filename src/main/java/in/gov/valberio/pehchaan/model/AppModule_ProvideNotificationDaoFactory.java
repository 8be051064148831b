/*
 * Dagger factory that yields the NotificationDao of the AppDatabase from databaseProvider; get
 * consults the provider on every call, and AppDatabase_Impl reuses a single DAO per database
 * instance.
 */
package in.gov.valberio.pehchaan.model;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideNotificationDaoFactory implements Provider<NotificationDao> {
  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideNotificationDaoFactory(
      javax.inject.Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    return provideNotificationDao(databaseProvider.get());
  }

  public static AppModule_ProvideNotificationDaoFactory create(
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideNotificationDaoFactory(databaseProvider);
  }

  public static NotificationDao provideNotificationDao(AppDatabase database) {
    NotificationDao dao = AppModule.INSTANCE.provideNotificationDao(database);
    // Rejects a null DAO with an exception before it is handed out.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
