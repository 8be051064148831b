/*
 * Holds the mouth bottom landmark position as x and y Doubles.
 */
package `in`.gov.valberio.pehchaan.registration.models.facelandmark

data class MouthBottom(
    val mouthBottomX: Double,
    val mouthBottomY: Double
)
