package `in`.gov.valberio.pehchaan.home

/**
 * Reads claims from the intent JWT and turns "sc" into the requested scope. Claims may be null.
 * Any exception is printed and dropped, so a malformed token ends here with no result.
 */
internal fun MainActivityViewModel.handleIntentResult(intentData: String) {
    try {
        val ch: String? = MainActivityViewModel.Companion.getJwtClaim(intentData, "ch")
        val sc: String? = MainActivityViewModel.Companion.getJwtClaim(intentData, "sc")
        val txn: String? = MainActivityViewModel.Companion.getJwtClaim(intentData, "txn")
        val pop: String? = MainActivityViewModel.Companion.getJwtClaim(intentData, "pop")
        val ac: String? = MainActivityViewModel.Companion.getJwtClaim(intentData, "ac")
        val scope: Array<HashMap<String?, MutableList<String?>?>> =
            MainActivityViewModel.Companion.filterRequestedFields(this@handleIntentResult, sc)
        MainActivityViewModel.Companion.startVerifySignature(
            this@handleIntentResult,
            ch,
            intentData,
            scope,
            txn,
            "",
            pop,
            true,
            ac,
            384
        )
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
