package `in`.gov.valberio.pehchaan.utility.utils

/**
 * Build settings of the app. The flavor comes from the system property "pehchaan.flavor", one of
 * the flavors the app knows ("staging", "preProd", "beta", "prod"), and is "prod" when it is not
 * set. A back end on this machine is named by "pehchaan.server.url" and
 * "pehchaan.server.certificate"; when they are set, the app talks to it and trusts its certificate
 * in place of the flavor's host and certificates.
 */
object CustomBuild {
    val flavor: String
        get() = System.getProperty("pehchaan.flavor") ?: "prod"

    const val appVersion: String = "1.4.4"

    val localServer: Boolean
        get() = System.getProperty("pehchaan.server.url") != null

    val serverUrl: String
        get() = System.getProperty("pehchaan.server.url")
            ?: throw IllegalStateException("pehchaan.server.url is not set")

    val serverCertificate: String
        get() = System.getProperty("pehchaan.server.certificate")
            ?: throw IllegalStateException("pehchaan.server.certificate is not set")

    val verifierRootCertificate: String?
        get() = System.getProperty("pehchaan.verifier.root.certificate")
}
