/*
 * Retrofit interface for two POST calls whose full target URL is supplied per call through @Url.
 * Each call sends the given Authorization value as a header and declares an XML Content-Type.
 * postRawRequest sends a prepared RequestBody, while postRequest hands an ApiRequest to the
 * Retrofit instance's converter.
 */
package in.gov.valberio.pehchaan;

import in.gov.valberio.pehchaan.model.ApiRequest;
import in.gov.valberio.pehchaan.model.ApiResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    @Headers("Content-Type: application/xml")
    @POST
    Call<ApiResponse> postRawRequest(@Url String url, @Header("Authorization") String bearerToken, @Body RequestBody body);

    @Headers("Content-Type: application/xml")
    @POST
    Call<ApiResponse> postRequest(@Url String url, @Header("Authorization") String bearerToken, @Body ApiRequest body);
}
