/*
 * Converts one flag's JSON object into a FeatureFlag tree of sub-features, experiments with their
 * variants and ordered steps, and targeting. parseFeatureFlag walks each nested object and array
 * and calls parseVariant for both experiment-level and step-level variants. Missing objects or
 * arrays become empty maps, empty lists or defaults. An entry that is present but is not an object
 * throws JSONException and aborts the whole flag.
 */
package in.gov.valberio.pehchaan.utility.featureflags;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FeatureFlagModelsKt {
    /**
     * Reads snake_case keys such as rollout_percentage and min_app_version, but the containers
     * subFeatures and experiments are camelCase; a misspelled key silently yields defaults.
     */
    public static final FeatureFlag parseFeatureFlag(JSONObject json) throws JSONException {
        List emptyList;
        JSONObject subFeaturesJson = json.optJSONObject("subFeatures");
        // optJSONObject gives null when the key is absent or not an object; an empty object makes
        // the loop below run zero times instead of needing a null branch.
        if (subFeaturesJson == null) {
            subFeaturesJson = new JSONObject();
        }
        Iterator subFeatureKeys = SequencesKt.asSequence(subFeaturesJson.keys()).iterator();
        // LinkedHashMap keeps sub-features in the order keys() yields them.
        LinkedHashMap subFeatures = new LinkedHashMap();
        while (subFeatureKeys.hasNext()) {
            Object subFeatureKey = subFeatureKeys.next();
            // getJSONObject throws if an entry is not an object, e.g. "subFeatures": {"x": true}
            // fails the whole parse rather than skipping x.
            JSONObject subFeatureJson = subFeaturesJson.getJSONObject((String) subFeatureKey);
            // Absent fields default to label "", disabled and 0% rollout; optInt also turns a
            // numeric string such as "25" into 25.
            subFeatures.put(subFeatureKey, new SubFeature(subFeatureJson.optString("label", ""), subFeatureJson.optBoolean("enabled", false), subFeatureJson.optInt("rollout_percentage", 0)));
        }
        JSONObject experimentsJson = json.optJSONObject("experiments");
        if (experimentsJson == null) {
            experimentsJson = new JSONObject();
        }
        Iterator experimentKeys = SequencesKt.asSequence(experimentsJson.keys()).iterator();
        LinkedHashMap experiments = new LinkedHashMap();
        while (true) {
            // EmptyList.INSTANCE is one shared immutable list used wherever an array is absent, so
            // none of those defaults can be added to.
            emptyList = EmptyList.INSTANCE;
            if (!experimentKeys.hasNext()) {
                break;
            }
            Object experimentKey = experimentKeys.next();
            JSONObject experimentJson = experimentsJson.getJSONObject((String) experimentKey);
            JSONArray variantsArray = experimentJson.optJSONArray("variants");
            List variants;
            if (variantsArray != null) {
                // until(0, n) yields indices 0..n-1 and the list is presized to n, so an empty
                // array gives an empty list.
                IntProgression variantIndices = RangesKt.until(0, variantsArray.length());
                ArrayList variantList = new ArrayList(CollectionsKt.collectionSizeOrDefault(variantIndices, 10));
                IntIterator variantIterator = variantIndices.iterator();
                while (variantIterator.hasNext()) {
                    // Experiment-level variants go through the same parseVariant as step-level
                    // variants below.
                    variantList.add(parseVariant(variantsArray.getJSONObject(variantIterator.nextInt())));
                }
                variants = variantList;
            } else {
                variants = emptyList;
            }
            JSONArray stepsArray = experimentJson.optJSONArray("steps");
            List steps;
            if (stepsArray != null) {
                IntProgression stepIndices = RangesKt.until(0, stepsArray.length());
                ArrayList stepList = new ArrayList(CollectionsKt.collectionSizeOrDefault(stepIndices, 10));
                IntIterator stepIterator = stepIndices.iterator();
                while (stepIterator.hasNext()) {
                    JSONObject stepJson = stepsArray.getJSONObject(stepIterator.nextInt());
                    // Names of the sub-features a step applies to are kept as plain strings and
                    // are not checked against the subFeatures map parsed above.
                    JSONArray applicableArray = stepJson.optJSONArray("applicable_sub_features");
                    List applicableSubFeatures;
                    if (applicableArray != null) {
                        IntProgression applicableIndices = RangesKt.until(0, applicableArray.length());
                        ArrayList applicableList = new ArrayList(CollectionsKt.collectionSizeOrDefault(applicableIndices, 10));
                        IntIterator applicableIterator = applicableIndices.iterator();
                        while (applicableIterator.hasNext()) {
                            applicableList.add(applicableArray.getString(applicableIterator.nextInt()));
                        }
                        applicableSubFeatures = applicableList;
                    } else {
                        applicableSubFeatures = emptyList;
                    }
                    String stepId = stepJson.optString("step_id", "");
                    String label = stepJson.optString("label", "");
                    // Steps default to enabled when the field is missing, unlike sub-features,
                    // experiments and the flag itself, which default to disabled.
                    boolean stepEnabled = stepJson.optBoolean("enabled", true);
                    // Steps stay in array order; order is stored as given and not used to sort
                    // here.
                    int order = stepJson.optInt("order", 0);
                    JSONObject stepExperimentJson = stepJson.optJSONObject("experiment");
                    // A step without an "experiment" object keeps a null StepExperiment, so
                    // consumers must null-check it.
                    StepExperiment stepExperiment = null;
                    if (stepExperimentJson != null) {
                        JSONArray stepVariantsArray = stepExperimentJson.optJSONArray("variants");
                        List stepVariants = emptyList;
                        if (stepVariantsArray != null) {
                            IntProgression stepVariantIndices = RangesKt.until(0, stepVariantsArray.length());
                            ArrayList stepVariantList = new ArrayList(CollectionsKt.collectionSizeOrDefault(stepVariantIndices, 10));
                            IntIterator stepVariantIterator = stepVariantIndices.iterator();
                            stepVariants = stepVariantList;
                            while (stepVariantIterator.hasNext()) {
                                stepVariantList.add(parseVariant(stepVariantsArray.getJSONObject(stepVariantIterator.nextInt())));
                            }
                        }
                        // Step experiments share the experiment defaults: disabled, type "ab", 0%
                        // traffic.
                        stepExperiment = new StepExperiment(stepExperimentJson.optBoolean("enabled", false), stepExperimentJson.optString("type", "ab"), stepExperimentJson.optInt("traffic_percentage", 0), stepVariants);
                    }
                    stepList.add(new ExperimentStep(stepId, label, stepEnabled, order, applicableSubFeatures, stepExperiment));
                }
                steps = stepList;
            } else {
                steps = emptyList;
            }
            // Experiment defaults are disabled, type "ab" and 0% traffic; variants and steps may
            // be the shared empty list.
            experiments.put(experimentKey, new Experiment(experimentJson.optBoolean("enabled", false), experimentJson.optString("type", "ab"), experimentJson.optInt("traffic_percentage", 0), variants, steps));
        }
        // The top-level switch defaults to off, so a flag object holding only sub-features still
        // reads as disabled to isEnabled.
        boolean enabled = json.optBoolean("enabled", false);
        int rolloutPercentage = json.optInt("rollout_percentage", 0);
        // Without a targeting object, or without its fields, targeting falls back to no platforms
        // and minimum version "1.0.0".
        JSONObject targetingJson = json.optJSONObject("targeting");
        Targeting targeting;
        if (targetingJson != null) {
            JSONArray platformsArray = targetingJson.optJSONArray("platforms");
            List platforms;
            if (platformsArray != null) {
                IntProgression platformIndices = RangesKt.until(0, platformsArray.length());
                ArrayList platformList = new ArrayList(CollectionsKt.collectionSizeOrDefault(platformIndices, 10));
                IntIterator platformIterator = platformIndices.iterator();
                while (platformIterator.hasNext()) {
                    platformList.add(platformsArray.getString(platformIterator.nextInt()));
                }
                platforms = platformList;
            } else {
                platforms = emptyList;
            }
            targeting = new Targeting(platforms, targetingJson.optString("min_app_version", "1.0.0"));
        } else {
            targeting = new Targeting(emptyList, "1.0.0");
        }
        return new FeatureFlag(enabled, rolloutPercentage, targeting, subFeatures, experiments);
    }

    /**
     * Builds one Variant; an absent id becomes "control" and an absent weight 50, so two bare
     * variants each get weight 50.
     */
    public static final Variant parseVariant(JSONObject json) throws JSONException {
        JSONObject configJson = json.optJSONObject("config");
        if (configJson == null) {
            configJson = new JSONObject();
        }
        Iterator configKeys = SequencesKt.asSequence(configJson.keys()).iterator();
        LinkedHashMap config = new LinkedHashMap();
        while (configKeys.hasNext()) {
            Object configKey = configKeys.next();
            // Values are stored as raw JSON values: nested objects and arrays stay JSONObject or
            // JSONArray, and a JSON null stays JSONObject.NULL rather than Java null.
            config.put(configKey, configJson.get((String) configKey));
        }
        return new Variant(json.optString("id", "control"), json.optInt("weight", 50), config);
    }
}
