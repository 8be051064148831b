/*
 * Room database with one entity, NotificationData, at schema version 1, reached through
 * notificationDao. getDatabase caches the built instance in a volatile companion field.
 */
package `in`.gov.valberio.pehchaan.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [NotificationData::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The cached instance is returned without locking once it is set. Building from
            // applicationContext keeps the database from holding on to an Activity context.
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "pehchaan_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
