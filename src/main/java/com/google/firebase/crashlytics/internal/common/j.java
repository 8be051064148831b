/*
 * Runs either a session-event report or the handling of one scanned QR code, using four untyped
 * slots whose meaning depends on kind. With kind 0 the slots are a SessionReportingCoordinator, an
 * event, its EventMetadata and a flag, all passed to SessionReportingCoordinator.a. With any other
 * kind, subject is a QRCategory, target is the scanner activity and payload is the raw QR text,
 * and the category's ordinal selects which screen or action follows. There the flag makes the
 * three dialog-producing branches reject the scan and resume scanning instead.
 */
package com.google.firebase.crashlytics.internal.common;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.scanner.AadhaarQRScannerActivity;
import in.gov.valberio.pehchaan.scanner.QRCategory;
import in.gov.valberio.pehchaan.scanner.ScanResultIntentAction;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.FilesKt;

// a == 0 reports a session event; any other value handles a scanned QR code.
public final class j implements Runnable
{
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final boolean b;
    
    /**
     * Arguments are not checked here; each is cast inside run according to kind and, for QR
     * handling, the category.
     */
    public j(final int kind, final Object subject, final Object target, final Object payload, final boolean flag) {
        this.a = kind;
        this.c = subject;
        this.d = target;
        this.e = payload;
        this.b = flag;
    }
    
    @Override
    public final void run() {
        final boolean flag = this.b;
        final Object payload = this.e;
        final Object target = this.d;
        final Object subject = this.c;
        switch (this.a) {
            case 0: {
                final EventMetadata eventMetadata = (EventMetadata)payload;
                SessionReportingCoordinator.a((SessionReportingCoordinator)subject, (CrashlyticsReport.Session.Event)target, eventMetadata, flag);
                return;
            }
            default: {
                final QRCategory qrCategory = (QRCategory)subject;
                // Branches are keyed on the enum's ordinal, so reordering QRCategory constants
                // changes which branch each category takes.
                switch (qrCategory.ordinal()) {
                    case 5: {
                        final AadhaarQRScannerActivity activity = (AadhaarQRScannerActivity)target;
                        // The payload is not used for this ordinal.
                        activity.showError("Unsupported QR Code");
                        break;
                    }
                    case 4: {
                        final AadhaarQRScannerActivity activity = (AadhaarQRScannerActivity)target;
                        // When flag is set the scan is rejected: the frame is marked invalid,
                        // scanning restarts, and no dialog appears.
                        if (flag) {
                            activity.showInvalidFrame();
                            activity.resumeScanning();
                        }
                        else {
                            // The frame view may be absent from the layout, so it is updated only
                            // when found; the dialog is shown either way.
                            final ImageView imageView = (ImageView)activity.findViewById(R.id.frame_view);
                            if (imageView != null) {
                                imageView.setImageResource(R.drawable.frame_valid);
                            }
                            final int icon = R.drawable.ic_success;
                            final String title = activity.getString(R.string.share_your_aadhaar_details);
                            // Ordinal 4 shows the same title and message as ordinal 1 but labels
                            // the button authenticate and passes action code 0 to
                            // ScanResultIntentAction, where ordinal 1 passes 2.
                            activity.showResultDialog(icon, title, activity.getString(R.string.continue_to_share_your_aadhaar_details), activity.getString(R.string.authenticate), new ScanResultIntentAction(activity, (String)payload, 0));
                        }
                        break;
                    }
                    case 3: {
                        try {
                            final AadhaarQRScannerActivity activity = (AadhaarQRScannerActivity)target;
                            // The vCard goes to a fixed name in the cache directory, so every
                            // contact scan uses the same file.
                            final File file = new File(activity.getCacheDir(), "contact.vcf");
                            final String s = (String)payload;
                            FilesKt.f(file, s);
                            final Intent intent = new Intent("android.intent.action.VIEW");
                            // The authority is the package name plus .provider, which must match a
                            // FileProvider declared for this app; otherwise getUriForFile throws
                            // and the toast below appears.
                            final Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                            intent.setDataAndType(uri, "text/x-vcard");
                            intent.addFlags(1);
                            activity.startActivity(intent);
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText((AadhaarQRScannerActivity)target, "Unable to open contact", 0).show();
                        }
                        break;
                    }
                    case 2: {
                        final AadhaarQRScannerActivity activity = (AadhaarQRScannerActivity)target;
                        if (flag) {
                            activity.showInvalidFrame();
                            activity.resumeScanning();
                        }
                        else {
                            final ImageView imageView = (ImageView)activity.findViewById(R.id.frame_view);
                            if (imageView != null) {
                                imageView.setImageResource(R.drawable.frame_valid);
                            }
                            final int icon = R.drawable.ic_success;
                            final String title = activity.getString(R.string.login_request);
                            // Login requests pass action code 1 with the QR text.
                            activity.showResultDialog(icon, title, activity.getString(R.string.authenticate_using_aadhaar_face_id), activity.getString(R.string.authenticate), new ScanResultIntentAction(activity, (String)payload, 1));
                        }
                        break;
                    }
                    case 1: {
                        final AadhaarQRScannerActivity activity = (AadhaarQRScannerActivity)target;
                        if (flag) {
                            activity.showInvalidFrame();
                            activity.resumeScanning();
                        }
                        else {
                            final ImageView imageView = (ImageView)activity.findViewById(R.id.frame_view);
                            if (imageView != null) {
                                imageView.setImageResource(R.drawable.frame_valid);
                            }
                            final int icon = R.drawable.ic_success;
                            final String title = activity.getString(R.string.share_your_aadhaar_details);
                            activity.showResultDialog(icon, title, activity.getString(R.string.continue_to_share_your_aadhaar_details), activity.getString(R.string.continue_), new ScanResultIntentAction(activity, (String)payload, 2));
                        }
                        break;
                    }
                    case 0: {
                        final AadhaarQRScannerActivity activity = (AadhaarQRScannerActivity)target;
                        try {
                            // Parsing errors are caught and shown, and an exception without a
                            // message falls back to a fixed text.
                            activity.showParsedData(activity.parseQrData((String)payload));
                        }
                        catch (Exception ex) {
                            final String message = ex.getMessage();
                            activity.showError(message != null ? message : "Unknown error occurred while parsing QR code.");
                        }
                        break;
                    }
                    default:
                        // Reached only if QRCategory has more than six constants, since ordinals 0
                        // to 5 are all handled.
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
        }
    }
}
