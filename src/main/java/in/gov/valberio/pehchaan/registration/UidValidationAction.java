/*
 * Decides what happens when a UID is submitted, where acceptance means calling onSuccess with the
 * UID. In the Aadhaar flow it accepts the UID unless a non-empty VID stored for the active user
 * differs, which raises the mismatch dialog. Outside that flow only a new, unlinked user is
 * accepted, optionally after saving the UID as temp_uid. Every other case raises the error dialog.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UidValidationAction implements Function0 {
    public final boolean isAadhaarFlow;
    public final boolean skipStorageCheck;
    public final Function1 onSuccess;
    public final String uid;
    public final SharedPreferencesStorage storage;
    public final boolean isNewUser;
    public final boolean isLinked;
    public final boolean saveTempUid;
    public final MutableState showMismatchDialog;
    public final MutableState showErrorDialog;

    public UidValidationAction(boolean isAadhaarFlow, boolean skipStorageCheck, Function1 onSuccess, String uid, SharedPreferencesStorage storage, boolean isNewUser, boolean isLinked, boolean saveTempUid, MutableState showMismatchDialog, MutableState showErrorDialog) {
        this.isAadhaarFlow = isAadhaarFlow;
        this.skipStorageCheck = skipStorageCheck;
        this.onSuccess = onSuccess;
        this.uid = uid;
        this.storage = storage;
        this.isNewUser = isNewUser;
        this.isLinked = isLinked;
        this.saveTempUid = saveTempUid;
        this.showMismatchDialog = showMismatchDialog;
        this.showErrorDialog = showErrorDialog;
    }

    @Override
    public final Object invoke() {
        Function1 onSuccess = this.onSuccess;
        String uid = this.uid;
        SharedPreferencesStorage storage = this.storage;
        if (this.isAadhaarFlow) {
            // skipStorageCheck bypasses the stored-VID comparison entirely.
            if (this.skipStorageCheck) {
                onSuccess.invoke(uid);
            } else {
                // Compare against the VID stored for the current user, if any
                String userId = storage.getActiveUid();
                String storedVid;
                if (userId != null) {
                    storedVid = storage.getString("VID_".concat(userId));
                } else {
                    storedVid = null;
                }
                // A missing or empty stored value counts as a match. For example, with no active
                // user or no VID_ entry for it, any UID is accepted; only a different non-empty
                // value blocks it.
                if (storedVid != null && storedVid.length() != 0 && !uid.equals(storedVid)) {
                    this.showMismatchDialog.setValue(Boolean.TRUE);
                } else {
                    onSuccess.invoke(uid);
                }
            }
        } else if (this.isNewUser && !this.isLinked) {
            if (this.saveTempUid) {
                SharedPreferences.Editor editor = storage.prefs.edit();
                editor.putString("temp_uid", uid);
                // commit writes synchronously, so temp_uid is stored before onSuccess runs.
                editor.commit();
            }
            onSuccess.invoke(uid);
        } else {
            this.showErrorDialog.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
