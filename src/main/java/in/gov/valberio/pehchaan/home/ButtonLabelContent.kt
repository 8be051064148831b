/*
 * Renders the continue button's label from the row scope, composer and changed mask. When loading
 * is true it shows a 24-unit progress indicator with stroke width 2. Otherwise it shows the
 * continue_to_update_address2 string at 16 sp. Each branch opens its own b0 group with a different
 * key and closes it with p(false) before returning.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.R

// Label of the continue button: a progress spinner while loading, otherwise the button text.
internal class ButtonLabelContent(val loading: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var i = changed
        // If the changed mask ANDed with 81 equals 16 and E() returns true, V() is called and
        // nothing is emitted. Any other mask value always runs the body.
        if ((i and 81) == 16 && (composer as GapComposer).E()) {
            composer.V()
            return
        }
        if (loading) {
            var composerImpl2 = (composer as GapComposer)
            composerImpl2.b0(1642782260)
            ProgressIndicatorKt.a(SizeKt.l(Modifier.Companion, 24f), Color.f, 2f, 0L, 0, 0.0f, composerImpl2, 438, 56)
            composerImpl2.p(false)
            return
        }
        var composerImpl3 = (composer as GapComposer)
        composerImpl3.b0(1643046132)
        var s = StringResources_androidKt.b(composerImpl3, R.string.continue_to_update_address2)
        var text1 = TextUnitKt.d(16)
        TextKt.d(s, null, Color.f, text1, null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl3, 1597824, 0, 262058)
        composerImpl3.p(false)
    }
}
