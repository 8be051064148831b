/*
 * Renders the standard certificate guidelines entry of a lazy list by passing
 * screen.DetailsSection an icon from the utility module's drawables, a heading string and exactly
 * one bullet string, wrapped by singletonList in an immutable one-element list.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.R.drawable

import java.util.Collections

internal class GuidLinesItem1(
    private val screen: DocumentBasedUpdate
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
            screen.DetailsSection(
                drawable.standard_doc,
                stringResource(id = R.string.for_standard_certificate),
                Collections.singletonList(stringResource(id = R.string.it_is_in_uidai_issued_format))
            )
    }
}
