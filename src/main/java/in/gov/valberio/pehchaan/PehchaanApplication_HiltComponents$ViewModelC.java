/*
 * ViewModel-scoped Hilt component. It exposes ViewModelFactoriesEntryPoint, which
 * HiltViewModelFactory uses to obtain ViewModel instances bound in this component.
 */
package in.gov.valberio.pehchaan;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class PehchaanApplication_HiltComponents$ViewModelC implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
