/*
 * Turns one `invoke` entry point into nine unrelated UI callbacks: scanner and camera results, SRN
 * history lookup, focus, eKYC ZIP opening, digit input, bottom navigation, payment results and
 * link taps. `mode` picks the branch, and `first` and `second` hold whatever objects that branch
 * casts them to, so callers must pair each mode with the matching argument types. Each branch
 * returns `Unit.INSTANCE`. The work it starts is handed to view models, activities or navigation.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;

import in.gov.valberio.pehchaan.components.BottomNavItem;
import in.gov.valberio.pehchaan.model.PaymentInfo;
import in.gov.valberio.pehchaan.ui.MainScreenClickEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.CoroutineStart;

/**
 * Modes 0 to 8 have their own cases, and every other value falls to the link-tap branch.
 */
public final class HomeCallbackDispatcher2 implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Stores its arguments the same way as the other constructor and only types `first` as the
     * target and `second` as a `Context`.
     */
    public HomeCallbackDispatcher2(Object target, Context context, int mode) {
        this.mode = mode;
        this.first = target;
        this.second = context;
    }

    public HomeCallbackDispatcher2(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object result;
        result = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.mode) {
            case 0:
                ActivityResult activityResult = (ActivityResult) value;
                // Any result code other than -1, or a result with no pages, leaves every state
                // unchanged.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    GmsDocumentScanningResult gmsDocumentScanningResult = null;
                    if (intent != null) {
                        gmsDocumentScanningResult = GmsDocumentScanningResult.fromActivityResultIntent(intent);
                    }
                    List pages = gmsDocumentScanningResult != null ? gmsDocumentScanningResult.getPages() : null;
                    if (pages == null) {
                        pages = EmptyList.INSTANCE;
                    }
                    // At most two pages are kept. A scan of 5 pages keeps pages 1 and 2 and shows
                    // the toast.
                    List firstPages = CollectionsKt.take(pages, 2);
                    if (true ^ firstPages.isEmpty()) {
                        if (pages.size() > 2) {
                            Toast.makeText((Context) first, "Only first 2 pages captured.", 0).show();
                        }
                        Iterable<GmsDocumentScanningResult.Page> iterable = (Iterable) firstPages;
                        for (GmsDocumentScanningResult.Page page : iterable) {
                            ((DocumentBasedViewModel) second).getScannedPages().add(page.getImageUri());
                        }
                        // The URIs are collected a second time into their own list, which is
                        // passed to the merge step, apart from the `scannedPages` collection
                        // filled above.
                        ArrayList uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (GmsDocumentScanningResult.Page page2 : iterable) {
                            uris.add(page2.getImageUri());
                        }
                        if (!uris.isEmpty()) {
                            ((DocumentBasedViewModel) second).getDocumentSource().setValue(DocumentSource.SCAN);
                            DocumentBasedViewModel documentBasedViewModel = (DocumentBasedViewModel) second;
                            documentBasedViewModel.setUploadState(new DocumentUploadState.Uploading(0));
                            documentBasedViewModel.mergeAndUploadScannedPages((Context) first, uris);
                            return result;
                        }
                    }
                }
                break;
            case 1:
                Uri uri = (Uri) value;
                // A single captured image follows the same order as the scan branch: store the
                // URI, mark the source as SCAN, set `Uploading(0)`, then convert and upload.
                DocumentBasedViewModel viewModel = ((DocumentBasedUpdate) second).getViewModel();
                viewModel.capturedImageUri.setValue(uri);
                viewModel.getDocumentSource().setValue(DocumentSource.SCAN);
                viewModel.setUploadState(new DocumentUploadState.Uploading(0));
                viewModel.convertToJpegAndUpload((Context) first, uri);
                break;
            case 2:
                String srn = (String) value;
                // If the conversion throws, the value received is passed on unchanged as the SRN.
                try {
                    srn = EidToSrnConverter.toSrn(srn);
                } catch (Exception e) {
                    e.getMessage();
                }
                AadhaarUpdateHistoryActivity aadhaarUpdateHistoryActivity = (AadhaarUpdateHistoryActivity) first;
                TrackRequestViewModel trackRequestViewModel = (TrackRequestViewModel) aadhaarUpdateHistoryActivity.trackViewModelLazy.getValue();
                String applicationId = (String) second;
                trackRequestViewModel.fetchSSUPHistory(applicationId, srn);
                break;
            case 3:
                // The stored `Uri` is forwarded only when the flag is true and the state is not
                // null; otherwise nothing happens.
                if (((Boolean) value).booleanValue() && ((MutableState) first).getValue() != null) {
                    ((HomeCallbackDispatcher2) second).invoke((Uri) ((MutableState) first).getValue());
                    break;
                }
                break;
            case 4:
                // Losing focus does nothing. Gaining it runs the callback and then calls `a()` on
                // the keyboard controller if one is present.
                if (((FocusState) value).isFocused()) {
                    ((Function0) first).invoke();
                    SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) second;
                    if (softwareKeyboardController != null) {
                        ((DelegatingSoftwareKeyboardController) softwareKeyboardController).a();
                    }
                    break;
                }
                break;
            case 5:
                String text = (String) value;
                DownloadEKycSuccessActivity downloadEKycSuccessActivity = (DownloadEKycSuccessActivity) second;
                String fileUri = (String) first;
                // A null file URI does nothing. Otherwise the code tries a VIEW chooser for the
                // ZIP and falls back to a SEND chooser when no activity resolves the view intent.
                if (fileUri != null) {
                    try {
                        Uri zipUri = Uri.parse(fileUri);
                        Intent viewIntent = new Intent("android.intent.action.VIEW");
                        viewIntent.setDataAndType(zipUri, "application/zip");
                        viewIntent.addFlags(1).addFlags(268435456);
                        Intent viewChooser = Intent.createChooser(viewIntent, "Open eKYC ZIP with");
                        viewChooser.addFlags(268435456);
                        if (viewIntent.resolveActivity(downloadEKycSuccessActivity.getPackageManager()) != null) {
                            downloadEKycSuccessActivity.startActivity(viewChooser);
                        } else {
                            Intent sendIntent = new Intent("android.intent.action.SEND");
                            sendIntent.setType("application/zip");
                            sendIntent.putExtra("android.intent.extra.STREAM", zipUri);
                            sendIntent.addFlags(1).addFlags(268435456);
                            Intent shareChooser = Intent.createChooser(sendIntent, "Share eKYC ZIP");
                            shareChooser.addFlags(268435456);
                            downloadEKycSuccessActivity.startActivity(shareChooser);
                        }
                    } catch (Exception unused) {
                        // Any exception while parsing or starting the activity only shows this
                        // toast.
                        Toast.makeText((Context) second, "File saved to Downloads. Open your Files app to find the eKYC ZIP.", 1).show();
                    }
                    break;
                }
                break;
            case 6:
                String input = (String) value;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < input.length(); i++) {
                    char ch = input.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                // Non-digits are dropped and the rest is cut to 13 characters. "1234-5678 9012
                // 345" becomes "123456789012345" and then "1234567890123".
                String digits = StringsKt.take(sb.toString(), 13);
                MutableState mutableState = (MutableState) second;
                // The state and the validation reset happen only when the cleaned digits differ
                // from the stored value, so repeated equal input does not reset validation to
                // Idle.
                if (!digits.equals((String) mutableState.getValue())) {
                    mutableState.setValue(digits);
                    ((AadhaarDetailsUpdateViewModel) first).getSrnValidationState().setValue(AadhaarDetailsUpdateViewModel.SrnValidationState.Idle.INSTANCE);
                    break;
                }
                break;
            case 7:
                BottomNavItem bottomNavItem = (BottomNavItem) value;
                // The SCAN tab does not navigate. It sends `ScanQrClick` through the `first`
                // callback, while every other tab navigates to its route.
                if (bottomNavItem != BottomNavItem.SCAN) {
                    String route = bottomNavItem.getRoute();
                    NavHostController navHostController = (NavHostController) second;
                    navHostController.navigate(route, new StartAfreshAction(navHostController, 3));
                    break;
                } else {
                    ((Function1) first).invoke(MainScreenClickEvent.ScanQrClick.INSTANCE);
                    break;
                }
            case 8:
                HashMap map = (HashMap) value;
                PaymentActivity paymentActivity = (PaymentActivity) first;
                PaymentInfo paymentInfo = (PaymentInfo) second;
                // The payment result map is handed to `PaymentResultTask` on the UI thread, so
                // this callback may be invoked from another thread.
                paymentActivity.runOnUiThread(new PaymentResultTask(map, paymentActivity, paymentInfo));
                break;
            default:
                int offset = ((Integer) value).intValue();
                // Only the first range returned by `c(offset, offset, "URL")` is used. A tap with
                // no such range does nothing.
                AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(((AnnotatedString) second).c(offset, offset, "URL"));
                if (range != null) {
                    Uri linkUri = Uri.parse((String) range.getItem());
                    ((Context) first).startActivity(new Intent("android.intent.action.VIEW", linkUri));
                    break;
                }
                break;
        }
        return result;
    }
}
