/*
 * Immutable value holder for four image quality measures, with value equality. equals compares
 * each field through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike ==.
 * hashCode uses Double.hashCode, so it agrees with that equality.
 */
package com.valberio.facedetection.analysis;

public final class ImageQualResults {
    public final double meanBrightness;
    public final double contrast;
    public final double clippedBlack;
    public final double clippedWhite;

    public ImageQualResults(double meanBrightness, double contrast, double clippedBlack, double clippedWhite) {
        this.meanBrightness = meanBrightness;
        this.contrast = contrast;
        this.clippedBlack = clippedBlack;
        this.clippedWhite = clippedWhite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also returns false for null, because instanceof is false for null.
        if (!(other instanceof ImageQualResults)) {
            return false;
        }
        ImageQualResults imageQualResults = (ImageQualResults) other;
        if (Double.compare(this.meanBrightness, imageQualResults.meanBrightness) != 0) {
            return false;
        }
        if (Double.compare(this.contrast, imageQualResults.contrast) != 0) {
            return false;
        }
        if (Double.compare(this.clippedBlack, imageQualResults.clippedBlack) != 0) {
            return false;
        }
        if (Double.compare(this.clippedWhite, imageQualResults.clippedWhite) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31 in field order: ((h(meanBrightness)*31 + h(contrast))*31 +
        // h(clippedBlack))*31 + h(clippedWhite).
        return Double.hashCode(this.clippedWhite) + ((Double.hashCode(this.clippedBlack) + ((Double.hashCode(this.contrast) + (Double.hashCode(this.meanBrightness) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Output looks like ImageQualResults(meanBrightness=0.5, contrast=0.2, clippedBlack=0.0,
        // clippedWhite=0.01), with each double in Java's default format.
        double d = this.meanBrightness;
        double d2 = this.contrast;
        double d3 = this.clippedBlack;
        double d4 = this.clippedWhite;
        StringBuilder sb = new StringBuilder("ImageQualResults(meanBrightness=");
        sb.append(d);
        sb.append(", contrast=");
        sb.append(d2);
        sb.append(", clippedBlack=");
        sb.append(d3);
        sb.append(", clippedWhite=");
        sb.append(d4);
        sb.append(")");
        return sb.toString();
    }
}
