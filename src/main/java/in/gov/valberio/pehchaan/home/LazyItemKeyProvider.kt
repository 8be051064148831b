package `in`.gov.valberio.pehchaan.home

class LazyItemKeyProvider(
    private val items: List<PincodeLocation>
) : (Int) -> Any? {
    // Every item shares the same (null) content type
    override fun invoke(index: Int): Any? {
        // An index outside the list throws here.
        items[index]
        return null
    }
}
