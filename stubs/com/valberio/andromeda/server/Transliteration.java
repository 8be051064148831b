// Local replacement of the Bhashini inference pipeline (dhruva-api.bhashini.gov.in), which the app
// calls to transliterate address fields from English into the resident's language. It answers the
// pipeline request the way the app reads it: pipelineResponse[0].output[i].target[0] for each
// inputData.input[i].source. Hindi, Marathi and Sanskrit are written in Devanagari by a phonetic
// scheme; for other target languages the source text comes back unchanged.
package com.valberio.andromeda.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Set;

/**
 * Unlike Bhashini, which runs a trained model, this answers from a fixed letter table, reads the
 * target language only from the first pipeline task and gives one target per input.
 */
final class Transliteration {
    static final String PATH = "/services/inference/pipeline";

    private static final Set<String> DEVANAGARI = Set.of("hi", "mr", "sa");
    private static final String[][] VOWELS = {
            {"aa", "आ", "ा"}, {"ai", "ऐ", "ै"}, {"au", "औ", "ौ"}, {"ee", "ई", "ी"}, {"ii", "ई", "ी"},
            {"oo", "ऊ", "ू"}, {"uu", "ऊ", "ू"}, {"a", "अ", ""}, {"e", "ए", "े"}, {"i", "इ", "ि"},
            {"o", "ओ", "ो"}, {"u", "उ", "ु"}};
    private static final String[][] CONSONANTS = {
            {"chh", "छ"}, {"kh", "ख"}, {"gh", "घ"}, {"ch", "च"}, {"jh", "झ"}, {"th", "थ"}, {"dh", "ध"},
            {"ph", "फ"}, {"bh", "भ"}, {"sh", "श"}, {"k", "क"}, {"g", "ग"}, {"j", "ज"}, {"t", "त"},
            {"d", "द"}, {"n", "न"}, {"p", "प"}, {"f", "फ़"}, {"b", "ब"}, {"m", "म"}, {"y", "य"},
            {"r", "र"}, {"l", "ल"}, {"v", "व"}, {"w", "व"}, {"s", "स"}, {"h", "ह"}, {"q", "क"},
            {"c", "क"}, {"x", "क्स"}, {"z", "ज़"}};

    private Transliteration() {
    }

    static JsonObject answer(JsonObject request) {
        String language = "";
        JsonArray tasks = request.has("pipelineTasks") ? request.getAsJsonArray("pipelineTasks") : new JsonArray();
        if (tasks.size() > 0) {
            JsonObject config = tasks.get(0).getAsJsonObject().getAsJsonObject("config");
            language = LocalBackend.text(config.getAsJsonObject("language"), "targetLanguage");
        }
        JsonArray output = new JsonArray();
        JsonObject inputData = request.getAsJsonObject("inputData");
        JsonArray input = inputData == null ? new JsonArray() : inputData.getAsJsonArray("input");
        for (JsonElement item : input) {
            String source = LocalBackend.text(item.getAsJsonObject(), "source");
            JsonObject result = new JsonObject();
            result.addProperty("source", source);
            JsonArray target = new JsonArray();
            // For languages other than hi, mr and sa the source comes back untransliterated.
            target.add(DEVANAGARI.contains(language) ? devanagari(source) : source);
            result.add("target", target);
            output.add(result);
        }
        JsonObject response = new JsonObject();
        response.addProperty("taskType", "transliteration");
        response.add("output", output);
        JsonArray pipeline = new JsonArray();
        pipeline.add(response);
        JsonObject answer = new JsonObject();
        answer.add("pipelineResponse", pipeline);
        return answer;
    }

    /** Latin letters by sound into Devanagari; digits, spaces and punctuation stay as they are. */
    static String devanagari(String text) {
        String s = text.toLowerCase(Locale.ROOT);
        StringBuilder out = new StringBuilder();
        boolean afterConsonant = false;
        int i = 0;
        while (i < s.length()) {
            String[] consonant = match(CONSONANTS, s, i);
            if (consonant != null) {
                // Two consonants in a row are joined by a virama, so "kya" gives क्य, while
                // "nagar" gives नगर, with each a left as the inherent vowel.
                if (afterConsonant) {
                    out.append('्');
                }
                out.append(consonant[1]);
                afterConsonant = true;
                i += consonant[0].length();
                continue;
            }
            String[] vowel = match(VOWELS, s, i);
            if (vowel != null) {
                out.append(afterConsonant ? vowel[2] : vowel[1]);
                afterConsonant = false;
                i += vowel[0].length();
                continue;
            }
            out.append(s.charAt(i));
            afterConsonant = false;
            i++;
        }
        return out.toString();
    }

    private static String[] match(String[][] table, String s, int at) {
        for (String[] entry : table) {
            if (s.startsWith(entry[0], at)) {
                return entry;
            }
        }
        return null;
    }
}
