/*
 * Builder for the ViewModel component. The caller supplies a SavedStateHandle and a ViewModel
 * lifecycle, then build() checks both and returns a component backed by the singleton component.
 */
package in.gov.valberio.pehchaan;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Preconditions;

final class DaggerPehchaanApplication_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder {
  public SavedStateHandle savedStateHandle;

  /**
   * Stored as the concrete RetainedLifecycleImpl, so the setter's cast throws ClassCastException
   * for any other ViewModelLifecycle implementation.
   */
  public RetainedLifecycleImpl viewModelLifecycle;

  public final DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerPehchaanApplication_HiltComponents_SingletonC$ViewModelCBuilder(DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycleParam) {
    // The cast ties this builder to lifecycles created as RetainedLifecycleImpl.
    this.viewModelLifecycle = (RetainedLifecycleImpl) viewModelLifecycleParam;
    return this;
  }

  @Override
  public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle viewModelSavedStateHandleParam) {
    // Fails fast on a null handle.
    viewModelSavedStateHandleParam.getClass();
    this.savedStateHandle = viewModelSavedStateHandleParam;
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    // Both setters must be called before build(), and a missing value throws. The handle and
    // lifecycle are only checked; the new component receives just the singleton component.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new DaggerPehchaanApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl);
  }
}
