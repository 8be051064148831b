/*
 * Defines the activity-level Hilt component type. It joins ActivityComponent with the entry point
 * for default ViewModel factories and with NotificationHandleActivity's injector, so that activity
 * can receive its dependencies from this component.
 */
package in.gov.valberio.pehchaan;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import in.gov.valberio.pehchaan.home.NotificationHandleActivity_GeneratedInjector;

public abstract class PehchaanApplication_HiltComponents$ActivityC implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        NotificationHandleActivity_GeneratedInjector,
        GeneratedComponent {
}
