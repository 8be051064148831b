/*
 * Holds the left eye landmark position as x and y Doubles.
 */
package `in`.gov.valberio.pehchaan.registration.models.facelandmark

data class LeftEye(
    val leftEyeX: Double,
    val leftEyeY: Double
)
