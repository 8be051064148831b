/*
 * Bundles a JWT with requested and optional value names, identifiers and flow flags into one
 * Parcelable value.
 */
package `in`.gov.valberio.pehchaan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only jwt, requestedValues, txnid, auaName, auaImage and pop lack defaults; flags default to
 * false and other strings to empty.
 */
@Parcelize
data class SdJWTModel(
    val jwt: String,
    val requestedValues: List<String>,
    val txnid: String,
    val callbackurl: String = "",
    val isIntentFlow: Boolean = false,
    val isWebIntentFlow: Boolean = false,
    val isOpenIdFlow: Boolean = false,
    val auaName: String,
    val auaImage: String,
    val pop: String,
    val clientID: String = "",
    val nonce: String = "",
    val id: String = "",
    val state: String = "",
    val optionalValues: List<String> = listOf(),
    val auaCode: String = ""
) : Parcelable
