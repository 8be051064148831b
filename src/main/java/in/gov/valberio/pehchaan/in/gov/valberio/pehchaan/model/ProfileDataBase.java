/*
 * Provides the Room database for user profiles as one shared instance per process, built lazily on
 * the first getInstance call with double-checked locking over the volatile INSTANCE field.
 */
package in.gov.valberio.pehchaan.in.gov.valberio.pehchaan.model;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class ProfileDataBase extends RoomDatabase {

    public static volatile ProfileDataBase INSTANCE;
    public abstract ProfileDao profileDao();

    public static ProfileDataBase getInstance(Application application){
        ProfileDataBase instance = INSTANCE;
        if(instance == null){
            synchronized (ProfileDataBase.class){
                // Re-read under the lock so a thread that waited here sees the instance another
                // thread just built, rather than building a second one.
                instance = INSTANCE;
                if(instance == null){
                    instance = Room.databaseBuilder(application.getApplicationContext(), ProfileDataBase.class, "app_database"
                    ).build();
                    INSTANCE = instance;
                }
            }
        }
        return instance;
    }
}
