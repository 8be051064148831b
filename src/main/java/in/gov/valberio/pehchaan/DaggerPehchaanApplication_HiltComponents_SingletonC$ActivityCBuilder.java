/*
 * Builds the activity-level component. The caller passes the activity through activity(), then
 * build() checks that it was set and returns a new activity component that shares the singleton
 * and activity-retained components given to the constructor.
 */
package in.gov.valberio.pehchaan;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import in.gov.valberio.pehchaan.home.Hilt_NotificationHandleActivity;

final class DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
  public Activity activity;

  public final DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  public final DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityCBuilder(DaggerPehchaanApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    this.activity = activity;
    return this;
  }

  @Override
  public final ActivityComponent build() {
    // Throws if activity() was never called, so activity() must come before build(); the stored
    // activity is only checked here and is not handed to the new component.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerPehchaanApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
