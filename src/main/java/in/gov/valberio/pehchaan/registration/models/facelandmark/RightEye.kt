/*
 * Holds the right eye landmark position as x and y Doubles.
 */
package `in`.gov.valberio.pehchaan.registration.models.facelandmark

data class RightEye(
    val rightEyeX: Double,
    val rightEyeY: Double
)
