/*
 * Groups six face landmark points, each an x/y pair of Doubles.
 */
package `in`.gov.valberio.pehchaan.registration.models.facelandmark

data class LandMark(
    val leftEye: LeftEye,
    val mouthBottom: MouthBottom,
    val mouthLeft: MouthLeft,
    val mouthRight: MouthRight,
    val noseBase: NoseBase,
    val rightEye: RightEye
)
