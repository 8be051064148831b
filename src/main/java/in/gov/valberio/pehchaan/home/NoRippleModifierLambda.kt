/*
 * Adds click handling to a Modifier with no indication, so a tap runs onClick without showing a
 * ripple.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleModifierLambda(
    val onClick: () -> Unit
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        acting: Modifier,
        p2: Composer,
        p3: Int
    ): Modifier {
        // The interaction source is remembered so it survives recomposition. Creating a new one
        // each time would drop any press that is already being tracked.
        val interactionSource = remember { MutableInteractionSource() }
        val currentOnClick = remember(onClick) {
            { onClick() }
        }

        return acting.clickable(
            indication = null,
            interactionSource = interactionSource,
            enabled = true,
            onClick = currentOnClick
        )
    }
}
