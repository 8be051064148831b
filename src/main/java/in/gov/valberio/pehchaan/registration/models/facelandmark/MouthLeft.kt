/*
 * Holds the mouth left landmark position as x and y Doubles.
 */
package `in`.gov.valberio.pehchaan.registration.models.facelandmark

data class MouthLeft(
    val mouthLeftX: Double,
    val mouthLeftY: Double
)
