/*
 * Opens an information screen picked by the screen intent extra, in the language saved under
 * selected_language. It does this by handing the three nested onCreate lambdas to
 * ComponentActivityKt.a.
 */
package in.gov.valberio.pehchaan.home;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.onboarding.BaseActivity;

public final class InfoContainerActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String screen = getIntent().getStringExtra("screen");
        if(screen == null){
            // A missing extra becomes an empty string rather than null, so showInfoScreen always
            // gets a String.
            screen = "";
        }
        String savedLang = new SharedPreferencesStorage(this).getString("selected_language");
        if(savedLang == null){
            // When no language has been saved, the screen falls back to "en".
            savedLang = "en";
        }
        InfoContainerActivity$onCreate$1 content = new InfoContainerActivity$onCreate$1(screen, savedLang);
        ComponentActivityKt.a(this, new ComposableLambdaImpl(-1671885670, content, true));
    }
}
