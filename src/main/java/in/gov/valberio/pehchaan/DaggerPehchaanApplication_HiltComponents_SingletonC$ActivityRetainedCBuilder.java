/*
 * Builder for the activity-retained component. The caller supplies a SavedStateHandleHolder, then
 * build() verifies it and creates the retained component linked to the shared singleton component.
 */
package in.gov.valberio.pehchaan;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

final class DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public final DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    this.savedStateHandleHolder = savedStateHandleHolder;
    return this;
  }

  @Override
  public final ActivityRetainedComponent build() {
    // Throws when savedStateHandleHolder() was not called first; the holder is only checked, and
    // the new component is built from the singleton component alone.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl);
  }
}
