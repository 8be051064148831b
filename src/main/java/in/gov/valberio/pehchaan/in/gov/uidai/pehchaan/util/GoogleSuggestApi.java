/*
 * Retrofit suspend endpoint for a GET to complete/search with client, hl and q parameters,
 * returning the body as a String.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleSuggestApi {
    @GET("complete/search")
    Object fetchSuggestions(@Query("client") String client, @Query("hl") String language, @Query("q") String query, Continuation<? super String> continuation);
}
