/*
 * Renders the visibility and lighting guidelines entry of a lazy list by passing
 * screen.DetailsSection an icon from the utility module's drawables, a heading and two bullet
 * strings: one on lighting and shadows, one on sharpness.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.R.drawable

import kotlin.collections.listOf

internal class GuidLinesItem3(private val screen: DocumentBasedUpdate) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        screen.DetailsSection(
            drawable.visibility_icon,
            stringResource(id = R.string.good_visibility_lighting1),
            listOf(
                stringResource(id = R.string.uniform_adequate_lighting_with_no_overpowering_shadows_highlights1),
                stringResource(id = R.string.sharp_image_with_no_blurry_parts1)
            )
        )
    }
}
