/*
 * Builds one Retrofit instance when the class loads, using an OkHttp client with connect and read
 * timeouts and a Jackson XML converter. A CallBakService proxy on top of it is created lazily, on
 * first use.
 */
package in.gov.valberio.pehchaan.registration;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import java.util.concurrent.TimeUnit;


import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public abstract class RetrofitClient {
    public static final Lazy apiServiceLazy;
    public static final Retrofit retrofit;

    static {
        JacksonXmlModule jacksonXmlModule = new JacksonXmlModule();
        // With default wrappers turned off, XML lists map to repeated elements with no enclosing
        // wrapper element.
        jacksonXmlModule.setDefaultUseWrapper(false);
        XmlMapper xmlMapper = new XmlMapper(jacksonXmlModule);
        xmlMapper.configure(MapperFeature.USE_ANNOTATIONS, true);
        new HttpLoggingInterceptor().level(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // 60000 milliseconds is 60 seconds, applied separately to connect and to read.
        clientBuilder.connectTimeout(60000L, timeUnit);
        clientBuilder.readTimeout(60000L, timeUnit);
        OkHttpClient okHttpClient = new OkHttpClient(clientBuilder);
        // The lazy is created before retrofit is assigned, but its body reads retrofit only on
        // first access, after this static block has finished.
        apiServiceLazy = LazyKt.lazy(() -> (CallBakService) RetrofitClient.retrofit.create(CallBakService.class));
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://example.com");
        builder.client(okHttpClient);
        JacksonConverterFactory converterFactory = JacksonConverterFactory.create(xmlMapper);
        builder.addConverterFactory(converterFactory);
        retrofit = builder.build();
    }
}
