package `in`.gov.valberio.pehchaan.home

/**
 * Where the home Aadhaar card is: tucked in its sleeve, pulled out, or shown full screen.
 */
enum class CardState {
    IN_SLEEVE,
    OUT_OF_SLEEVE,
    IMMERSIVE
}
