/*
 * Pairs a face bitmap with its embedding vector. Equality and hashing use only the embedding
 * contents, so instances with equal vectors but different bitmaps are equal.
 */
package `in`.gov.valberio.pehchaan.embedding.models

import android.graphics.Bitmap

data class FaceInfo(
    val face: Bitmap,
    val embeddings: FloatArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceInfo) return false

        if (!embeddings.contentEquals(other.embeddings)) return false

        return true
    }

    override fun hashCode(): Int {
        return embeddings.contentHashCode()
    }

}
