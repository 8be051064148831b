package `in`.gov.valberio.pehchaan.home

/**
 * Receives the proof documents fetched for the address update options.
 */
fun interface UpdateNavState {
    operator fun invoke(documents: List<*>)
}
