/*
 * Service-scoped Hilt component that also carries MyFirebaseMessagingService's injector, so that
 * service is injected from it.
 */
package in.gov.valberio.pehchaan;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class PehchaanApplication_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent,
        MyFirebaseMessagingService_GeneratedInjector {
}
