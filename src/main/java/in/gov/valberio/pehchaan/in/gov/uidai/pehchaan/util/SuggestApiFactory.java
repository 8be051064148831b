/*
 * Initializer for a lazy holder. Kind 0 builds a Retrofit GoogleSuggestApi client. Any other kind
 * reads CustomKeyboardKt.HindiVowels, discards the value and returns Unit.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class SuggestApiFactory implements Function0 {
    public final int kind;

    public SuggestApiFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Suggestion responses are read as plain strings
                Retrofit.Builder builder = new Retrofit.Builder();
                // The pehchaan.suggest.url system property overrides the base URL. Retrofit
                // rejects base URLs without a trailing slash, which the default has.
                builder.baseUrl(System.getProperty("pehchaan.suggest.url", "https://suggestqueries.google.com/"));
                builder.addConverterFactory(ScalarsConverterFactory.create());
                return (GoogleSuggestApi) builder.build().create(GoogleSuggestApi.class);
            default:
                // Reading this static field runs CustomKeyboardKt's class initialization if it has
                // not happened yet.
                List list = CustomKeyboardKt.HindiVowels;
                return Unit.INSTANCE;
        }
    }
}
