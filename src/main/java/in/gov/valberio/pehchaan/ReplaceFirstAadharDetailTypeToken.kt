/*
 * Gson type token for decoding a JSON array into a mutable list of strings.
 */
package `in`.gov.valberio.pehchaan

import com.google.gson.reflect.TypeToken

class ReplaceFirstAadharDetailTypeToken : TypeToken<MutableList<String>>()
