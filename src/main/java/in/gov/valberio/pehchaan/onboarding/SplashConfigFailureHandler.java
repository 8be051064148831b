/*
 * When loading remote configuration fails, the splash startup steps still run: the app version is
 * checked, the feature flags are loaded and the repository is published through the static holder.
 * Startup therefore does not depend on the fetch succeeding.
 */
package in.gov.valberio.pehchaan.onboarding;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;

import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder;
import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository;

public final class SplashConfigFailureHandler implements OnFailureListener {
    public final Context context;
    public final SplashViewModel viewModel;

    public SplashConfigFailureHandler(SplashViewModel splashViewModel, Context context) {
        this.viewModel = splashViewModel;
        this.context = context;
    }

    @Override
    public final void onFailure(Exception exc) {
        exc.getMessage();
        SplashViewModel viewModel = this.viewModel;
        viewModel.checkAppVersion(this.context);
        FeatureFlagRepository repository = viewModel.featureFlagRepository;
        repository.loadFlags();
        // The holder is set only after loadFlags has been called on the repository.
        FeatureFlagHolder.repository = repository;
    }
}
