package `in`.gov.valberio.pehchaan.registration.utils

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The staging server's test helper that stands in for the SIM-binding SMS: it records the binding
 * for the Aadhaar number as if an SMS had come from the given mobile number.
 */
object PehchaanService {

    private const val STAGING_URL = "https://pehchaanstage.valberio.gov.in:443/"

    interface Api {
        @FormUrlEncoded
        @POST("acg/sms")
        suspend fun sendSms(
            @Header("Authorization") token: String,
            @Field("uid") aadhaarNumber: String,
            @Field("mobile") mobileNumber: String,
        ): Response<ResponseBody>
    }

    val api: Api by lazy {
        Retrofit.Builder().baseUrl(STAGING_URL).build().create(Api::class.java)
    }
}
