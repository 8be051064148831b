package in.gov.valberio.pehchaan.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.LazyClassKeyMap;

import in.gov.valberio.pehchaan.onboarding.BaseActivity;

public abstract class Hilt_NotificationHandleActivity extends BaseActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHolder;

   public Hilt_NotificationHandleActivity() {
      // The listener injects dependencies once the context becomes available, which happens within
      // super.onCreate.
      this.n(new Hilt_NotificationHandleActivity$1((NotificationHandleActivity)this));
   }

   @Override
   public final Object b() {
      return this.getComponentManager().b();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory. View models not found in keyMap are still created by
      // defaultFactory.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      DefaultViewModelFactories$InternalFactoryFactory factory = ((DefaultViewModelFactories$ActivityEntryPoint)EntryPoints.a(DefaultViewModelFactories$ActivityEntryPoint.class,
            this)).a();
      defaultFactory.getClass();
      ViewModelComponentBuilder builder = factory.b;
      LazyClassKeyMap keyMap = factory.a;
      return new HiltViewModelFactory(keyMap, defaultFactory, builder);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is set only when the application is a generated component manager, which is why
      // onDestroy checks it for null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHolder = this.getComponentManager().c();
         // Extras are stored only when the holder has none, so an existing value is kept.
         if (this.savedStateHolder.a == null) {
            this.savedStateHolder.a = this.getDefaultViewModelCreationExtras();
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Drops the extras stored in onCreate, so the holder does not keep them after this activity
      // is destroyed.
      SavedStateHandleHolder holder = this.savedStateHolder;
      if (holder != null) {
         holder.a = null;
      }

   }

   // Lazily creates the component manager with double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      // componentManager is volatile so that a thread taking the unlocked path sees a fully built
      // manager.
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
