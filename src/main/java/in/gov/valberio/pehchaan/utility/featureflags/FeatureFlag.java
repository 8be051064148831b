/*
 * Holds one parsed feature flag: its top-level switch, rollout percentage, targeting, and maps of
 * sub-features and experiments keyed by name, as built from JSON by parseFeatureFlag. Equality and
 * hashing compare all five fields, so two flags parsed from identical JSON are equal.
 */
package in.gov.valberio.pehchaan.utility.featureflags;

import java.util.LinkedHashMap;

public final class FeatureFlag {
    public final boolean enabled;
    public final int rolloutPercentage;
    public final Targeting targeting;
    public final LinkedHashMap subFeatures;
    public final LinkedHashMap experiments;

    public FeatureFlag(boolean enabled, int rolloutPercentage, Targeting targeting, LinkedHashMap subFeatures, LinkedHashMap experiments) {
        this.enabled = enabled;
        this.rolloutPercentage = rolloutPercentage;
        this.targeting = targeting;
        this.subFeatures = subFeatures;
        this.experiments = experiments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureFlag)) {
            return false;
        }
        FeatureFlag featureFlag = (FeatureFlag) other;
        if (this.enabled != featureFlag.enabled) {
            return false;
        }
        if (this.rolloutPercentage != featureFlag.rolloutPercentage) {
            return false;
        }
        // Targeting and both maps are dereferenced directly here and in hashCode, so callers must
        // pass non-null values.
        if (!this.targeting.equals(featureFlag.targeting)) {
            return false;
        }
        if (!this.subFeatures.equals(featureFlag.subFeatures)) {
            return false;
        }
        if (!this.experiments.equals(featureFlag.experiments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; e.g. enabled=true (Boolean
        // hash 1231) and rolloutPercentage=10 give 1231*31+10 = 38171 before targeting is mixed
        // in.
        return this.experiments.hashCode() + ((this.subFeatures.hashCode() + ((this.targeting.hashCode() + (Boolean.hashCode(this.enabled) * 31 + Integer.hashCode(this.rolloutPercentage)) * 31) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FeatureFlag(enabled=" + this.enabled + ", rolloutPercentage=" + this.rolloutPercentage + ", targeting=" + this.targeting + ", subFeatures=" + this.subFeatures + ", experiments=" + this.experiments + ")";
    }
}
