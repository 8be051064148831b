/*
 * Base activity that supplies dependency injection for NotificationHandleActivity. The constructor
 * registers the injecting context listener, and generatedComponent delegates to a lazily created
 * ActivityComponentManager. The ViewModel factory is wrapped by Hilt's activity factory. onCreate
 * gets a SavedStateHandleHolder from the manager only when the application is a
 * GeneratedComponentManager, and gives it creation extras when it is invalid. onDestroy clears
 * that holder if one was obtained.
 */
package in.gov.valberio.pehchaan.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import in.gov.valberio.pehchaan.onboarding.BaseActivity;

public abstract class Hilt_NotificationHandleActivity extends BaseActivity implements GeneratedComponentManager {
   /**
    * Volatile so the unlocked null check in getComponentManager sees a fully published instance.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   /**
    * Read and set by the context-available listener; false until the first injection.
    */
   public boolean injected = false;
   /**
    * Stays null when the application is not a GeneratedComponentManager, hence the null check in
    * onDestroy.
    */
   public SavedStateHandleHolder savedStateHolder;

   public Hilt_NotificationHandleActivity() {
      this.addOnContextAvailableListener(new Hilt_NotificationHandleActivity$1((NotificationHandleActivity)this));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHolder = this.getComponentManager().getSavedStateHandleHolder();
         if (this.savedStateHolder.isInvalid()) {
            this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   // Lazily creates the component manager with double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object monitor;
         monitor = this.lock;
         synchronized (monitor) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }
}
