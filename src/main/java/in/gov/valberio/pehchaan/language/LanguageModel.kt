/*
 * One selectable language: display name, locale code, symbol and button text.
 */
package `in`.gov.valberio.pehchaan.language

data class LanguageModel(val language: String, val code: String, val symbol: String, val cta: String)
