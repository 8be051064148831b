package in.gov.valberio.pehchaan.network;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProcessApi {
    /**
     * Suspending POST to /acg/process. It must be called from a Kotlin coroutine, and the response
     * arrives through continuation.
     */
    @POST("/acg/process")
    Object process(
        @Body ProcessRequest request,
        Continuation<? super Response<ProcessResponse>> continuation
    );
}
