/*
 * Destination body for the resumed address preview. It reads the English address, the local
 * address and the document id from the back-stack entry's arguments, then passes them with the
 * current step and several actions to the owner's AddressPreviewScreenResume. Unlike the details
 * and upload destinations, it does not write stepState, so the step it passes is whatever was
 * stored last.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.Unit
import kotlin.jvm.functions.Function4
import unnamed.LazyValueProvider

class DocumentBasedUpdateNavHost113(
    @JvmField val stepState: MutableState<Step>,
    @JvmField val navController: NavHostController,
    @JvmField val this_owner: DocumentBasedUpdate
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        val args = entry.h
        // A missing argument bundle or key gives an empty string, so the preview still composes
        // with blank values.
        val english = args.a()?.getString("eng") ?: ""
        val local = args.a()?.getString("local") ?: ""
        val documentId = args.a()?.getString("documentId") ?: ""
        val value = stepState.value
        // Two owner actions (codes 4 and 5) and a LazyValueProvider are built fresh on every
        // composition; navController is wrapped for the English edit and, together with the owner,
        // for the local edit.
        val primaryAction = DocumentUpdateAction(this_owner, 4)
        val valueProvider = LazyValueProvider(0)
        val secondaryAction = DocumentUpdateAction(this_owner, 5)
        this_owner.AddressPreviewScreenResume(
            english,
            local,
            primaryAction,
            valueProvider,
            secondaryAction,
            value,
            NavigationAction(navController, 0),
            LocalEditNavAction(navController, this_owner, 0),
            documentId,
            composer,
            1073744896
        )
    }
}
