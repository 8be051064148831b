/*
 * Activity-level component that fills the fields of a NotificationHandleActivity from providers
 * held by the singleton component, and supplies the ViewModel factory plumbing.
 * getHiltInternalFactoryFactory pairs the set of ViewModel class-name keys with a fresh ViewModel
 * component builder. Each ViewModel the activity requests is therefore resolved through the
 * ViewModel component, which reads the same singleton providers.
 */
package in.gov.valberio.pehchaan;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import in.gov.valberio.pehchaan.home.NotificationHandleActivity;
import in.gov.valberio.pehchaan.model.NotificationApi;
import in.gov.valberio.pehchaan.model.NotificationDao;
import in.gov.valberio.pehchaan.model.NotificationViewModel_HiltModules;

final class DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityCImpl extends PehchaanApplication_HiltComponents$ActivityC {
  public final DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  public final DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityCImpl(DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Keys are fully qualified class names as strings; only NotificationViewModel is listed, so it
    // is the only class treated as injectable here.
    ImmutableMap map = ImmutableMap.of("in.gov.valberio.pehchaan.model.NotificationViewModel", NotificationViewModel_HiltModules.KeyModule.provide());
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(map), new DaggerPehchaanApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public final void injectNotificationHandleActivity(NotificationHandleActivity notificationHandleActivity) {
    // Both providers are DoubleCheck-wrapped in the singleton component, so every activity
    // injected here receives the same DAO and API instances.
    notificationHandleActivity.notificationDao = (NotificationDao) singletonCImpl.notificationDaoProvider.get();
    notificationHandleActivity.notificationApi = (NotificationApi) singletonCImpl.notificationApiProvider.get();
  }

  /**
   * Holds a fixed index of 0 alongside the class-name key map.
   */
  public abstract static class LazyClassKeyProvider {
    public static final int keyIndex = 0;
  }
}
