package com.valberio.facedetection.analysis

/**
 * A sealed class representing the result of the image analysis.
 */
sealed class ImageAnalysisResult {
    data class Success(val metrics: ImageQualResults) : ImageAnalysisResult()
    /**
     * Failure carries only a readable reason; no metrics exist for it.
     */
    data class Failure(val reason: String) : ImageAnalysisResult()
}
