/*
 * Builds, once at class load, one shared Retrofit instance whose request and response bodies go
 * through a Jackson XML mapper. It sits beside a lazily created value whose provider runs only on
 * its first getValue().
 */
package in.gov.valberio.pehchaan;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import unnamed.LazyValueProvider;

public abstract class RetrofitClient {
    /**
     * Assigned last in the static block, so it is fully built before any other class can read it.
     */
    public static final Retrofit retrofit;
    public static final Lazy lazyApi;

    static {
        JacksonXmlModule module = new JacksonXmlModule();
        // Collections are read and written as repeated elements without an enclosing wrapper
        // element.
        module.setDefaultUseWrapper(false);
        XmlMapper xmlMapper = new XmlMapper(module);
        xmlMapper.configure(MapperFeature.USE_ANNOTATIONS, true);
        // The logging interceptor is configured but never added to the client.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.level(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Built from an untouched builder, so the client keeps OkHttp's default timeouts and
        // interceptors.
        OkHttpClient client = new OkHttpClient(httpClient);
        // LazyKt.lazy defers the provider until lazyApi's value is first requested; nothing here
        // requests it.
        lazyApi = LazyKt.lazy(new LazyValueProvider(24));
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://example.com");
        builder.client(client);
        // Hands Retrofit the XML mapper, so bodies are converted as XML, not JSON.
        JacksonConverterFactory factory = JacksonConverterFactory.create(xmlMapper);
        builder.addConverterFactory(factory);
        retrofit = builder.build();
    }
}
