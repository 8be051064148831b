/*
 * Holds the app recognition verdict and signing certificate digests; package name and version code
 * are nullable and default to null.
 */
package `in`.gov.valberio.pehchaan.registration.models.jwsPlayload

data class AppIntegrity(
    val appRecognitionVerdict: String,
    val packageName: String? = null,
    val certificateSha256Digest: List<String>,
    val versionCode: Int? = null
)
