/*
 * Dagger factory for the Retrofit client; it has no dependencies or state, so create hands out one
 * shared factory while every get still builds a new Retrofit.
 */
package in.gov.valberio.pehchaan.model;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static AppModule_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    Retrofit retrofit = AppModule.INSTANCE.provideRetrofit();
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which the JVM does once and under its
     * class-initialization lock.
     */
    private static final AppModule_ProvideRetrofitFactory INSTANCE = new AppModule_ProvideRetrofitFactory();

    private InstanceHolder() {
    }
  }
}
