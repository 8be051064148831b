/*
 * Shows the Aadhaar download success screen in Compose. Before creation it wraps the base context
 * in the saved language. onCreate reads a file path from the aadhaar_base64.txt extra, loads that
 * file's text into aadhaarBase64 and deletes the file whether the read succeeds or fails. The
 * content wraps AadhaarDownloadSuccessScreen in AppTheme and passes three AadhaarPdfAction
 * handlers with ids 0, 1 and 2. Each handler points back at this activity, so it reads
 * aadhaarBase64 at click time.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import in.gov.valberio.pehchaan.utility.theme.ThemeKt;
import in.gov.valberio.pehchaan.utility.utils.LanguageSelectionKt;

import java.io.File;
import java.util.Locale;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class AadhaarDownloadSuccessActivity extends ComponentActivity {

    /**
     * Text loaded in onCreate. It stays null when the extra is missing or the read throws, and
     * AadhaarPdfAction's save branch then does nothing.
     */
    public String aadhaarBase64;

    @Override
    public final void attachBaseContext(Context newBase) {
        // This runs before onCreate, so string resources used by the screen resolve in the chosen
        // locale; a null result falls back to English.
        String languageCode = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language");
        if (languageCode == null) {
            languageCode = "en";
        }
        super.attachBaseContext(LanguageSelectionKt.wrapWithLocale(newBase, new Locale(languageCode)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The extra holds a path to a file, not the data itself; the file's text is later
            // decoded as base64.
            String value = getIntent().getStringExtra("aadhaar_base64.txt");
            Log.d("Value---", String.valueOf(value));
            if (value != null) {
                File file = new File(value);
                // The read comes before the isFile check, so a missing or unreadable path throws
                // here and control goes to the catch block.
                this.aadhaarBase64 = FilesKt.readText(file, Charsets.UTF_8);
                if (file.isFile()) {
                    // After deletion the content exists only in memory, in aadhaarBase64.
                    file.delete();
                }
            }
        } catch (Exception ex) {
            Log.e("Value---", "Unable to read Aadhaar file", ex);
            // The path is fetched again because the try block's local is out of scope here;
            // deleting in this branch keeps an unreadable file from staying on disk.
            String path = getIntent().getStringExtra("aadhaar_base64.txt");
            if (path != null) {
                File unreadFile = new File(path);
                if (unreadFile.isFile()) {
                    unreadFile.delete();
                }
            }
        }
        ComponentActivityKt.a(this, new ComposableLambdaImpl(-1016186252, new Function2() {
            @Override
            public final Object invoke(Object composerObj, Object changedObj) {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) != 2 || !((GapComposer) composer).E()) {
                    ThemeKt.AppTheme(false, false, ComposableLambdaKt.b(1380893630, new Function2() {
                        @Override
                        public final Object invoke(Object innerComposerObj, Object innerChangedObj) {
                            Composer composer2 = (Composer) innerComposerObj;
                            if ((((Number) innerChangedObj).intValue() & 11) != 2 || !((GapComposer) composer2).E()) {
                                FillElement fillMaxSize = SizeKt.c;
                                // Ids 0, 1 and 2 pick the close, language settings and save-PDF
                                // branches of AadhaarPdfAction's switch.
                                AadhaarDownloadSuccessScreenKt.AadhaarDownloadSuccessScreen(new AadhaarPdfAction(AadhaarDownloadSuccessActivity.this, 0), new AadhaarPdfAction(AadhaarDownloadSuccessActivity.this, 1), new AadhaarPdfAction(AadhaarDownloadSuccessActivity.this, 2), fillMaxSize, composer2, 3072);
                            } else {
                                ((GapComposer) composer2).V();
                            }
                            return Unit.INSTANCE;
                        }
                    }, composer), composer, 384);
                } else {
                    ((GapComposer) composer).V();
                }
                return Unit.INSTANCE;
            }
        }, true));
    }
}
