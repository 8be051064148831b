package unnamed

import android.content.Context

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt

import `in`.gov.valberio.pehchaan.AadhaarCard
import `in`.gov.valberio.pehchaan.AadharResponse
import `in`.gov.valberio.pehchaan.renderMerchantLogo
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.AadhaarCardBack
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.SpaceKey
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.ShareHistorySection
import `in`.gov.valberio.pehchaan.language.LanguageSelectionScreen
import `in`.gov.valberio.pehchaan.model.AadharControls

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Two-argument lambda that runs one of several bodies, chosen by [selector];
 * most of them re-invoke a composable with its captured arguments.
 */
class ComposeRecompositionLambda(
    ignored: Int,
    val selector: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * This constructor builds selector 6 with onPrevClick as first and the modifier as second.
     * Branch 6 reads them back in that order, and the trailing Int is ignored.
     */
    constructor(
        adjustedMin: Modifier,
        onPrevClick: () -> Unit,
        ignored: Int
    ) : this(
        0, 6, onPrevClick, adjustedMin
    )


    /**
     * Selector 10 has no explicit branch, so it reaches the else branch that fills the array.
     */
    constructor(
        visibleItemsAfterFilter: Array<CoroutineContext>,
        index: Ref.IntRef
    ) : this(
        0, 10, visibleItemsAfterFilter, index
    )

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (selector) {
            0 -> {
                val composer = p1 as Composer
                // The constant passed to RecomposeScopeImplKt.a differs per callee (1, 7, 9, 49,
                // 73). Keep each constant with its call if the call is moved.
                BackButton(
                    first as (() -> Unit),
                    second as Modifier.Companion,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                (first as ContextMenuScope).a(
                    second as ContextMenuColors,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                DialogHostKt.b(
                    first as SnapshotStateList<NavBackStackEntry>,
                    second as Collection<NavBackStackEntry>,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                NavBackStackEntryProviderKt.b(
                    first as SaveableStateHolder,
                    second as ComposableLambdaImpl,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                // The cast accepts only the UnMasked state; any other mask state throws
                // ClassCastException.
                AadhaarCard(
                    first as AadharResponse,
                    second as AadharControls.ControlType.MaskState.UnMasked,
                    composer,
                    RecomposeScopeImplKt.a(49),
                )
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                renderMerchantLogo(
                    first as String,
                    second as Modifier.Companion,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                SpaceKey(
                    second as Modifier,
                    first as (() -> Unit),
                    composer,
                    RecomposeScopeImplKt.a(7),
                )
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                ShareHistorySection(
                    first as Context,
                    second as MainActivityViewModel,
                    composer,
                    RecomposeScopeImplKt.a(73),
                )
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                // This AadharResponse comes from the network package, a different type from the
                // one in branch 4.
                AadhaarCardBack(
                    first as `in`.gov.valberio.pehchaan.network.AadharResponse,
                    second as Modifier,
                    composer,
                    RecomposeScopeImplKt.a(9),
                )
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                LanguageSelectionScreen(
                    first as List<String>,
                    second as ((it: String) -> Unit),
                    composer,
                    RecomposeScopeImplKt.a(9),
                )
                return Unit
            }
            else -> {
                // collects each context element into the captured array
                val it = p1 as Unit
                val selected = p2 as CoroutineContext.Element
                // The post-increment writes to index 0 first, then 1, and so on. The array must
                // have a slot for every element, or the write throws
                // ArrayIndexOutOfBoundsException.
                val index = (second as Ref.IntRef).element++
                (first as Array<CoroutineContext>)[index] = selected
                return Unit
            }
        }
    }
}
