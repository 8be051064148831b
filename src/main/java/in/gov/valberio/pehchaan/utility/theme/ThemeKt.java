/*
 * Defines the app's Material 3 theme: two fixed colour schemes, a shape set, a composition local
 * for AdaptiveDimens, and the AppTheme composable. AppTheme may replace its flags with defaults
 * and then picks a colour scheme. From API 31 with dynamicColor set, it takes the scheme from
 * DynamicTonalPaletteKt for the view's Context; otherwise it uses DarkColors or LightColors.
 * Outside edit mode it passes the view and scheme to EffectsKt.h. It then hands the scheme,
 * AppShapes, TopographyKt.typography and content to MaterialThemeKt.b. Finally it stores an
 * AppThemeContent on the current scope so the call can be replayed.
 */
package in.gov.valberio.pehchaan.utility.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.M;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.ColorDarkTokens;
import androidx.compose.material3.tokens.ColorLightTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.onboarding.ConfigProvider;

public abstract class ThemeKt {

    /**
     * Takes its brand entries from AadhaarColors and the rest from ColorLightTokens. DarkColors
     * repeats the same AadhaarColors entries at the same positions, so the two schemes differ only
     * in their token colours.
     */
    public static final ColorScheme LightColors = ColorSchemeKt.f(
            AadhaarColors.Primary, AadhaarColors.OnPrimary, ColorLightTokens.A, ColorLightTokens.k, ColorLightTokens.e, AadhaarColors.Secondary, AadhaarColors.OnPrimary, ColorLightTokens.F, ColorLightTokens.o, AadhaarColors.Tertiary, ColorLightTokens.t, ColorLightTokens.S, ColorLightTokens.u, AadhaarColors.Background, AadhaarColors.OnBackground, AadhaarColors.Surface, AadhaarColors.OnBackground, AadhaarColors.SurfaceVariant, ColorLightTokens.s, AadhaarColors.Primary, ColorLightTokens.f, ColorLightTokens.d, ColorLightTokens.b, ColorLightTokens.h, ColorLightTokens.c, ColorLightTokens.i, AadhaarColors.Outline, ColorLightTokens.y, ColorLightTokens.D, ColorLightTokens.J, ColorLightTokens.K, ColorLightTokens.L, ColorLightTokens.M, ColorLightTokens.N, ColorLightTokens.O, ColorLightTokens.P, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 65520
    );

    public static final ColorScheme DarkColors = ColorSchemeKt.c(
            AadhaarColors.Primary, AadhaarColors.OnPrimary, ColorDarkTokens.t, ColorDarkTokens.h, ColorDarkTokens.d, AadhaarColors.Secondary, AadhaarColors.OnPrimary, ColorDarkTokens.x, ColorDarkTokens.k, AadhaarColors.Tertiary, ColorDarkTokens.o, ColorDarkTokens.H, ColorDarkTokens.p, AadhaarColors.Background, AadhaarColors.OnBackground, AadhaarColors.Surface, AadhaarColors.OnBackground, AadhaarColors.SurfaceVariant, ColorDarkTokens.n, AadhaarColors.Primary, ColorDarkTokens.e, ColorDarkTokens.c, ColorDarkTokens.a, ColorDarkTokens.f, ColorDarkTokens.b, ColorDarkTokens.g, AadhaarColors.Outline, ColorDarkTokens.s, ColorDarkTokens.w, ColorDarkTokens.A, ColorDarkTokens.B, ColorDarkTokens.C, ColorDarkTokens.D, ColorDarkTokens.E, ColorDarkTokens.F, ColorDarkTokens.G, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 65520
    );

