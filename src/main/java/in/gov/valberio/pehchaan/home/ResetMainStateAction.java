/*
 * Resets the download state of `MainActivityViewModel` and a boolean UI flag when run as a
 * no-argument callback. Both modes cancel `pendingJob` if one exists, clear the in-progress and
 * loading flags, and set the captured state to false.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class ResetMainStateAction implements Function0 {
    public final int mode;
    public final MainActivityViewModel viewModel;
    public final MutableState state;

    public ResetMainStateAction(MainActivityViewModel mainActivityViewModel, MutableState mutableState, int mode) {
        this.mode = mode;
        this.viewModel = mainActivityViewModel;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 sets the state false first and also clears `downloadComplete`. Any other mode
        // sets the state false last and leaves `downloadComplete` as it is.
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                MainActivityViewModel mainActivityViewModel = this.viewModel;
                // A null job means no download is pending, and the flags are cleared anyway.
                Job job = mainActivityViewModel.pendingJob;
                if (job != null) {
                    ((JobSupport) job).cancel(null);
                }
                mainActivityViewModel.getDownloadInProgress().setValue(Boolean.FALSE);
                mainActivityViewModel.getDownloadLoading().setValue(Boolean.FALSE);
                mainActivityViewModel.setDownloadComplete(false);
                break;
            default:
                MainActivityViewModel mainActivityViewModel2 = this.viewModel;
                Job job2 = mainActivityViewModel2.pendingJob;
                if (job2 != null) {
                    ((JobSupport) job2).cancel(null);
                }
                mainActivityViewModel2.getDownloadInProgress().setValue(Boolean.FALSE);
                mainActivityViewModel2.getDownloadLoading().setValue(Boolean.FALSE);
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
