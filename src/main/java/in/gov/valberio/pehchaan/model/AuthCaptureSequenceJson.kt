/*
 * Wraps capture entries in order as a single captures list.
 */
package `in`.gov.valberio.pehchaan.model

data class AuthCaptureSequenceJson(
    val captures: List<AuthCaptureJson>
)
