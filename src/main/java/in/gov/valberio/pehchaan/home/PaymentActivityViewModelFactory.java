/*
 * Supplies `PaymentActivityViewModel` instances built with the stored `Application`, and rejects
 * other requested classes.
 */
package in.gov.valberio.pehchaan.home;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class PaymentActivityViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public PaymentActivityViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // The check passes when `cls` is `PaymentActivityViewModel` or one of its supertypes, for
        // example `ViewModel.class`; an unrelated class throws.
        if (cls.isAssignableFrom(PaymentActivityViewModel.class)) {
            return new PaymentActivityViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
