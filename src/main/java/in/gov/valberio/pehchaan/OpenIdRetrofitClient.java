/*
 * Holds one process-wide Retrofit instance, built in a static initializer with an OkHttp client
 * and a Gson converter, together with a Kotlin lazy value.
 */
package in.gov.valberio.pehchaan;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class OpenIdRetrofitClient {
  public static final Retrofit retrofit;
  public static final Lazy lazyValue;

  static {
    // The interceptor is configured but never added to the client.
    new HttpLoggingInterceptor().level(HttpLoggingInterceptor.Level.BODY);

    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    // Connection and read waits are each capped at 60 seconds, after which OkHttp fails the call.
    clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
    clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
    OkHttpClient httpClientInstance = new OkHttpClient(clientBuilder);

    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    retrofitBuilder.baseUrl("https://example.com/");
    retrofitBuilder.client(httpClientInstance);
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
    retrofit = retrofitBuilder.build();

    // Created in the same class initializer, after retrofit has been assigned.
    lazyValue = LazyKt.lazy(new unnamed.LazyValueProvider(23));
  }
}
