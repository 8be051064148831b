// Local replacement of Google's query suggestion service (suggestqueries.google.com), which the
// app's Indian-language keyboard asks for words that complete the word being typed:
// GET /complete/search?client=firefox&hl=LANG&q=WORD, answered in the "firefox" form
// [WORD, [SUGGESTION, ...]]. Its words are common address words of the language (hl) and the words
// of the residents' names and addresses, English and regional; a suggestion is a word that starts
// with WORD (ignoring case) and is longer than it. Its URL is published as pehchaan.suggest.url.
package com.valberio.andromeda.server;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Unlike Google's suggestion service, which draws on its own search data, answers here come only
 * from the fixed address words of the language (English words for an unknown hl) and from the
 * words of the residents' names and addresses.
 */
final class Suggest {
    static final String PATH = "/complete/search";
    private static final int MAX = 8;

    private static final Map<String, List<String>> WORDS = Map.ofEntries(
            Map.entry("en", List.of("Nagar", "Nagpur", "Road", "Street", "Colony", "Sector", "Village", "Vihar",
                    "District", "Market", "Near", "Opposite", "Temple", "School", "Hospital", "Station", "Main",
                    "Cross", "Layout", "Apartment", "Society", "Bazar", "Chowk", "Mohalla")),
            Map.entry("hi", List.of("नगर", "नगरी", "नया", "नई", "रोड", "गली", "मोहल्ला", "गांव", "ग्राम", "जिला",
                    "तहसील", "मंदिर", "मार्ग", "मार्केट", "कॉलोनी", "सेक्टर", "पास", "सामने", "स्कूल", "अस्पताल", "स्टेशन")),
            Map.entry("mr", List.of("नगर", "रस्ता", "गल्ली", "गाव", "जिल्हा", "तालुका", "मंदिर", "मार्ग", "शाळा",
                    "जवळ", "समोर", "पेठ", "वाडी")),
            Map.entry("sa", List.of("नगरम्", "मार्गः", "ग्रामः", "मन्दिरम्", "समीपे")),
            Map.entry("ta", List.of("நகர்", "சாலை", "தெரு", "கிராமம்", "மாவட்டம்", "கோயில்", "அருகில்", "எதிரில்")),
            Map.entry("te", List.of("నగర్", "రోడ్డు", "వీధి", "గ్రామం", "జిల్లా", "గుడి", "దగ్గర", "ఎదురుగా")),
            Map.entry("kn", List.of("ನಗರ", "ರಸ್ತೆ", "ಬೀದಿ", "ಗ್ರಾಮ", "ಜಿಲ್ಲೆ", "ದೇವಸ್ಥಾನ", "ಹತ್ತಿರ", "ಎದುರು")),
            Map.entry("ml", List.of("നഗർ", "റോഡ്", "തെരുവ്", "ഗ്രാമം", "ജില്ല", "ക്ഷേത്രം", "സമീപം")),
            Map.entry("bn", List.of("নগর", "রোড", "রাস্তা", "গ্রাম", "জেলা", "মন্দির", "কাছে", "সামনে")),
            Map.entry("as", List.of("নগৰ", "পথ", "গাঁও", "জিলা", "মন্দিৰ", "ওচৰত")),
            Map.entry("gu", List.of("નગર", "રોડ", "શેરી", "ગામ", "જિલ્લો", "મંદિર", "પાસે", "સામે")),
            Map.entry("or", List.of("ନଗର", "ରାସ୍ତା", "ଗାଁ", "ଜିଲ୍ଲା", "ମନ୍ଦିର", "ପାଖରେ")),
            Map.entry("pa", List.of("ਨਗਰ", "ਰੋਡ", "ਗਲੀ", "ਪਿੰਡ", "ਜ਼ਿਲ੍ਹਾ", "ਮੰਦਰ", "ਗੁਰਦੁਆਰਾ", "ਨੇੜੇ")),
            Map.entry("ur", List.of("نگر", "روڈ", "گلی", "گاؤں", "ضلع", "مسجد", "قریب")));

    private final BackendState state;

    Suggest(BackendState state) {
        this.state = state;
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String word = query.getOrDefault("q", "");
        JsonArray answer = new JsonArray();
        answer.add(word);
        JsonArray suggestions = new JsonArray();
        // The client parameter is ignored, so the answer always has the firefox form whatever
        // client is asked for.
        suggestions(query.getOrDefault("hl", "en"), word).forEach(suggestions::add);
        answer.add(suggestions);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/javascript; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    List<String> suggestions(String language, String word) {
        List<String> found = new ArrayList<>();
        String prefix = word.trim().toLowerCase(Locale.ROOT);
        if (prefix.isEmpty()) {
            return found;
        }
        for (String candidate : lexicon(language)) {
            String lower = candidate.toLowerCase(Locale.ROOT);
            // At most MAX (8) words are suggested: the first matches in set order, the language
            // words ahead of the resident words.
            if (lower.startsWith(prefix) && lower.length() > prefix.length() && found.size() < MAX) {
                found.add(candidate);
            }
        }
        return found;
    }

    private Set<String> lexicon(String language) {
        Set<String> words = new LinkedHashSet<>(WORDS.getOrDefault(language, WORDS.get("en")));
        synchronized (state.residents) {
            for (BackendState.Resident r : state.residents.values()) {
                for (String text : new String[]{r.name, r.localName, r.address(), r.regionalAddress}) {
                    if (text == null) {
                        continue;
                    }
                    for (String token : text.split("[\\s,.;:/()-]+")) {
                        if (token.length() > 1 && !token.chars().allMatch(Character::isDigit)) {
                            words.add(token);
                        }
                    }
                }
            }
        }
        return words;
    }
}
