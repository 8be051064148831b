/*
 * Retrofit service that posts a capture response as XML to a URL chosen for each call. The given
 * token is sent as the Authorization header, and the raw response body is returned undecoded.
 */
package in.gov.valberio.pehchaan.registration;

import in.gov.valberio.pehchaan.registration.models.createpid.CaptureResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CallBakService {
    @Headers({"Content-Type: application/xml"})
    @POST
    Call<ResponseBody> postCapture(@Url String url, @Header("Authorization") String token, @Body CaptureResponse body);
}
