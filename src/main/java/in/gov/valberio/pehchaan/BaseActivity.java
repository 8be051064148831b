package in.gov.valberio.pehchaan;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import in.gov.valberio.pehchaan.utility.utils.LanguageSelectionKt;

/**
 * Every subclass gets the saved locale and a font scale pinned at 1.0, so the system font size
 * never changes text size.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void attachBaseContext(Context newBase) {
        // Get the stored language code or use default if not found
        String currentLanguage = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language");
        if (currentLanguage == null) {
            currentLanguage = "en"; // Default to English
        }

        // Create a context with the correct locale
        ContextWrapper wrappedContext = LanguageSelectionKt.applyLocale(newBase, currentLanguage);

        // Disable font scaling by creating a new configuration with fontScale = 1.0f
        Configuration configuration = new Configuration(wrappedContext.getResources().getConfiguration());
        // This is set on a copy, so the incoming configuration is left as it was.
        configuration.fontScale = 1.0f;  // Disable font scaling

        // Apply the updated configuration
        Context context = wrappedContext.createConfigurationContext(configuration);
        super.attachBaseContext(context);
    }

    // Override configuration change to ensure font scaling remains at 1.0f
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Ensure font scaling remains consistent
        newConfig.fontScale = 1.0f;  // Ensure fontScale is always 1.0f
        // It is reapplied after every change, because a configuration change would bring back the
        // system font scale.
        getResources().updateConfiguration(newConfig, getResources().getDisplayMetrics());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 35 draws edge-to-edge by default for apps that target it. Below that, this call
        // turns it on.
        if (Build.VERSION.SDK_INT <= 34) {
            EdgeToEdge.enable(this);
        }

        // Ensure font scaling remains consistent at activity creation
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0f;  // Disable font scaling
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }
}
