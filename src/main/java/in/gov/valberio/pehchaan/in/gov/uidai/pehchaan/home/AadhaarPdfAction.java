/*
 * Serves three buttons of the Aadhaar download success screen, with actionId choosing the
 * behaviour. The save path takes the activity's aadhaarBase64 text and decodes it as base64. It
 * writes the bytes to a timestamped PDF in the app's external Downloads folder, exposes that file
 * through a FileProvider content URI and opens a chooser for a PDF viewer. It sends analytics
 * events for the trigger and then for either success or failure, and shows a matching toast.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import in.gov.valberio.analyticsmod.AnalyticsEvent;
import in.gov.valberio.analyticsmod.AnalyticsService$Companion;
import in.gov.valberio.analyticsmod.MixpanelAnalyticsService;
import in.gov.valberio.pehchaan.language.LanguageChangeActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

public final class AadhaarPdfAction implements Function0 {

    /**
     * AadhaarDownloadSuccessActivity creates instances with 0, 1 and 2; any value other than 0 or
     * 1 takes the save branch.
     */
    public final int actionId;

    /**
     * Read at click time, so the handler sees whatever onCreate loaded into aadhaarBase64.
     */
    public final AadhaarDownloadSuccessActivity activity;

    public AadhaarPdfAction(AadhaarDownloadSuccessActivity aadhaarDownloadSuccessActivity, int actionId) {
        this.actionId = actionId;
        this.activity = aadhaarDownloadSuccessActivity;
    }

    @Override
    public final Object invoke() {
        // 0 closes the screen, 1 opens the language settings, otherwise the PDF is saved and opened
        switch (this.actionId) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                Context context = this.activity;
                context.startActivity(new Intent(context, LanguageChangeActivity.class));
                return Unit.INSTANCE;
            default:
                final AadhaarDownloadSuccessActivity activity = this.activity;
                final String encoded = activity.aadhaarBase64;
                // A null aadhaarBase64, from a missing extra or a failed read, makes the click do
                // nothing: no toast and no event.
                if (encoded != null) {
                    MixpanelAnalyticsService analyticsService = AnalyticsService$Companion.service;
                    if (analyticsService == null) {
                        analyticsService = null;
                    }
                    // The trigger event is sent before decoding, so every attempt is counted,
                    // including those that fail below.
                    analyticsService.enqueue(AnalyticsEvent.AadhaarDownloadTrigger.INSTANCE);
                    try {
                        // Flag 0 is Base64.DEFAULT. Malformed input throws
                        // IllegalArgumentException, which the catch turns into a failure toast and
                        // event. An empty string decodes to zero bytes and takes the invalid-data
                        // branch.
                        byte[] pdfBytes = Base64.decode(encoded, 0);
                        if (pdfBytes.length == 0) {
                            Toast.makeText(activity, "Invalid Aadhaar data", 0).show();
                            MixpanelAnalyticsService analyticsService2 = AnalyticsService$Companion.service;
                            if (analyticsService2 == null) {
                                analyticsService2 = null;
                            }
                            analyticsService2.enqueue(new AnalyticsEvent.AadhaarDownloadFail("Invalid Aadhaar Data"));
                        } else {
                            File downloadDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                            // The millisecond clock keeps names distinct per click; a clock of
                            // 1000 gives eAadhaar_1000.pdf.
                            String fileName = "eAadhaar_" + System.currentTimeMillis() + ".pdf";
                            File file = new File(downloadDir, fileName);
                            FilesKt.writeBytes(file, pdfBytes);
                            file.getPath();
                            // The authority is the package name plus .provider. It has to match a
                            // FileProvider whose paths cover this folder, otherwise getUriForFile
                            // throws IllegalArgumentException and the catch reports it.
                            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setDataAndType(uri, "application/pdf");
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the chosen viewer can
                            // read the content URI.
                            intent.addFlags(1);
                            Intent chooser = Intent.createChooser(intent, "Open Aadhaar PDF with");
                            // 268435456 is FLAG_ACTIVITY_NEW_TASK, set on the chooser intent.
                            chooser.addFlags(268435456);
                            activity.startActivity(chooser);
                            // The toast and success event follow startActivity, so they report
                            // that the chooser was launched, not that a viewer opened the file.
                            Toast.makeText(activity, "Download Successful: " + file.getName(), 0).show();
                            MixpanelAnalyticsService analyticsService3 = AnalyticsService$Companion.service;
                            if (analyticsService3 == null) {
                                analyticsService3 = null;
                            }
                            analyticsService3.enqueue(AnalyticsEvent.AadhaarDownloadSuccess.INSTANCE);
                        }
                    } catch (Exception ex) {
                        ex.getLocalizedMessage();
                        Toast.makeText(activity, "Failed to download Aadhaar: " + ex.getLocalizedMessage(), 1).show();
                        MixpanelAnalyticsService analyticsService4 = AnalyticsService$Companion.service;
                        if (analyticsService4 == null) {
                            analyticsService4 = null;
                        }
                        String localizedMessage = ex.getLocalizedMessage();
                        // getLocalizedMessage can return null, so the failure event falls back to
                        // Unknown.
                        if (localizedMessage == null) {
                            localizedMessage = "Unknown";
                        }
                        analyticsService4.enqueue(new AnalyticsEvent.AadhaarDownloadFail(localizedMessage));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
