/*
 * Application-wide component that holds one cached provider per binding: database, notification
 * DAO, Retrofit, notification API and notification ViewModel. Each provider is a DoubleCheck
 * around a SwitchingProvider whose id picks the factory call. Dependent bindings pull their inputs
 * through sibling providers, so the first DAO request builds the database and the first API
 * request builds Retrofit. The service and activity-retained builders receive this instance, so
 * lower scopes share the same objects.
 */
package in.gov.valberio.pehchaan;

import android.content.Context;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.gov.valberio.pehchaan.model.AppDatabase;
import in.gov.valberio.pehchaan.model.AppModule_ProvideDatabaseFactory;
import in.gov.valberio.pehchaan.model.AppModule_ProvideNotificationApiFactory;
import in.gov.valberio.pehchaan.model.AppModule_ProvideNotificationDaoFactory;
import in.gov.valberio.pehchaan.model.AppModule_ProvideNotificationViewModelFactory;
import in.gov.valberio.pehchaan.model.AppModule_ProvideRetrofitFactory;
import in.gov.valberio.pehchaan.model.NotificationDao;

import retrofit2.Retrofit;

final class DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl extends PehchaanApplication_HiltComponents$SingletonC {
  /**
   * Supplies the application Context that the database factory needs in SwitchingProvider case 1.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference passed to child builders so they reach these same providers.
   */
  public final DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  public final Provider databaseProvider;

  public final Provider notificationDaoProvider;

  public final Provider retrofitProvider;

  public final Provider notificationApiProvider;

  /**
   * Also read by the ViewModel component's map, so ViewModel lookups share this cached instance.
   */
  public final Provider notificationViewModelProvider;

  public DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Ids do not follow field order: 1 is the database, 0 the DAO, 3 Retrofit, 2 the API and 4 the
    // ViewModel, matching the cases in SwitchingProvider.get.
    this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
    this.notificationDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
    this.notificationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    this.notificationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new DaggerPehchaanApplication_HiltComponents_SingletonC$ServiceCBuilder(singletonCImpl);
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl);
  }

  /**
   * One class serves every binding: the id chooses the branch in get, and results are cached only
   * by the DoubleCheck wrapped around each instance.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final int id;

    public SwitchingProvider(DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    // Creates the binding selected by id.
    @Override
    public final T get() {
      switch (id) {
        case 0:
          // Goes through databaseProvider rather than calling the database factory, so the DAO and
          // any other user share one database.
          return (T) AppModule_ProvideNotificationDaoFactory.provideNotificationDao((AppDatabase) singletonCImpl.databaseProvider.get());
        case 1:
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          // Throws if the module returns a null context, before any database is built.
          Preconditions.checkNotNullFromProvides(context);
          return (T) AppModule_ProvideDatabaseFactory.provideDatabase(context);
        case 2:
          return (T) AppModule_ProvideNotificationApiFactory.provideNotificationApi((Retrofit) singletonCImpl.retrofitProvider.get());
        case 3:
          // Takes no inputs; its only caller is the cached retrofitProvider, so one Retrofit is
          // built.
          return (T) AppModule_ProvideRetrofitFactory.provideRetrofit();
        case 4:
          // Cached at singleton scope, so every request made through the ViewModel component gets
          // this same instance.
          return (T) AppModule_ProvideNotificationViewModelFactory.provideNotificationViewModel((NotificationDao) singletonCImpl.notificationDaoProvider.get());
        default:
          // Reached only for an id outside 0 to 4, which the constructor never passes.
          throw new AssertionError(id);
      }
    }
  }
}
