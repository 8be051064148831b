package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.model;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class ProfileDataBase extends RoomDatabase {

    /**
     * volatile so a database built on one thread is seen by threads reading INSTANCE outside the
     * lock.
     */
    public static volatile ProfileDataBase INSTANCE;
    public abstract ProfileDao getProfileDao();

    public static final ProfileDataBase.Companion companion = new ProfileDataBase.Companion();

    public static final class Companion{
        private Companion(){

        }
        /**
         * Built from the application context so the shared database does not keep a shorter-lived
         * context alive.
         */
        public final ProfileDataBase getDatabase(Application application){
            ProfileDataBase instance = INSTANCE;
            if(instance == null){
                synchronized (this){
                    // "app_database" is the file name; changing it opens a separate, empty
                    // database.
                    ProfileDataBase database = Room.databaseBuilder(application.getApplicationContext(), ProfileDataBase.class, "app_database"
                    ).b();
                    instance = database;
                    INSTANCE = database;

                }
            }
            return instance;
        }
    }
}
