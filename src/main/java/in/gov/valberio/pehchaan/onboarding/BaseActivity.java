/*
 * Base for activities that applies the language code obtained for "selected_language" through
 * LanguageSelectionKt.wrapWithLocale and pins fontScale to 1.0 at three points: when the base
 * context is attached, on every configuration change, and in onCreate.
 */
package in.gov.valberio.pehchaan.onboarding;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import in.gov.valberio.pehchaan.utility.utils.LanguageSelectionKt;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {

        String languageCode =
                com.google.android.gms.internal.mlkit_vision_face.a.h(
                        newBase,
                        "selected_language"
                );

        // A null result falls back to "en", so wrapWithLocale always receives a code.
        if (languageCode == null)
            languageCode = "en";

        /*
         * Force locale override
         */
        newBase =
                LanguageSelectionKt
                        .wrapWithLocale(
                                newBase,
                                languageCode
                        );

        /*
         * Lock font scaling
         */
        Configuration configuration =
                new Configuration(
                        newBase.getResources()
                                .getConfiguration()
                );

        // The configuration is a copy of the wrapped context's configuration, so whatever
        // wrapWithLocale set is kept and only fontScale changes.
        configuration.fontScale = 1.0f;

        Context resContext =
                newBase.createConfigurationContext(
                        configuration
                );

        // The superclass receives the context from createConfigurationContext, not newBase, so
        // resources load with a font scale of 1.0.
        super.attachBaseContext(resContext);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // Set after super has run, then pushed into the resources so that a system font-size
        // change does not rescale this activity.
        newConfig.fontScale = 1.0f;

        getResources().updateConfiguration(
                newConfig,
                getResources().getDisplayMetrics()
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /* Enable edge-to-edge for Android 14 and below */
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            EdgeToEdge.enable(this);
        }

        Configuration config = getResources().getConfiguration();
        // The resources are updated only when the scale differs; for example, a user setting of
        // 1.3 is reset to 1.0.
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            getResources().updateConfiguration(
                    config,
                    getResources().getDisplayMetrics()
            );
        }
    }
}
