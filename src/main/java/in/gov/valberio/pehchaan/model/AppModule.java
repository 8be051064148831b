/*
 * Supplies the app's shared objects as plain factory methods: a Context leads to the database, the
 * database to its NotificationDao, and the DAO to a NotificationViewModel, while a Retrofit client
 * leads to NotificationApi. The module caches nothing itself, so any sharing of results has to
 * come from the caller.
 */
package in.gov.valberio.pehchaan.model;

import android.content.Context;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule {
    public static final int $stable = 0;
    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {
    }

    public final AppDatabase provideDatabase(Context context) {
        return AppDatabase.Companion.getDatabase(context);
    }

    public final NotificationDao provideNotificationDao(AppDatabase database) {
        return database.notificationDao();
    }

    public final NotificationViewModel provideNotificationViewModel(NotificationDao notificationDao) {
        return new NotificationViewModel(notificationDao);
    }

    public final Retrofit provideRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://your.api.base.url/");
        Gson gson = new Gson();
        // Gson converts JSON responses into the types NotificationApi declares, such as a list of
        // NotificationData.
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(gsonConverterFactory);
        // Each call builds a new Retrofit and a new Gson.
        return builder.build();
    }

    public final NotificationApi provideNotificationApi(Retrofit retrofit) {
        return (NotificationApi) retrofit.create(NotificationApi.class);
    }
}
