/*
 * Holds the arguments of one ThemeKt.AppTheme call and is stored on that call's recompose scope.
 * When invoked with a Composer, it calls AppTheme again with the same darkTheme, dynamicColor and
 * content.
 */
package in.gov.valberio.pehchaan.utility.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppThemeContent implements Function2 {
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final ComposableLambdaImpl content;

    public AppThemeContent(boolean darkTheme, boolean dynamicColor, ComposableLambdaImpl content, int changed) {
        // These are the values after AppTheme may have replaced them with its defaults, because
        // AppTheme builds this object from its possibly reassigned parameters.
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
    }

    // Recomposes the theme with fixed changed flags when its scope restarts
    @Override
    public final Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        int changed = RecomposeScopeImplKt.a(385);
        ThemeKt.AppTheme(this.darkTheme, this.dynamicColor, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
