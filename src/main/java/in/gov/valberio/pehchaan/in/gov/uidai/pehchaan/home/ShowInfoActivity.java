/*
 * Shows an information screen chosen by intent extras. attachBaseContext wraps the base context in
 * the saved language before creation. onCreate then reads the screen and language extras, fills in
 * defaults, and passes both to showInfoScreen inside the Compose content.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import in.gov.valberio.pehchaan.home.ShowInfoScreenKt;
import in.gov.valberio.pehchaan.utility.utils.LanguageSelectionKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowInfoActivity extends ComponentActivity {
    @Override
    public final void attachBaseContext(Context newBase) {
        // No saved language falls back to English, so the base context is always wrapped with a
        // locale.
        String languageCode = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language");
        if (languageCode == null) {
            languageCode = "en";
        }
        super.attachBaseContext(LanguageSelectionKt.wrapWithLocale(newBase, new Locale(languageCode)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String screenExtra = getIntent().getStringExtra("screen");
        // A missing screen extra becomes an empty string rather than null, so showInfoScreen
        // always receives a non-null name.
        final String screenName = screenExtra != null ? screenExtra : "";
        String languageCode = getIntent().getStringExtra("language");
        // This extra is separate from the saved language that attachBaseContext applies to
        // resources. The two can differ, and showInfoScreen receives only this one, defaulting to
        // en.
        final String language = languageCode != null ? languageCode : "en";
        // The defaults go into final locals so the lambda can capture them; they are read once per
        // onCreate and do not change on recomposition.
        ComponentActivityKt.a(this, new ComposableLambdaImpl(-1467456850, new Function2() {
            @Override
            public final Object invoke(Object composerObj, Object changedObj) {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 11) != 2 || !((GapComposer) composer).E()) {
                    String screenName2 = screenName;
                    String language2 = language;
                    ShowInfoScreenKt.showInfoScreen(screenName2, language2, composer, 0);
                } else {
                    ((GapComposer) composer).V();
                }
                return Unit.INSTANCE;
            }
        }, true));
    }
}
