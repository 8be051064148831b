// Stand-in for androidx.compose.ui.ComposedModifierKt (Jetpack Compose UI): composed modifiers and
// their materialization inside a composition.
package androidx.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ComposedModifier(val factory: @Composable Modifier.() -> Modifier) : Modifier.Element

object ComposedModifierKt {
    /**
     * The composer is ignored here, so factories run outside any composition.
     */
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = materialize(modifier)

    @JvmStatic
    fun materialize(modifier: Modifier): Modifier {
        if (modifier.all { it !is ComposedModifier }) return modifier
        return modifier.foldIn(Modifier as Modifier) { acc, element ->
            acc.then(if (element is ComposedModifier) materialize(element.factory(Modifier)) else element)
        }
    }
}
