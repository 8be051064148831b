/*
 * Jackson XML mapping of a Response element with TxnID, ResponseCode and ResponseMsg properties.
 * The constructor defaults are empty strings for the text fields and -1 for the response code.
 */
package `in`.gov.valberio.pehchaan.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "Response")
data class ApiResponse(
    @JacksonXmlProperty(localName = "TxnID")
    val txnId: String = "",
    @JacksonXmlProperty(localName = "ResponseCode")
    val responseCode: Int = -1,
    @JacksonXmlProperty(localName = "ResponseMsg")
    val responseMsg: String = ""
)
