/*
 * Composes the resident consent screen as a Scaffold whose top bar comes from
 * ResidentConsentScreen$Screen$1 and whose content comes from ResidentConsentScreen$Screen$2.
 * Before building it, the method applies the requested language to the current Context through
 * LocaleHelper. It finishes by handing a p object that holds every argument to the scope returned
 * by t().
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import in.gov.valberio.pehchaan.onboarding.LocaleHelper;

public final class ResidentConsentScreen {
    public static final ResidentConsentScreen INSTANCE = new ResidentConsentScreen();

    public final void Screen(String language, ContextAction languageTitle, ContextAction languageAction,
            unnamed.LazyValueProvider navController, Composer composer, int changed) {
        GapComposer composer1 = (GapComposer) composer;
        composer1.d0(-84906353);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer1.f(language) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer1.h(languageTitle) ? 32 : 16;
        }
        // Each of the first three parameters adds 4 or 2, 32 or 16, and 256 or 128 when its bits
        // in changed are clear. For example, changed 0 with all three checks false gives 2+16+128
        // = 146, which lets E() lead to V(). If language alone passes f, the sum is 148, which
        // masks to 144, so the screen is composed.
        if ((((changed & 0x380) == 0 ? dirty | (composer1.h(languageAction) ? 256 : 128) : dirty) & 0x2db) == 146
                && composer1.E()) {
            composer1.V();
        } else {
            Context context = (Context) composer1.j(AndroidCompositionLocals_androidKt.b);
            // applyLocale runs here for its effect, and its return value is used only for the
            // getResources() call. The Context passed on to the content is the one read from the
            // composition local.
            LocaleHelper.applyLocale(context, language).getResources();
            long background = ColorKt.c(4294899438L);
            ScaffoldKt.a(null,
                    ComposableLambdaKt.b(630046035, new ResidentConsentScreen$Screen$1(languageTitle, languageAction),
                            composer1),
                    null, null, null, 0, background, 0L, null,
                    ComposableLambdaKt.b(1822540702, new ResidentConsentScreen$Screen$2(context), composer1), composer1,
                    806879280, 445);
        }
        ScopeUpdateScope scope = composer1.t();
        if (scope != null) {
            androidx.compose.animation.core.p recompose = new androidx.compose.animation.core.p(this, language,
                    languageTitle, languageAction, navController, changed, 2);
            ((RecomposeScopeImpl) scope).d = recompose;
        }
    }
}
