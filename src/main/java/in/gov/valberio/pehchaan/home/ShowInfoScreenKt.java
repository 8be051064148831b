/*
 * Composable that picks an information screen by name and passes the type string to it. The name
 * is matched exactly against six names, and any other name shows a padded "Screen not found" text.
 * After the chosen content, a back handler is registered with an action built from the current
 * activity. The recompose scope then gets a lambda that calls this function again with the same
 * screen and type.
 */
package in.gov.valberio.pehchaan.home;

import android.app.Activity;
import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import unnamed.LazyValueProvider;

public abstract class ShowInfoScreenKt {

    public static final void showInfoScreen(final String screen, final String type, Composer composer, final int i) {

        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(-167754438);
        int dirty = i | (gapComposer.f(screen) ? 4 : 2) | (gapComposer.f(type) ? 32 : 16);
        if ((dirty & 91) != 18 || !gapComposer.E()) {

            Context context = (Context) gapComposer.j(AndroidCompositionLocals_androidKt.b);

            // Null when the local context is not an Activity; that null is still handed to the
            // back-handler action below.
            final Activity activity = (Activity) ((context instanceof Activity) ? context : null);
            // Matching is exact and case-sensitive, so "aboutapp" falls to the default branch. A
            // null screen makes the switch throw NullPointerException before any branch runs.
            switch (screen) {
                case "PrivacyPolicy":
                    gapComposer.b0(-640187912);
                    PrivacyPolicyScreen.INSTANCE.LanguageChangeCard(type, new ContextAction(context, 16), new ContextAction(context, 17), (Composer) gapComposer, (dirty >> 3) & 14 | 3072);
                    gapComposer.p(false);
                    break;
                case "TermsAndConditions":
                    gapComposer.b0(-640201723);
                    TermsAndConditionsScreen.INSTANCE.termsContent( type, (Composer) gapComposer, (dirty >> 3) & 14 | 48);
                    gapComposer.p(false);
                    break;
                case "Feedback":
                    gapComposer.b0(-640175685);
                    FeedbackScreen.instance.feedbackContent( type, new ContextAction(context, 18), new ContextAction(context, 19), (Composer) gapComposer, (dirty >> 3) & 14 | 3072);
                    gapComposer.p(false);
                    break;
                case "UsageGuidelines":
                    gapComposer.b0(-640177947);
                    UsageGuidelinesScreen.INSTANCE.UsageGuidelinesContent( type, (Composer) gapComposer, (dirty >> 3) & 14 | 48);
                    gapComposer.p(false);
                    break;
                case "ResidentConsent":
                    gapComposer.b0(-640199015);
                    // The only branch that passes a third value, a LazyValueProvider built with 0,
                    // next to the two context actions.
                    ResidentConsentScreen.INSTANCE.Screen( type, new ContextAction(context, 14), new ContextAction(context, 15), new LazyValueProvider(0), (Composer) gapComposer, (dirty >> 3) & 14 | 27648);
                    gapComposer.p(false);
                    break;
                case "AboutApp":
                    gapComposer.b0(-640213337);
                    AboutAppScreen.INSTANCE.Screen( type, new ContextAction(context, 12), new ContextAction(context, 13), (Composer) gapComposer, (dirty >> 3) & 14 | 3072);
                    gapComposer.p(false);
                    break;
                default:
                    gapComposer.b0(1629699937);
                    TextKt.d("Screen not found", PaddingKt.g(Modifier.Companion.a, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) gapComposer, 54, 0, 262140);
                    gapComposer.p(false);
                    break;
            }

            // Registered after whichever branch ran, including the fallback text, so back handling
            // is the same for every screen name.
            BackHandlerKt.a(false, new ActivityFinisher(activity, 1), gapComposer, 0, 1);
        } else {
            gapComposer.V();
        }
        // When a scope is returned, the stored lambda reruns showInfoScreen with the captured
        // screen and type, so a recomposition redraws the same screen.
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).d = (composer2, changed) -> {
                showInfoScreen(screen, type, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
