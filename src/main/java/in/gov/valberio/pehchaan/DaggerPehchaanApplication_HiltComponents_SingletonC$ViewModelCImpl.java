/*
 * ViewModel component that exposes a map from ViewModel class name to the provider that supplies
 * it.
 */
package in.gov.valberio.pehchaan;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

final class DaggerPehchaanApplication_HiltComponents_SingletonC$ViewModelCImpl extends PehchaanApplication_HiltComponents$ViewModelC {
  public final DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerPehchaanApplication_HiltComponents_SingletonC$ViewModelCImpl(DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final Map getHiltViewModelMap() {
    // Maps the class name to the singleton-scoped provider, so every lookup yields the same cached
    // ViewModel.
    return LazyClassKeyMap.of(ImmutableMap.of("in.gov.valberio.pehchaan.model.NotificationViewModel", singletonCImpl.notificationViewModelProvider));
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    // Always empty, so no ViewModel here is created with assisted arguments.
    return ImmutableMap.of();
  }

  public abstract static class LazyClassKeyProvider {
    public static final int keyIndex = 0;
  }
}
