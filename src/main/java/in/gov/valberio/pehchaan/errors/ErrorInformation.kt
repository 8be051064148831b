/*
 * Holds an error's code and message, plus an optional internal message.
 */
package `in`.gov.valberio.pehchaan.errors

data class ErrorInformation (var errorCode:Int,var errorMsg: String,val internalErrorMsg:String?)
