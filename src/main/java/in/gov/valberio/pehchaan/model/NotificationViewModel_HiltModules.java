/*
 * Holds two nested Hilt module shells for NotificationViewModel. BindsModule declares it as a
 * ViewModel, and KeyModule.provide returns a constant true.
 */
package in.gov.valberio.pehchaan.model;

import androidx.lifecycle.ViewModel;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NotificationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
