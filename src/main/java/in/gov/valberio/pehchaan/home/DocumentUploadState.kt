/*
 * Models an upload as one of four states: idle, uploading with progress, success, or failed with a
 * reason.
 */
package `in`.gov.valberio.pehchaan.home

sealed class DocumentUploadState {
    object Idle : DocumentUploadState()
    data class Uploading(val progress: Int) : DocumentUploadState()
    object Success : DocumentUploadState()
    data class Failed(val reason: String) : DocumentUploadState()
}
