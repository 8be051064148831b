/*
 * Lays the details out in a lazy column: the scaffold's padding values go into the column modifier
 * along with a 24 argument, and LazyItemsBuilder receives all seven constructor fields unchanged
 * to emit the items.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home

import android.app.Activity

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Alignment

/**
 * Scaffold content of the scanned Aadhaar details screen: a padded lazy column of the details.
 */
private class QrAadhaarDetailsContent(
    @JvmField val heading: String,
    @JvmField val subheading: String,
    @JvmField val caption: String,
    @JvmField val keys: List<String>,
    @JvmField val note: String,
    @JvmField val valuesByKey: Map<String, String>,
    @JvmField val activity: Activity,
) : Function3<PaddingValues, Composer, Int, Unit> {

    public override fun invoke(paddingValues: PaddingValues, composer: Composer, _changed: Int) {
        var changed = _changed
        if ((changed and 0xe) == 0) {
            // When bits 1 to 3 of the caller's flags (mask 0xe) are all zero, they are set to 4 or
            // 2, depending on composer.f(paddingValues).
            changed = changed or (if ((composer as GapComposer).f(paddingValues)) 4 else 2)
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 needs bits 1 and 4 only: a 2 from above plus a
        // caller bit of 16 gives 18 and takes the first branch, while 4 plus 16 masks to 16 and
        // builds the list.
        if ((changed and 0x5b) == 18 && (composer as GapComposer).E()) {
            composer.V()
        } else {
            LazyDslKt.a(
                PaddingKt.i(
                    PaddingKt.f(
                        SizeKt.c, paddingValues,
                    ), 24f, 0f, 2,
                ), null, null, null, Alignment.Companion.n, null, false, null,
                LazyItemsBuilder(heading, subheading, caption, keys, note, valuesByKey, activity),
                composer, 196608, 478,
            )
        }
    }
}
