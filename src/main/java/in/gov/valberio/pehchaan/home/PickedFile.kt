package `in`.gov.valberio.pehchaan.home

import android.net.Uri

data class PickedFile(
    val uri: Uri,
    val name: String,
    val size: String
) {
    // Printed and hashed in name, size, uri order.
    override fun toString(): String = "PickedFile(name=$name, size=$size, uri=$uri)"

    /**
     * Uses the same three fields as the generated equals, so equal files hash equally.
     */
    override fun hashCode(): Int = (name.hashCode() * 31 + size.hashCode()) * 31 + uri.hashCode()
}
