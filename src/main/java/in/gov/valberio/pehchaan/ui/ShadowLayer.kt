/*
 * Holds one shadow's x and y offsets, blur radius and colour.
 */
package `in`.gov.valberio.pehchaan.ui

import androidx.compose.ui.graphics.Color

data class ShadowLayer(
    val offsetX: Float,
    val offsetY: Float,
    val blurRadius: Float,
    val color: Color,
)
