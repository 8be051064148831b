/*
 * Destination body for the payment step: it calls the owner's ProceedToPaymentScreen with one
 * action that carries the English and local addresses and a second owner action with code 6.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import kotlin.Unit
import kotlin.jvm.functions.Function4

class DocumentBasedUpdateNavHost114(
    @JvmField val this_owner: DocumentBasedUpdate,
    @JvmField val english: String,
    @JvmField val local: String
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // english and local come from the constructor, captured when the destination was built,
        // not from this entry's arguments.
        val documentBasedUpdate = this_owner
        val str = english
        val str2 = local
        documentBasedUpdate.ProceedToPaymentScreen(
            AddressPairAction(documentBasedUpdate, str, str2, 6),
            DocumentUpdateAction(documentBasedUpdate, 6),
            composer,
            512
        )
    }
}
