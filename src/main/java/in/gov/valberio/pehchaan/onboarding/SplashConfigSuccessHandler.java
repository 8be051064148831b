/*
 * Runs after remote configuration has been fetched. It reads the update config value, checks the
 * app version, loads the feature flags and publishes the repository through the static holder. Its
 * steps match the failure handler, so startup goes the same way whether or not the fetch succeeds.
 */
package in.gov.valberio.pehchaan.onboarding;

import android.content.Context;

import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder;
import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplashConfigSuccessHandler implements Function1 {
    public final Context context;
    public final SplashViewModel viewModel;

    public SplashConfigSuccessHandler(SplashViewModel splashViewModel, Context context) {
        this.viewModel = splashViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        SplashViewModel viewModel = this.viewModel;
        viewModel.remoteConfig.getString("app_update_config");
        viewModel.checkAppVersion(this.context);
        FeatureFlagRepository repository = viewModel.featureFlagRepository;
        repository.loadFlags();
        FeatureFlagHolder.repository = repository;
        // Returns Unit because Kotlin's Function1 contract requires a return value.
        return Unit.INSTANCE;
    }
}
