/*
 * Starts a VID fetch on the view model, passing a new random UUID string on each call.
 */
package `in`.gov.valberio.pehchaan.home

import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class VirtualIdHomeLaunch(private val viewModel: MainActivityViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.fetchVID(UUID.randomUUID().toString())
    }
}
