/*
 * Swaps the last space-separated word for the chosen one, e.g. "hello wor" with "world" sends
 * "REPLACE|hello world".
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

class SuggestSelectAction(
    val text: String,
    val word: String,
    val onSelect: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        val words = text.split(" ").toMutableList()
        // split always returns at least one element, so this index exists even for empty text.
        words[words.size - 1] = word
        val replaced = words.joinToString(" ")
        onSelect("REPLACE|$replaced")
    }
}
