/*
 * Declares the Room database with a single DAO, plus a process-wide lazy singleton built through
 * the companion's getDatabase. The first caller builds it inside a lock using double-checked
 * locking on the volatile instance field. Later callers read the field without locking.
 */
package in.gov.valberio.pehchaan.useranalytics;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class VcShareDatabase extends RoomDatabase {
    public abstract VcShareEventDao eventDao();

    /**
     * The field is volatile so a thread that reads it outside the lock sees a fully built
     * database.
     */
    public static volatile VcShareDatabase instance;
    public static final VcShareDatabase.Companion companion = new VcShareDatabase.Companion();

    public static final class Companion {
        public final VcShareDatabase getDatabase(Context context) {
            // This is the fast path: once built, the instance is returned without taking the lock.
            VcShareDatabase vcShareDatabase = VcShareDatabase.instance;
            if (vcShareDatabase == null) {
                // Another thread may have built the instance while this one waited, so the field
                // is read again under the lock.
                synchronized(this) {
                vcShareDatabase = VcShareDatabase.instance;
                if (vcShareDatabase == null) {
                    // The application context is used so the stored singleton does not keep the
                    // caller's context alive.
                    RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), VcShareDatabase.class, "vc_share_events.db");

                    // If the schema version changes and no migration exists, Room drops and
                    // recreates the tables, losing stored events.
                    builder.fallbackToDestructiveMigration();



                    // Build the database and store it into the singleton.
                    RoomDatabase database = builder.build();
                    VcShareDatabase.instance = (VcShareDatabase) database;
                    vcShareDatabase = (VcShareDatabase) database;
                }

                return vcShareDatabase;

                }

            } else {
                return vcShareDatabase;
            }
        }
    }
}
