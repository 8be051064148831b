/*
 * Retrofit interface that posts a form-encoded presentation, with vp_token,
 * presentation_submission and state fields, to a URL given on each call, exposed as a Kotlin
 * suspend function.
 */
package in.gov.valberio.pehchaan;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface OpenIdApiService {
    @FormUrlEncoded
    @POST
    Object submitPresentation(
            @Url String url,
            @Field("vp_token") String vpToken,
            @Field("presentation_submission") String presentationSubmission,
            @Field("state") String requestState,
            Continuation<? super Response<ResponseBody>> $completion
    );
}
