/*
 * Jackson XML request body that is written as a Request element whose TxnID and Credential
 * properties come from two non-null strings.
 */
package `in`.gov.valberio.pehchaan.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "Request")
data class ApiRequest(
    @JacksonXmlProperty(localName = "TxnID")
    val txnId: String,
    @JacksonXmlProperty(localName = "Credential")
    val credential: String
)
