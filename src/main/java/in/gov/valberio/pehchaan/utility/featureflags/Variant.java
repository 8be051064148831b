/*
 * Value for one experiment variant: its id, a weight, and a free-form config map of raw JSON
 * values, as built by parseVariant. Equality compares all three fields.
 */
package in.gov.valberio.pehchaan.utility.featureflags;

import java.util.LinkedHashMap;

public final class Variant {
    public final String id;
    public final int weight;
    public final LinkedHashMap config;

    public Variant(String id, int weight, LinkedHashMap config) {
        this.id = id;
        this.weight = weight;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Variant)) {
            return false;
        }
        Variant variant = (Variant) other;
        if (!this.id.equals(variant.id)) {
            return false;
        }
        if (this.weight != variant.weight) {
            return false;
        }
        if (!this.config.equals(variant.config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, weight and config with multiplier 31; e.g. id "a" (hash 97) and weight 50 give
        // (97*31+50)*31 = 94767, plus 0 for an empty config.
        return this.config.hashCode() + (this.id.hashCode() * 31 + Integer.hashCode(this.weight)) * 31;
    }

    @Override
    public final String toString() {
        return "Variant(id=" + this.id + ", weight=" + this.weight + ", config=" + this.config + ")";
    }
}
