/*
 * Bundles one capture's transaction id, device header and capture request with result fields
 * (images, embedding vector, audit data). Those result fields are vars with null defaults, so they
 * stay null until assigned after construction.
 */
package `in`.gov.valberio.pehchaan.registration.models.createpid

import android.graphics.Bitmap

data class CaptureDetails(
    val txnId: String,
    val deviceConfig: HeaderInfo,
    val pidOptions: CaptureRequest,
    var base64EncodedImages: List<String>? = null,
    var embeddings: FloatArray? = null,
    var auditData: AuditData? = null
) {
    // Embeddings are compared by content; auditData is left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CaptureDetails

        if (txnId != other.txnId) return false
        if (deviceConfig != other.deviceConfig) return false
        if (pidOptions != other.pidOptions) return false
        if (base64EncodedImages != other.base64EncodedImages) return false
        // Local copies are needed because var properties cannot be smart-cast to non-null.
        val embeddings = this.embeddings
        val otherEmbeddings = other.embeddings
        // Two null embeddings count as equal, but a null and a non-null one do not.
        if (embeddings != null) {
            if (otherEmbeddings == null) return false
            if (!embeddings.contentEquals(otherEmbeddings)) return false
        } else if (otherEmbeddings != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal instances hash alike, and each null field adds
        // 0.
        var result = txnId.hashCode()
        result = 31 * result + deviceConfig.hashCode()
        result = 31 * result + pidOptions.hashCode()
        result = 31 * result + (base64EncodedImages?.hashCode() ?: 0)
        // contentHashCode matches the contentEquals check in equals.
        result = 31 * result + (embeddings?.contentHashCode() ?: 0)
        return result
    }

    /**
     * Holds the per-capture flags, an optional bitmap and an optional meta string.
     */
    data class AuditData(
        val capturedImage: Bitmap?,
        val checkForLiveness: Boolean,
        val computeEmbedding: Boolean,
        val audit: Boolean,
        val livenessCheckPassed: Boolean,
        val captureMetaInfo: String?
    )
}
