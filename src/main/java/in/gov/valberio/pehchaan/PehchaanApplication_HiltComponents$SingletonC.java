/*
 * Application-wide Hilt component at the root of the hierarchy. It exposes builder entry points
 * for the activity-retained and service components created under it. It also carries the injectors
 * for NotificationCancelReceiver and the PehchaanApplication class itself.
 */
package in.gov.valberio.pehchaan;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class PehchaanApplication_HiltComponents$SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent, NotificationCancelReceiver_GeneratedInjector, PehchaanApplication_GeneratedInjector {
}
