/*
 * Renders the authenticity guidelines entry of a lazy list by passing screen.DetailsSection an
 * icon from the utility module's drawables, a heading and three bullet strings. The colour bullet
 * uses its own resource, natural_and_accurate_colour1, separate from the one in GuidLinesItem5.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.R.drawable

import kotlin.collections.listOf

internal class GuidLinesItem4(private val screen: DocumentBasedUpdate) {
        @Composable
        operator fun invoke(
            scope: LazyItemScope
        ) {
            screen.DetailsSection(
                drawable.authenticity_icon,
                stringResource(id = R.string.authenticity1),
                listOf(
                    stringResource(id = R.string.holograms_watermarks_or_seals_clearly_visible1),
                    stringResource(id = R.string.mandatory_fields_be_present_and_clearly_visible1),
                    stringResource(id = R.string.natural_and_accurate_colour1)
                )
            )
        }
    }
