/*
 * A no-argument callback that drives VirtualIdActivity, with kind choosing among twelve actions.
 * These are generating a new VID, fetching the existing one, moving screenState between screens,
 * finishing the activity, or opening the manual onboarding activity for the unlock flow. The
 * generate and fetch branches read the view model's current profile and start a request tagged
 * with a fresh random UUID. dispatch forwards to invoke so it can be called as a void method.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import in.gov.valberio.pehchaan.network.AadharResponse;
import in.gov.valberio.pehchaan.onboarding.OnboardingManualActivity;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VirtualIdActionHandler implements Function0 {
    public final int kind;
    public final VirtualIdActivity activity;

    public VirtualIdActionHandler(VirtualIdActivity virtualIdActivity, int i) {
        this.kind = i;
        this.activity = virtualIdActivity;
    }

    public final void dispatch() {
        invoke();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VirtualIdActivity virtualIdActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Before generating, isGenerating is set and vidState is reset to Empty, so any
                // previously shown VID is cleared while the new one is requested.
                virtualIdActivity.isGenerating.setValue(Boolean.TRUE);
                virtualIdActivity.getViewModel().vidState.setValue(MainActivityViewModel.VidUiState.Empty.INSTANCE);
                MainActivityViewModel viewModel = virtualIdActivity.getViewModel();
                String requestId = UUID.randomUUID().toString();
                AadharResponse aadharResponse = viewModel.currentProfile;
                if (aadharResponse == null) {
                    aadharResponse = null;
                }
                aadharResponse.getUid();
                GenerateVidKt.generateVID(viewModel, null, requestId);
                return unit;
            case 1:
                MainActivityViewModel viewModel2 = virtualIdActivity.getViewModel();
                String requestId2 = UUID.randomUUID().toString();
                AadharResponse aadharResponse2 = viewModel2.currentProfile;
                if (aadharResponse2 == null) {
                    aadharResponse2 = null;
                }
                aadharResponse2.getUid();
                // Kind 1 starts the fetch and then switches to VID_HOME at once, without waiting
                // for the result.
                FetchVidKt.fetchVID(viewModel2, requestId2);
                virtualIdActivity.screenState.setValue(VirtualIdActivity.Screen.VID_HOME);
                return unit;
            case 2:
                // Kinds 2 through 6 and kind 9 all return to VID_HOME.
                virtualIdActivity.screenState.setValue(VirtualIdActivity.Screen.VID_HOME);
                return unit;
            case 3:
                virtualIdActivity.screenState.setValue(VirtualIdActivity.Screen.VID_HOME);
                return unit;
            case 4:
                virtualIdActivity.screenState.setValue(VirtualIdActivity.Screen.VID_HOME);
                return unit;
            case 5:
                virtualIdActivity.screenState.setValue(VirtualIdActivity.Screen.VID_HOME);
                return unit;
            case 6:
                virtualIdActivity.screenState.setValue(VirtualIdActivity.Screen.VID_HOME);
                return unit;
            case 7:
                // Kind 7 opens the generate confirmation screen, and kind 8 opens the lock screen.
                virtualIdActivity.screenState.setValue(VirtualIdActivity.Screen.GENERATE_CONFIRM);
                return unit;
            case 8:
                virtualIdActivity.screenState.setValue(VirtualIdActivity.Screen.LOCK_AADHAAR);
                return unit;
            case 9:
                virtualIdActivity.screenState.setValue(VirtualIdActivity.Screen.VID_HOME);
                return unit;
            case 10:
                virtualIdActivity.finish();
                return unit;
            default:
                // Any kind above 10 launches OnboardingManualActivity with extra_flow_type set to
                // unlock. It asks for a result under the activity's unlockRequestCode, so the
                // reply comes back tagged with that code.
                Intent intent = new Intent(virtualIdActivity, (Class<?>) OnboardingManualActivity.class);
                intent.putExtra("extra_flow_type", "unlock");
                virtualIdActivity.startActivityForResult(intent, virtualIdActivity.unlockRequestCode);
                return unit;
        }
    }
}
