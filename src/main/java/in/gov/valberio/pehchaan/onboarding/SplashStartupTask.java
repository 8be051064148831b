/*
 * Packs three splash-screen actions into one Function0, chosen by the action code given at
 * construction. Code 0 dismisses an optional update and resumes startup, and code 1 builds the
 * splash view model. Any other code closes the permission dialog and launches the permission
 * request. Each action reads or changes state held by the activity.
 */
package in.gov.valberio.pehchaan.onboarding;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwnerKt;

import in.gov.valberio.pehchaan.PermissionHelper;
import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

public final class SplashStartupTask implements Function0 {
    public final int action;
    public final SplashActivity activity;

    @Override
    public final Object invoke() {
        SplashActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // Dismiss an optional update and remember which version was skipped
                SplashViewModel viewModel = activity.getViewModel();
                Context context = viewModel.context;
                // Without a context the skipped version cannot be stored, but startup still
                // resumes below.
                if (context != null) {
                    MutableStateFlow updateState = viewModel.updateState;
                    if (updateState.getValue() instanceof SplashViewModel.UpdateState.OptionalUpdate) {
                        try {
                            String config = viewModel.remoteConfig.getString("app_update_config");
                            // The version to skip is read at android.latestVersionCode in the
                            // remote config JSON. Any parse or missing-key failure is swallowed,
                            // so the state is still reset to NoUpdate.
                            int latestVersionCode = new JSONObject(config).getJSONObject("android").getInt("latestVersionCode");
                            // Mode 0 is Context.MODE_PRIVATE.
                            context.getSharedPreferences("app_update_prefs", 0).edit()
                                    .putInt("skipped_version_code", latestVersionCode).apply();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        updateState.setValue(SplashViewModel.UpdateState.NoUpdate.INSTANCE);
                    }
                }
                // The startupContinued flag makes sure continueStartup runs at most once, even if
                // the dismissal fires again.
                if (!activity.startupContinued) {
                    activity.startupContinued = true;
                    activity.continueStartup();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Binds the view model to the activity's lifecycleScope, so its coroutines are
                // cancelled when the activity is destroyed.
                return new SplashViewModel(LifecycleOwnerKt.getLifecycleScope(activity),
                        (FeatureFlagRepository) activity.featureFlagRepositoryDelegate.getValue());
            default: {
                MutableState dialogState = activity.showPermissionDialog;
                // Hides the dialog first, then asks the helper to request the activity's required
                // permissions through its launcher.
                dialogState.setValue(Boolean.FALSE);
                PermissionHelper helper = activity.permissionHelper;
                String[] permissions = activity.getRequiredPermissions();
                helper.requestPermissions(activity.permissionLauncher, permissions);
                return Unit.INSTANCE;
            }
        }
    }

    public SplashStartupTask(SplashActivity splashActivity, int action) {
        this.action = action;
        this.activity = splashActivity;
    }
}
