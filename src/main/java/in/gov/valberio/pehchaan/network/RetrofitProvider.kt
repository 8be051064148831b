/*
 * Builds and caches the Retrofit and OkHttp clients that the app's API calls go through, and
 * checks the stored refresh tokens at start-up. init has to run first because it stores the
 * application context that createProcessApi and TokenManager read through `!!`. The clients and
 * the Retrofit instance are created lazily on first use and then reused. createProcessApi derives
 * a per-call client from the base one, adding a header interceptor for the given action and token.
 * Both client builders attach RetrofitTokenAuthenticator, so authentication challenges lead to a
 * token renewal.
 */
package `in`.gov.valberio.pehchaan.network

import android.content.Context
import android.util.Base64
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton provider for Retrofit and OkHttpClient.
 * Handles SSL, interceptors, and exposes API creation.
 */
object RetrofitProvider {
    private var appContext: Context? = null

    /**
     * Fixed when the object is first initialised: a back end on this machine comes first, then
     * flavor "staging" selects the stage host, any other value selects the production host.
     */
    private val BASE_URL =
        if (CustomBuild.localServer) CustomBuild.serverUrl
        else if (CustomBuild.flavor == "staging") "https://pehchaanstage.valberio.gov.in:443"
        else "https://pehchaan.valberio.gov.in:443"

    private val unsafeOkHttpClient: OkHttpClient by lazy { createUnsafeOkHttpClient() }

    /**
     * Serves as the client of the shared Retrofit instance and as the template for each
     * createProcessApi client; clients made with newBuilder share its connection pool.
     */
    private val baseOkHttpClient: OkHttpClient by lazy { createBaseOkHttpClient() }

    private val retrofit: Retrofit by lazy { createRetrofit() }

    /**
     * Sets up TLS with the platform's default trust managers: init with a null KeyStore loads the
     * system CA store.
     */
    fun createUnsafeOkHttpClient(): OkHttpClient {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagers, SecureRandom())
        val sslSocketFactory = sslContext.socketFactory
        // Assumes the first default trust manager is an X509TrustManager; any other type throws
        // ClassCastException here.
        val trustManager = trustManagers[0] as X509TrustManager
        val logging = HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.BODY) }
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .authenticator(RetrofitTokenAuthenticator())
            .sslSocketFactory(sslSocketFactory, trustManager)
            .build()
    }

    fun createBaseOkHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.BODY) }
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .authenticator(RetrofitTokenAuthenticator())
            .build()
    }

    /**
     * Every endpoint resolves against BASE_URL, and JSON bodies are parsed with Gson.
     */
    fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(baseOkHttpClient)
            .build()
    }

    /**
     * Builds a new client and Retrofit instance on each call, so the header interceptor carries
     * this action and token only; it throws if init has not run.
     */
    fun createProcessApi(action: ApiAction, authTokenValue: String): ProcessApi {
        val androidId = DeviceInfo.getAndroidId(appContext!!)
        val mApiClient: OkHttpClient = baseOkHttpClient.newBuilder()
            .addInterceptor(ProcessApiHeaderInterceptor(androidId, appContext!!, action, authTokenValue))
            .build()
        return retrofit
            .newBuilder()
            .client(mApiClient)
            .build()
            .create(ProcessApi::class.java)
    }

    fun getAppContext(): Context? = appContext

    /**
     * Reuses the Gson converter registered on the shared Retrofit to turn an error body into the
     * given type; no annotations are passed.
     */
    fun <T> getErrorConverter(type: Class<T>): Converter<ResponseBody, T> = retrofit.responseBodyConverter(type, arrayOfNulls<Annotation>(0))

    fun init(context: Context, onExpired: () -> Unit) {
        // Only the application context is kept, so an activity passed in is not retained by this
        // singleton.
        appContext = context.applicationContext
        val prefs = SharedPreferencesStorage(context)
        val refreshToken = prefs.getString("refreshToken")
        val refreshTokenL1 = prefs.getString("refreshTokenL1")
        // Each token is checked on its own, so onExpired can fire twice when both have expired; an
        // absent token never triggers it.
        if (refreshToken != null && isTokenExpired(refreshToken)) {
            onExpired()
        }
        if (refreshTokenL1 != null && isTokenExpired(refreshTokenL1)) {
            onExpired()
        }
    }

    /**
     * Reads the JWT payload's `exp` claim, in seconds. With exp 1000 and a current time of 1000 s,
     * it returns true because the check is >=. A token that does not decode, or whose payload has
     * no `exp`, also counts as expired.
     */
    fun isTokenExpired(token: String): Boolean {
        return try {
            val parts = token.split(".")
            if (parts.size != 3) return true
            val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
            val exp = JSONObject(payload).getLong("exp")
            exp.toString()
            (System.currentTimeMillis() / 1000) >= exp
        } catch (e: Exception) {
            true
        }
    }
}
