/*
 * Base application class that owns the singleton component. The manager builds it on demand from
 * an ApplicationContextModule that wraps this application, and generatedComponent exposes it to
 * receivers, services and activities.
 */
package in.gov.valberio.pehchaan;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PehchaanApplication extends Application implements GeneratedComponentManager {
  /**
   * The supplier runs only when the manager first needs the component, and it passes this
   * application as the context later used for the database.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public final Object get() {
          ApplicationContextModule module = new ApplicationContextModule(Hilt_PehchaanApplication.this);
          return new DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl(module);
        }
  });

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag keeps a repeated onCreate call from repeating the injection step.
    if (!injected) {
      injected = true;
      PehchaanApplication_GeneratedInjector injector = (PehchaanApplication_GeneratedInjector) componentManager.generatedComponent();
      // No members to inject; only the type and null checks run.
      PehchaanApplication application = (PehchaanApplication) this;
      injector.getClass();
    }
    super.onCreate();
  }
}
