/*
 * Renders the quality and cleanliness guidelines entry of a lazy list by passing
 * screen.DetailsSection an icon from the utility module's drawables, a heading and three bullet
 * strings. The last bullet reads natural_and_accurate_colour2, a separate resource from
 * GuidLinesItem4's, so the two texts can differ.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.R.drawable

import kotlin.collections.listOf

internal class GuidLinesItem5(private val screen: DocumentBasedUpdate) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
            screen.DetailsSection(
                drawable.quality_icon,
                stringResource(id = R.string.quality_cleanliness1),
                listOf(
                    stringResource(id = R.string.pages_are_flat_crumble_free_clean_no_marks_or_folds1),
                    stringResource(id = R.string.all_edges_and_corners_visible_nothing_cut_off1),
                    stringResource(id = R.string.natural_and_accurate_colour2)
                )
            )
        }
    }
