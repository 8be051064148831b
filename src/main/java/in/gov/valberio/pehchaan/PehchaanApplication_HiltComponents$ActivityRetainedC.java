/*
 * Defines the Hilt component that outlives configuration changes of one activity. It exposes a
 * builder entry point for creating activity components beneath it, and a lifecycle entry point
 * that lets retained state be tied to it. In Hilt's standard hierarchy it sits between the
 * singleton component and the activity and ViewModel components.
 */
package in.gov.valberio.pehchaan;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class PehchaanApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
}
