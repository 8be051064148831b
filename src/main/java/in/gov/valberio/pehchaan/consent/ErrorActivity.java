/*
 * Reads an error code and a message from the launching intent and hands a composable lambda that
 * shows them to ComponentActivityKt.a.
 */
package in.gov.valberio.pehchaan.consent;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ErrorActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing message defaults to INVALID QR CODE and a missing code to an empty string, so
        // the screen never receives null.
        String stringExtra = getIntent().getStringExtra("error_message");
        if (stringExtra == null) {
            stringExtra = "INVALID QR CODE";
        }
        String stringExtra2 = getIntent().getStringExtra("error_code");

        ErrorActivity$onCreate$1 errorActivity$onCreate$1 = new ErrorActivity$onCreate$1(stringExtra2 == null ? "" : stringExtra2, stringExtra, this);


        ComponentActivityKt.a(this, new ComposableLambdaImpl(766944136, errorActivity$onCreate$1, true));
    }
}
