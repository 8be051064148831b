package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

/**
 * Sealed hierarchy of all possible security violations.
 * Each violation carries a user-facing message and technical details.
 */
sealed class SecurityViolation(val userMessage: String, val technicalDetails: String) {

    /** App is being run on an emulator/virtual device. */
    data object RunningOnEmulator : SecurityViolation(
        "This app cannot run on emulators.",
        "Emulator detected"
    )

    /** Root binaries, apps, filesystem changes or su detected. */
    data object DeviceRooted : SecurityViolation(
        "This app cannot run on rooted devices.",
        "Root detected via binaries, apps, filesystem, or su"
    )

    /** A debugger is attached or a tracer was detected. */
    data object DebuggingDetected : SecurityViolation(
        "Debugging is not allowed. Please disconnect any debugger.",
        "Debugger attached or TracerPid detected"
    )

    /** Xposed, Frida, Substrate, or Cydia detected. */
    data object HookingFrameworkDetected : SecurityViolation(
        "Security violation detected.",
        "Xposed, Frida, Substrate, or Cydia detected"
    )

    /** App signature or install source has been tampered with. */
    data object AppTampered : SecurityViolation(
        "App integrity check failed. Please reinstall from the official source.",
        "App signature or install source tampered"
    )

    /** Memory dump, code injection or dynamic analysis tool detected. */
    data object RuntimeSelfProtection : SecurityViolation(
        "Runtime tampering detected.",
        "Memory dump, code injection, or dynamic analysis tool detected"
    )

    /** Developer options or ADB are enabled on the device. */
    data object DeveloperModeEnabled : SecurityViolation(
        "Please disable Developer Options to use this app.",
        "Developer Mode or ADB enabled"
    )

    /**
     * The only variant whose technical details come from the caller. Its user message stays
     * generic, so the passed text goes only into technicalDetails. Unlike the data objects, two
     * instances are equal only when their details strings match, because a data class compares its
     * constructor properties.
     */
    data class Unknown(val details: String) : SecurityViolation(
        "Security policy violation detected.",
        details
    )
}
