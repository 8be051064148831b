package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

// Content type for the suggestion list items; every item shares the same (null) type.
class SuggestItemKeyLambda(
    private val items: List<String>,
) : (Int) -> Any? {

    /**
     * The item is read only so an out-of-range index throws; the value is ignored.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
