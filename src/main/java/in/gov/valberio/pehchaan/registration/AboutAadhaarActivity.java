/*
 * Shows the About Aadhaar screen in the language the user picked earlier. Before the base context
 * is attached, it rebuilds the configuration with the stored locale and falls back to English. On
 * creation it enables edge-to-edge on older releases and sets Compose content that nests a context
 * provider, the Material theme and the screen. The screen receives two navigation actions bound to
 * this activity.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import in.gov.valberio.pehchaan.BaseActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutAadhaarActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * activity reaches STARTED.
     */
    public final ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ResultDispatcher(this, 1));

    @Override
    public final void attachBaseContext(Context context) {
        // Looks up the stored language code under selected_language. If none is stored, en is
        // used.
        String string = com.google.android.gms.internal.mlkit_vision_face.a.h(context, "selected_language");
        if (string == null) {
            string = "en";
        }
        Locale locale = new Locale(string);
        // Setting the JVM default as well keeps Locale-dependent formatting in line with the
        // resources.
        Locale.setDefault(locale);
        // Copies the current configuration so that only the locale changes. A context created from
        // it is then attached, so resources resolve in the chosen language.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        super.attachBaseContext(context.createConfigurationContext(configuration));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled only up to API 34, since from API 35 apps that target it are drawn edge-to-edge
        // by default.
        if (Build.VERSION.SDK_INT <= 34) {
            EdgeToEdge.enable(this);
        }
        ComponentActivityKt.a(this, new ComposableLambdaImpl(2113885168, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                // Content is emitted unless the change bits masked with 11 equal 2 and the
                // composer's E check passes, in which case V is called instead. The two inner
                // lambdas follow the same pattern.
                if ((((Number) obj2).intValue() & 11) != 2 || !((GapComposer) composer).E()) {
                    // Provide the activity context to the composition
                    CompositionLocalKt.a(AndroidCompositionLocals_androidKt.b.b((Context) ((GapComposer) composer).j(AndroidCompositionLocals_androidKt.b)), ComposableLambdaKt.b(1842501808, new Function2() {
                        @Override
                        public Object invoke(Object obj3, Object obj4) {
                            Composer composer2 = (Composer) obj3;
                            if ((((Number) obj4).intValue() & 11) != 2 || !((GapComposer) composer2).E()) {
                                MaterialThemeKt.b(null, null, null, ComposableLambdaKt.b(1155396484, new Function2() {
                                    @Override
                                    public Object invoke(Object obj5, Object obj6) {
                                        Composer composer3 = (Composer) obj5;
                                        if ((((Number) obj6).intValue() & 11) != 2 || !((GapComposer) composer3).E()) {
                                            // Actions 0 and 1 become the screen's two callbacks,
                                            // and both capture this activity.
                                            AboutAadhaarActivityKt.AboutAadhaarScreen(new AboutNavigationAction(AboutAadhaarActivity.this, 0), new AboutNavigationAction(AboutAadhaarActivity.this, 1), composer3, 0);
                                        } else {
                                            ((GapComposer) composer3).V();
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }, composer2), composer2, 3072, 7);
                            } else {
                                ((GapComposer) composer2).V();
                            }
                            return Unit.INSTANCE;
                        }
                    }, composer), composer, 56);
                } else {
                    ((GapComposer) composer).V();
                }
                return Unit.INSTANCE;
            }
        }, true));
    }
}
