/*
 * Component that outlives activity recreation. It hands out one lifecycle object per instance and
 * creates activity component builders linked back to itself and to the singleton component.
 */
package in.gov.valberio.pehchaan;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

final class DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends PehchaanApplication_HiltComponents$ActivityRetainedC {
  /**
   * Self-reference, so builders created here receive this instance as their retained parent.
   */
  public final DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;
  public final DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  public final Provider activityRetainedLifecycleProvider;

  public DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    // DoubleCheck caches the first RetainedLifecycleImpl, so repeated getActivityRetainedLifecycle
    // calls on this component return the same object.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  public static final class SwitchingProvider<T> implements Provider<T> {

    @Override
    public final T get() {
      // Creates a new lifecycle on every call; caching comes only from the DoubleCheck wrapper in
      // the constructor.
      return (T) new RetainedLifecycleImpl();
    }
  }
}
