/*
 * Wraps an IconButton that runs the given NavigationAction when clicked and takes its content from
 * the shared lambda stored in `ComposableSingletons$HofAddressUpdateKt`.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class PaymentNavIconContent(
    private val onClick: NavigationAction,
) {
    @Composable
    fun Content() {
        IconButton(
            onClick = onClick,
            content = `ComposableSingletons$HofAddressUpdateKt`.`lambda$5`,
        )
    }
}
