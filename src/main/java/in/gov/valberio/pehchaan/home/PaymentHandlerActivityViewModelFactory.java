/*
 * Builds `PaymentHandlerActivityViewModel` from the stored `Application` when a
 * `ViewModelProvider` asks for it; any other class is refused.
 */
package in.gov.valberio.pehchaan.home;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class PaymentHandlerActivityViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public PaymentHandlerActivityViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        Class<PaymentHandlerActivityViewModel> viewModelClass = PaymentHandlerActivityViewModel.class;
        // True when `cls` is `PaymentHandlerActivityViewModel` itself or a supertype such as
        // `ViewModel`; any other class leads to the exception.
        if (cls.isAssignableFrom(viewModelClass)) {
            return new PaymentHandlerActivityViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
