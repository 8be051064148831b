package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

import `in`.gov.valberio.pehchaan.ShareIdHistoryItemKt

/**
 * Two-argument lambda that re-invokes the composable chosen by [selector] with its captured
 * arguments: 5 is the merchant logo of a share history item.
 */
class ComposeRecompositionLambda(
    ignored: Int,
    val selector: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            5 -> {
                val composer = p1 as Composer
                ShareIdHistoryItemKt.renderMerchantLogo(
                    first as String,
                    second as Modifier.Companion,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }
            else -> throw IllegalStateException("no composable for selector $selector")
        }
    }
}
