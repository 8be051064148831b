/*
 * Dagger factory that yields a NotificationApi by handing the Retrofit from retrofitProvider to
 * AppModule, which asks Retrofit to build the interface implementation. Nothing is cached, so each
 * get call builds a new one.
 */
package in.gov.valberio.pehchaan.model;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideNotificationApiFactory implements Provider<NotificationApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideNotificationApiFactory(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    return provideNotificationApi(retrofitProvider.get());
  }

  public static AppModule_ProvideNotificationApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideNotificationApiFactory(retrofitProvider);
  }

  public static NotificationApi provideNotificationApi(Retrofit retrofit) {
    NotificationApi api = AppModule.INSTANCE.provideNotificationApi(retrofit);
    // A null from AppModule fails here with an exception instead of being injected.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
