/*
 * Jackson XML writes this as a Request element with TxnID, TimeStamp, ErrorCode and ErrorMessage
 * children.
 */
package `in`.gov.valberio.pehchaan.model

import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * The order lists Kotlin property names, not XML names, so the children always appear in this
 * sequence.
 */
@JsonPropertyOrder("txnId", "timestamp", "errorCode", "errorMsg")
@JacksonXmlRootElement(localName = "Request")
data class ErrorRequest(
    @JacksonXmlProperty(localName = "TxnID")
    val txnId: String,
    @JacksonXmlProperty(localName = "TimeStamp")
    val timestamp: String,
    @JacksonXmlProperty(localName = "ErrorCode")
    val errorCode: String,
    @JacksonXmlProperty(localName = "ErrorMessage")
    val errorMsg: String
)
