/*
 * Supplies AadhaarDetailsUpdateViewModel instances, each built from the Application given to the
 * constructor, and throws IllegalArgumentException for any other requested class.
 */
package in.gov.valberio.pehchaan.home;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AadhaarDetailsUpdateViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom is true when modelClass is this view model class or one of its
        // supertypes, such as ViewModel.
        if (modelClass.isAssignableFrom(AadhaarDetailsUpdateViewModel.class)) {
            return new AadhaarDetailsUpdateViewModel(this.application);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
    public AadhaarDetailsUpdateViewModelFactory(Application application) {
            this.application = application;
    }
}
