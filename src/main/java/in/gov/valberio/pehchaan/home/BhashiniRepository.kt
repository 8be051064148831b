package `in`.gov.valberio.pehchaan.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Transliterates English address texts into a local language through the Bhashini pipeline. The
 * result lists the transliterations in input order followed by all of them joined with ", ", or
 * is empty when the service could not be reached.
 */
object BhashiniRepository {

    suspend fun translateAddressList(addressList: List<String>, targetLanguage: String): List<String> =
        withContext(Dispatchers.IO) {
            BhashiniRepositoryTranslateAddressList2(addressList, targetLanguage).translate()
        }
}
