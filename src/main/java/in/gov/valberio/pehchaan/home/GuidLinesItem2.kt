/*
 * Renders the legibility guidelines entry of a lazy list by passing screen.DetailsSection an icon
 * from the utility module's drawables, a heading string and two bullet strings. The bullets are
 * resolved from resources on each composition and passed in the order listed.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.R.drawable

import kotlin.collections.listOf

internal class GuidLinesItem2(private val screen: DocumentBasedUpdate) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        screen.DetailsSection(
            drawable.legal_icon,
            stringResource(id = R.string.legibility_of_document1),
            listOf(
                stringResource(id = R.string.pages_are_straight_not_rotated_in_correct_order1),
                stringResource(id = R.string.text_images_are_unblocked_straight1)
            )
        )
    }
}
