/*
 * A single Function0 whose fixed mode, set at construction, picks one of several small actions on
 * an untyped target. Most modes finish an activity or forward to a wrapped Function0 or
 * MobileUpdateAction and return Unit. Mode 3 clears a DocumentBasedViewModel, mode 4 returns a
 * list size and mode 17 returns a new SharedPreferencesStorage. The target is cast per mode, so a
 * mode paired with the wrong object type throws ClassCastException when invoked.
 */
package in.gov.valberio.pehchaan.home;

import android.app.Activity;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CleanupAction implements Function0 {
    /**
     * Fixed per instance; values above 21 fall through to the default branch, which treats the
     * target as a Function0.
     */
    public final int mode;
    /**
     * Holds whatever object the chosen mode expects, such as an activity, view model, list or
     * callback.
     */
    public final Object this$0;

    public CleanupAction(Object obj, int i) {
        this.mode = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        Object target = this.this$0;
        switch (this.mode) {
            case 0:
                ((AadhaarUpdateHistoryActivity) target).finish();
                return Unit.INSTANCE;
            case 1:
                {
                    // The host activity can be null here, in which case nothing is finished and
                    // Unit is still returned.
                    Activity activity = ((AuthHistoryActivity) target).hostActivity;
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                ((ContactActivity) target).finish();
                return Unit.INSTANCE;
            case 3:
                {
                    // reset the selected document and its upload state
                    DocumentBasedViewModel model = (DocumentBasedViewModel) target;
                    ((SnapshotMutableStateImpl) model.capturedImageUri).setValue(null);
                    // Plain field, not Compose state, so clearing it alone does not trigger
                    // recomposition; the state writes around it do.
                    model.fileName = null;
                    model.getPendingImageUri().setValue(null);
                    ((SnapshotMutableStateImpl) model.getDocumentSource()).setValue(DocumentSource.NONE);
                    // Set last, after the URI, name and source are cleared, so observers of the
                    // upload state see an already emptied selection.
                    model.setUploadState(DocumentUploadState.Idle.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                // Returns the boxed current size rather than Unit, for example 3 for a three-item
                // list.
                return ((SnapshotStateList) target).size();
            case 5:
            case 6:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 7:
                ((HofReceiverActivity) target).finish();
                return Unit.INSTANCE;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                ((MobileUpdateAction) target).invoke();
                return Unit.INSTANCE;
            case 15:
            case 16:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 17:
                // Returns a fresh storage wrapper on each call, built from the view model's
                // Application rather than an activity context.
                return new SharedPreferencesStorage(((ProvisioningFlowViewModel) target).getApplication());
            case 18:
                ((TrackMyRequestsActivity) target).finish();
                return Unit.INSTANCE;
            case 19:
                {
                    FeatureFlagRepository featureFlagRepository = UpdateAndTrackNavHostKt.featureFlagRepository;
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            case 20:
                ((UpdateFlowActivity) target).finish();
                return Unit.INSTANCE;
            case 21:
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
