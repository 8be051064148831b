/*
 * Holds the nose base landmark position as x and y Doubles.
 */
package `in`.gov.valberio.pehchaan.registration.models.facelandmark

data class NoseBase(
    val noseBaseX: Double,
    val noseBaseY: Double
)
