/*
 * Dagger factory that yields the AppDatabase for the Context from contextProvider, asking the
 * provider again on every get call rather than caching anything.
 */
package in.gov.valberio.pehchaan.model;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDatabaseFactory implements Provider<AppDatabase> {
  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(contextProvider);
  }

  /**
   * The static form lets callers get a database from a Context without holding a factory instance.
   */
  public static AppDatabase provideDatabase(Context context) {
    AppDatabase database = AppModule.INSTANCE.provideDatabase(context);
    // Throws instead of letting a null database from AppModule reach the object graph.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
