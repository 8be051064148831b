// Stand-in for com.google.mlkit.vision.documentscanner.GmsDocumentScanning (ML Kit document
// scanner). The scanner UI of Play services can't run here: a scan is a document picked through
// ACTION_OPEN_DOCUMENT (images, or PDF when the options ask only for PDF), which a test or the
// runner answers with the pages' URIs.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GmsDocumentScanning {
    private GmsDocumentScanning() {
    }

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return activity -> {
            boolean pdfOnly = options.resultFormats.length == 1
                    && options.resultFormats[0] == GmsDocumentScannerOptions.RESULT_FORMAT_PDF;
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(pdfOnly ? "application/pdf" : "image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.pageLimit != 1);
            IntentSender sender = PendingIntent.getActivity(activity, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender();
            return Tasks.forResult(sender);
        };
    }
}
