/*
 * Holds the mouth right landmark position as x and y Doubles.
 */
package `in`.gov.valberio.pehchaan.registration.models.facelandmark

data class MouthRight(
    val mouthRightX: Double,
    val mouthRightY: Double
)
