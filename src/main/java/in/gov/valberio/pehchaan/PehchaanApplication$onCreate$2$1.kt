package `in`.gov.valberio.pehchaan

import `in`.gov.valberio.pehchaan.registration.clearUserLoggedIn
import `in`.gov.valberio.pehchaan.utility.datastore.getDataStore2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The work that PehchaanApplication starts when a stored refresh token has expired: log the user out. */
class `PehchaanApplication$onCreate$2$1`(
    private val application: PehchaanApplication,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clearUserLoggedIn(application.getDataStore2())
    }
}
