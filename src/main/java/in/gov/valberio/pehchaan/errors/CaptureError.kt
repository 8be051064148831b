/*
 * Enumerates the error outcomes of a capture flow. Each constant carries a fixed numeric code and
 * a message string through two abstract properties, and every constant overrides both in its own
 * body. The codes fall into bands. 100 to 260 describe problems with the PidOptions input. 9802 to
 * 9846, plus 9903, carry only a generic text that repeats the code. 730 to 738 and 778 give
 * capture guidance. 850 to 890 cover app version, intent, offline and device checks. Declaration
 * order does not follow code order, so an ordinal is not a code.
 */
package `in`.gov.valberio.pehchaan.errors

/**
 * Each constant supplies its values in a constant body, so a new constant that does not override
 * both code and message will not compile.
 */
enum class CaptureError{
    /**
     * Declared first, so it has ordinal 0 even though its code, 9903, is the highest of all.
     */
    ErrorNotMapped {override val code = 9903;override val message = "FaceRD app error 9903"},
    /**
     * From here to InvalidPidOption (260), each message names the offending PidOptions field,
     * unlike the generic 98xx texts below.
     */
    InvalidXMLInput{ override val code = 100;override val message = "Invalid PidOptions input. XML should strictly adhere to spec"},
    InvalidTxnId{ override val code = 101;override val message = "TxnId not present"},
    DuplicateTxnId{ override val code = 102; override val message = "Duplicate txnid"},
    EnvMisMatch{ override val code = 103; override val message = "Incorrect PidOption's env value. Please check"},
    InvalidFTypeValue{override val code = 110; override val message = "Invalid value for fType"},
    InvalidFCountValue{override val code = 120; override val message = "Invalid value for fCount"},
    InvalidITypeValue{override val code = 130; override val message = "Invalid value for iType"},
    InvalidICountValue{override val code = 140; override val message = "Invalid value for iCount"},
    InvalidPidVerValue{override val code = 150; override val message = "Invalid value for pidVer"},
    InvalidTimeoutValue{override val code = 160; override val message = "Invalid value for timeout"},
    InvalidPoshValue{override val code = 170; override val message = "Invalid value for posh"},
    InvalidPidFormatValue{override val code = 190; override val message = "Invalid value for pidFormat"},
    InvalidDemoStructure{override val code = 200; override val message = "Invalid demo structure"},
    ProtoBufFormatNotSupported{override val code = 210; override val message = "Protobuf format not supported"},
    InvalidPidOption{override val code = 260; override val message = "Invalid pid Options Version"},
    /**
     * From here to CreatePidInterError500 the codes run 9802 to 9846, with no constants for 9819
     * to 9822. Each message is only the same prefix plus the number, so the code is the only
     * distinguishing detail.
     */
    MissingHeaderCapture{override val code = 9802; override val message = "FaceRD app error 9802"},
    MissingAppIDCapture{override val code = 9803; override val message = "FaceRD app error 9803"},
    MissingAppVersionCapture{override val code = 9804; override val message = "FaceRD app error 9804"},
    MissingDeviceIDCapture{override val code = 9805; override val message = "FaceRD app error 9805"},
    InvalidPCountCapture{override val code = 9806; override val message = "FaceRD app error 9806"},
    InvalidPTypeCapture{ override val code = 9807;override val message = "FaceRD app error 9807"},
    MissingFaceData { override val code = 9808; override val message = "FaceRD app error 9808" },
    RequiredFaceData{override val code = 9809; override val message = "FaceRD app error 9809" },
    OddFaceImagedRequired{override val code = 9810; override val message = "FaceRD app error 9810" },
    InvalidFaceImageCount { override val code = 9811; override val message = "FaceRD app error 9811" },
    MissingSKey { override val code = 9812; override val message = "FaceRD app error 9812" },
    MissingData { override val code = 9813; override val message = "FaceRD app error 9813" },
    MissingHMac{override val code = 9814; override val message = "FaceRD app error 9814" },
    MissingLivenessFlag { override val code = 9815; override val message = "FaceRD app error 9815" },
    MissingEmbeddingFlag { override val code = 9816; override val message = "FaceRD app error 9816" },
    InvalidBioData { override val code = 9817; override val message = "FaceRD app error 9817" },
    BadSyntaxCapture { override val code = 9818; override val message = "FaceRD app error 9818" },
    /**
     * This is a separate constant from MissingDeviceIDCapture (9805). Both names refer to a
     * missing device ID but map to different codes, so callers must pick the right constant.
     */
    MissingDeviceIDCapture422 {override val code = 9823; override val message = "FaceRD app error 9823" },
    /**
     * InvalidPCount and InvalidPType pair by name with InvalidPCountCapture and
     * InvalidPTypeCapture above, but carry codes 9824 and 9825 instead of 9806 and 9807.
     */
    InvalidPCount { override val code = 9824; override val message = "FaceRD app error 9824" },
    InvalidPType { override val code = 9825; override val message = "FaceRD app error 9825" },
    InvalidEncryptionKey { override val code = 9826; override val message = "FaceRD app error 9826" },
    InvalidCiAttribute{override val code = 9827; override val message = "FaceRD app error 9827" },
    InvalidFaceDataEncryption{override val code = 9828; override val message = "FaceRD app error 9828" },
    InvalidHMACEncryption{override val code = 9829; override val message = "FaceRD app error 9829" },
    FailedHMAC{ override val code = 9830;override val message = "FaceRD app error 9830" },
    InvalidDataType{ override val code = 9831;override val message = "FaceRD app error 9831" },
    FailedFaceImageDecoding{override val code = 9832; override val message = "FaceRD app error 9832" },
    FailedFaceImageEmbedding { override val code = 9833; override val message = "FaceRD app error 9833" },
    InvalidCombination{override val code = 9834; override val message = "FaceRD app error 9834" },
    InvalidDeviceForLiveness{override val code = 9835; override val message = "FaceRD app error 9835" },
    FailedPidDecryption { override val code = 9836; override val message = "FaceRD app error 9836" },
    FailedPidVerification { override val code = 9837; override val message = "FaceRD app error 9837" },
    SkippedFaceLiveness { override val code = 9838; override val message = "FaceRD app error 9838" },
    SchematicErrorCapture { override val code = 9839; override val message = "FaceRD app error 9839" },
    FailedBioSign { override val code = 9840; override val message = "FaceRD app error 9840" },
    FailedEncryptPidData { override val code = 9841; override val message = "FaceRD app error 9841" },
    MatchFaceFailure { override val code = 9842; override val message = "FaceRD app error 9842" },
    FaceDecryptionFailure { override val code = 9843; override val message = "FaceRD app error 9843" },
    OldCreatePidRequest { override val code = 9844; override val message = "FaceRD app error 9844" },
    CreatePidInterError403 { override val code = 9845; override val message = "FaceRD app error 9845" },
    CreatePidInterError500 { override val code = 9846; override val message = "FaceRD app error 9846" },
    /**
     * Codes 730 to 738 are declared in numeric order, and their messages are phrased as guidance,
     * such as lighting, blur or blink hints, rather than echoing the code.
     */
    CaptureFailedLivnessAbove500 {override val code = 730; override val message = "Capture failed. Please improve lighting and try again."},
    UserAbortedJourney {override val code = 731; override val message = "User abort"},
    CaptureFailedBrightness {override val code = 732; override val message = "Capture failed. Please move to better lighting"},
    CaptureFailedBlur {override val code = 733; override val message = "Capture failed. Please improve lighting and hold still"},
    CaptureFailedNoise {override val code = 734; override val message = "Capture failed. Please check background"},
    CaptureFailedScreen {override val code = 735; override val message = "UserCapture failed. Please check background"},
    CaptureFailedBlink {override val code = 736; override val message = "Capture failed. Please blink during capture"},
    CaptureFailedLivenssBelow500 {override val code = 737; override val message = "Capture failed. Please improve lighting."},
    CaptureTimeOut {override val code = 738; override val message = "Capture Timeout"},
    UnsupportedAPPIdVersion {override val code = 850; override val message = "Unsupported application version. Please upgrade"},
    InvalidCaptureIntent{ override val code = 851; override val message = "Invalid capture intent, Register purpose is not supported" },
    CheckedAppUpdate{override val code = 852; override val message = "Opened PlayStore for Update"},
    /**
     * The trailing -103 is part of the message string and has no link to this constant's code
     * value, 880.
     */
    TxnMarkedPIDPending {override val code = 880; override val message = "Capture request is in PID_PENDING. Please retry the txnId when connected online-103"},
    DeviceSDKNotSupported{override val code = 881; override val message = "Unsupported android version. Please upgrade."},
    /**
     * Shares code 881 with DeviceSDKNotSupported, so a lookup by code alone cannot tell the two
     * apart; compare the constants themselves instead.
     */
    ReachedMaxAllowedOfflineCapture{override val code = 881; override val message = "Exceeded maximum allowed offline captures"},
    /**
     * 778 and 779 fall between the 73x codes and 850 in value, but they are declared after the 88x
     * entries.
     */
    CheckLightingTimeOut{override val code = 778; override val message = "Unable to find Good Lighting Condition. Please try again..."},
    DeviceIntentNotSupported {override val code = 779; override val message = "Device Info Intent is not supported"},
    ShakeNotVerified {override val code = 882; override val message = "Device integrity could not be verified"},
    UnsupportedDevice {override val code = 890; override val message = "Application is not allowed to run on this device due to low resources."};

    /**
     * Fixed per constant and read-only. ErrorInformation's errorCode is a separate mutable Int
     * that the shown code does not tie to this enum.
     */
    abstract val code: Int
    /**
     * Static per constant with no placeholders, so it cannot carry details of a particular
     * failure.
     */
    abstract val message: String
}
