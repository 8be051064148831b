/*
 * Keeps the current feature flags in a state flow keyed by flag name and fills it from the
 * Firebase Remote Config string parameter "feature_flag". loadFlags parses that string's "flags"
 * object into FeatureFlag values and publishes the whole map at once, and isEnabled reads the
 * latest published map. loadFlags only reads values Remote Config already holds, so fetching and
 * activating must come first. Until a load succeeds the map is empty and every flag reads as
 * disabled.
 */
package in.gov.valberio.pehchaan.utility.featureflags;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONObject;

public final class FeatureFlagRepository {
    public final FirebaseRemoteConfig remoteConfig;
    public final MutableStateFlow flags;

    public FeatureFlagRepository(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
        // Starts with an empty map so readers never see null.
        this.flags = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    }

    public final boolean isEnabled(FeatureKey flag) {
        // Looks up by the enum's string key; a flag missing from the config counts as disabled,
        // and only the top-level enabled field is checked, not rollout or targeting.
        FeatureFlag featureFlag = (FeatureFlag) ((Map) this.flags.getValue()).get(flag.getKey());
        if (featureFlag == null || !featureFlag.enabled) {
            return false;
        }
        return true;
    }

    public final void loadFlags() {
        String str = this.remoteConfig.getString("feature_flag");
        Log.e("FEATURE_FLAG", str);
        // A blank or missing parameter leaves the current map untouched.
        if (StringsKt.isBlank(str)) {
            return;
        }
        try {
            JSONObject flagsJson = new JSONObject(str).optJSONObject("flags");
            if (flagsJson == null) {
                return;
            }
            Log.e("FEATURE_FLAG", flagsJson.toString());
            Iterator flagKeys = SequencesKt.asSequence(flagsJson.keys()).iterator();
            // The new map is built fully before setValue, so collectors see either the old set or
            // the complete new one.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            while (flagKeys.hasNext()) {
                Object flagKey = flagKeys.next();
                linkedHashMap.put(flagKey, FeatureFlagModelsKt.parseFeatureFlag(flagsJson.getJSONObject((String) flagKey)));
            }
            this.flags.setValue(linkedHashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
