/*
 * Top-level shape Gson parses the supported-languages asset into: an object holding a languages
 * list.
 */
package `in`.gov.valberio.pehchaan.language

data class LanguageWrapper(
    val languages: List<LanguageModel>
)
