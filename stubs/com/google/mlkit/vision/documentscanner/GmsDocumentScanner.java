// Stand-in for com.google.mlkit.vision.documentscanner.GmsDocumentScanner (ML Kit document
// scanner): the client that hands out the intent which starts a scan.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

public interface GmsDocumentScanner {
    Task<IntentSender> getStartScanIntent(Activity activity);
}