    static {
        // A typography is built here but not kept; the theme uses TopographyKt.typography
        new Typography(
                new TextStyle(0, TextUnitKt.d(24), FontWeight.j, null, FontFamily.a, TextUnitKt.d(0), 0, TextUnitKt.d(32), null, null, 16645977),
                new TextStyle(0, TextUnitKt.d(20), FontWeight.i, null, FontFamily.a, TextUnitKt.d(0), 0, TextUnitKt.d(28), null, null, 16645977),
                new TextStyle(0, TextUnitKt.d(18), FontWeight.j, null, FontFamily.a, TextUnitKt.d(0), 0, TextUnitKt.d(26), null, null, 16645977),
                new TextStyle(0, TextUnitKt.d(16), FontWeight.i, null, FontFamily.a, TextUnitKt.d(0), 0, TextUnitKt.d(24), null, null, 16645977),
                new TextStyle(0, TextUnitKt.d(14), FontWeight.i, null, FontFamily.a, TextUnitKt.d(0), 0, TextUnitKt.d(20), null, null, 16645977),
                new TextStyle(0, TextUnitKt.d(12), FontWeight.i, null, FontFamily.a, TextUnitKt.d(0), 0, TextUnitKt.d(18), null, null, 16645977),
                new TextStyle(0, TextUnitKt.d(16), FontWeight.g, null, FontFamily.a, TextUnitKt.d(0), 0, TextUnitKt.d(24), null, null, 16645977),
                new TextStyle(0, TextUnitKt.d(14), FontWeight.g, null, FontFamily.a, TextUnitKt.d(0), 0, TextUnitKt.d(20), null, null, 16645977),
                new TextStyle(0, TextUnitKt.d(12), FontWeight.g, null, FontFamily.a, TextUnitKt.d(0), 0, TextUnitKt.d(18), null, null, 16645977),
                new TextStyle(0, TextUnitKt.d(10), FontWeight.g, new FontStyle(1), FontFamily.a, TextUnitKt.d(0), 0, TextUnitKt.d(16), null, null, 16645969),
                new TextStyle(0, TextUnitKt.d(20), FontWeight.i, null, FontFamily.a, TextUnitKt.d(0), 0, TextUnitKt.d(16), null, null, 16645977),
                4420
        );
    }

    /**
     * Five corner shapes, built from RoundedCornerShapeKt.b with 4, 8, 12, 16 and 28 and passed in
     * increasing order.
     */
    public static final Shapes AppShapes = new Shapes(
            RoundedCornerShapeKt.b(4),
            RoundedCornerShapeKt.b(8),
            RoundedCornerShapeKt.b(12),
            RoundedCornerShapeKt.b(16),
            RoundedCornerShapeKt.b(28)
    );

    /**
     * The default value comes from a ConfigProvider built with 17. AppTheme here provides no value
     * for this local, so readers see that default unless an enclosing composition provides one.
     */
    public static final DynamicProvidableCompositionLocal LocalAdaptiveDimens = new DynamicProvidableCompositionLocal<>(new ConfigProvider(17));

    public static final void AppTheme(
            boolean darkTheme,
            boolean dynamicColor,
            ComposableLambdaImpl content,
            Composer composer,
            int changed
    ) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(1660772663);

        // When the masked changed flags equal 146 and gapComposer.E() is true, only
        // gapComposer.V() runs, and no colour scheme or MaterialThemeKt.b call is made. The scope
        // callback at the end is still set.
        if (((changed | 50) & 731) == 146 && gapComposer.E()) {
            gapComposer.V();
        } else {
            gapComposer.X();
            // If bit 1 of changed is set and gapComposer.B() is false, the caller's flags are
            // kept. Otherwise both are overwritten below, whatever the caller passed.
            if ((changed & 1) != 0 && !gapComposer.B()) {
                gapComposer.V();
            } else {
                // Defaults: dynamic color on, dark theme from the system night mode
                int nightMode = ((Configuration) gapComposer.j(AndroidCompositionLocals_androidKt.a)).uiMode & 48;
                dynamicColor = true;
                darkTheme = nightMode == 32;
            }
            gapComposer.q();

            gapComposer.b0(1874032966);
            ColorScheme colorScheme;
            // Below API 31 dynamicColor has no effect, and the choice falls to the fixed schemes.
            if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
                Context context = ((View) gapComposer.j(AndroidCompositionLocals_androidKt.f)).getContext();
                if (darkTheme) {
                    colorScheme = DynamicTonalPaletteKt.a(context);
                } else {
                    colorScheme = DynamicTonalPaletteKt.b(context);
                }
            } else if (darkTheme) {
                colorScheme = DarkColors;
            } else {
                colorScheme = LightColors;
            }
            gapComposer.p(false);

            View view = (View) gapComposer.j(AndroidCompositionLocals_androidKt.f);
            gapComposer.b0(1874044836);
            // isInEditMode is true in the IDE layout preview, so the EffectsKt.h call is left out
            // there.
            if (!view.isInEditMode()) {
                EffectsKt.h(new M(view, colorScheme, darkTheme, 7), gapComposer);
            }
            gapComposer.p(false);

            Typography typography = TopographyKt.typography;
            MaterialThemeKt.b(colorScheme, AppShapes, typography, content, gapComposer, 3504, 0);
        }

        // Runs after both branches, so even a skipped call leaves a callback that can replay
        // AppTheme with the current arguments.
        ScopeUpdateScope scope = gapComposer.t();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).d = new AppThemeContent(darkTheme, dynamicColor, content, changed);
        }
    }
}
