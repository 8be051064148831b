/*
 * Builds a top bar by passing three things to AppBarKt.b. The title comes from composableLambda12.
 * The navigation slot wraps NavigationIconContent, so onBackClick reaches that button. The colors
 * come from TopAppBarDefaults.a, using fixed ARGB literals plus the icon color from the theme
 * package.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.AppBarKt
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.ColorKt
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

internal class AppBarContent(@JvmField val onBackClick: NavigationAction) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only V() runs when changed masked with 0xb equals 2 and E() returns true, for example
        // changed = 2. Every other case builds the bar.
        if ((changed and 0xb) == 2 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            val title = `ComposableSingletons$HofAddressUpdateKt`.composableLambda12
            // The wrapper gets the fixed key 651660263 and captures onBackClick inside
            // NavigationIconContent.
            val navigationIcon = ComposableLambdaKt.b(651660263, NavigationIconContent(onBackClick), composer)
            AppBarKt.b(
                title, null, navigationIcon, null, 0.0f, null,
                TopAppBarDefaults.a(
                    ColorKt.c(4294308072L), 0L, AadhaarColors.iconColor, ColorKt.c(4287323708L), 0L, 0L,
                    composer, 50
                ),
                composer, 390, 186
            )
        }
    }
}
