package `in`.gov.valberio.pehchaan.home

// Looks up the item but gives it no content type.
internal class ItemContentTypeDefault(
    private val items: List<Pair<String, String>>,
) : (Int) -> Any? {

    /**
     * The lookup throws for an index outside items. Returning null puts every row under one shared
     * content type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
