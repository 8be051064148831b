/*
 * Runs one of three actions picked by kind, and each action first sets the dialogVisible state to
 * false. Kind 0 starts a fresh e-Aadhaar fetch on the main view model under a new random
 * transaction id. Kind 1 zips the first stored SD-JWT into a cache file and offers it through the
 * system share chooser. Any other kind logs the user out through the view model.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MainActionLambda implements Function0 {
    public final int kind;
    public final MainActivity activity;
    public final MutableState dialogVisible;

    public MainActionLambda(MainActivity mainActivity, MutableState mutableState, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.dialogVisible = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        MutableState mutableState = this.dialogVisible;
        switch (this.kind) {
            case 0:
                // The id is stored on the activity and then read back into a local. The launched
                // coroutine therefore keeps this value even if the field is reassigned later.
                String uuid = UUID.randomUUID().toString();
                mainActivity.transactionId = uuid;
                mutableState.setValue(Boolean.FALSE);
                MainActivityViewModel mainViewModel = mainActivity.getMainViewModel();
                String transactionId = mainActivity.transactionId;
                Job job = mainViewModel.pendingJob;
                // pendingJob is about to be overwritten, so any earlier job is cancelled first.
                if (job != null) {
                    ((JobSupport) job).cancel(null);
                }
                // The job runs in the view model's scope and is kept in pendingJob, so the next
                // kind 0 call can cancel it before starting again.
                mainViewModel.pendingJob = BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchEAadhaarKt.fetchEAadhaar(mainViewModel, null, null, transactionId, continuation));
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                // This read sits outside the try. An empty list makes get(0) throw out of invoke
                // instead of reaching the toast.
                String sdJwt = (String) new SharedPreferencesStorage(mainActivity).getSdJwtList().get(0);
                // The same cache path is reused on every share, and FileOutputStream truncates
                // whatever an earlier share left there.
                File file = new File(mainActivity.getCacheDir(), "Credential.zip");
                try {
                    ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
                    try {
                        zipOutputStream.putNextEntry(new ZipEntry("Credential.txt"));
                        byte[] bytes = sdJwt.getBytes(Charsets.UTF_8);
                        zipOutputStream.write(bytes);
                        zipOutputStream.closeEntry();
                    } catch (Throwable t) {
                        // On the error path the stream is closed before rethrowing. The call after
                        // this block closes it on success, so the zip is complete before it is
                        // shared.
                        CloseableKt.closeFinally(zipOutputStream, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(zipOutputStream, null);
                    // The authority is the package name plus .provider and must match a registered
                    // FileProvider. If it does not, getUriForFile throws, which the catch below
                    // turns into a toast.
                    Uri uri = FileProvider.getUriForFile(mainActivity, mainActivity.getPackageName() + ".provider", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/zip");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Without this read grant, the app picked in the chooser cannot open the
                    // content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mainActivity.startActivity(Intent.createChooser(intent, "Share Complete SD-JWT"));
                    return unit;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mainActivity, "Could not share the credential", Toast.LENGTH_SHORT).show();
                    return unit;
                }
            default:
                mutableState.setValue(Boolean.FALSE);
                // The dialog is hidden before logout, matching the other two branches.
                mainActivity.getMainViewModel().logOutUser();
                return unit;
        }
    }
}
