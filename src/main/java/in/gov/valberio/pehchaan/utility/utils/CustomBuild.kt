package `in`.gov.valberio.pehchaan.utility.utils

/**
 * Build settings of the app. The flavor comes from the system property "pehchaan.flavor":
 * "staging", "local" (the back end on this machine, whose base URL and certificate are given in
 * "pehchaan.server.url" and "pehchaan.server.certificate"), or production when it is not set.
 */
object CustomBuild {
    val flavor: String
        get() = System.getProperty("pehchaan.flavor") ?: "production"

    const val appVersion: String = "1.4.4"

    val serverUrl: String
        get() = System.getProperty("pehchaan.server.url")
            ?: throw IllegalStateException("pehchaan.server.url is not set for flavor $flavor")

    val serverCertificate: String
        get() = System.getProperty("pehchaan.server.certificate")
            ?: throw IllegalStateException("pehchaan.server.certificate is not set for flavor $flavor")

    val verifierRootCertificate: String?
        get() = System.getProperty("pehchaan.verifier.root.certificate")
}
