package `in`.gov.valberio.pehchaan.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ProcessApi {
    /**
     * Suspending POST to /acg/process. It must be called from a Kotlin coroutine.
     */
    @POST("/acg/process")
    suspend fun process(@Body request: ProcessRequest): Response<ProcessResponse>
}
