/*
 * Draws a full-width strip 18 dp tall with a canvas whose draw callback is built from the given
 * gradient. The callback is remembered with the gradient as its key, so it is rebuilt only when a
 * different gradient is passed.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.unit.dp

internal class PermissionSheetGradientCanvas(
    private val gradient: LinearGradient
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        Canvas(
            modifier = Modifier.fillMaxWidth().height(18.dp),
            onDraw = remember(gradient) { BiometricToggleHandler(gradient, 0) }
        )
    }
}
