/*
 * Room access to the stored user profiles. An insert replaces any row with the same key, and the
 * flow emits the full list again after each change to the table. The deletes remove one profile by
 * profileId or every row.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * The user_profiles table; ProfileDao_Impl implements it.
 */
@Dao
interface ProfileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(profile: ProfileEntity)

    @Query("SELECT * FROM user_profiles")
    fun getAllProfilesFlow(): Flow<List<ProfileEntity>>

    @Query("SELECT * FROM user_profiles WHERE profileId = :profileId LIMIT 1")
    suspend fun getProfileById(profileId: String): ProfileEntity?

    @Query("DELETE FROM user_profiles WHERE profileId = :profileId")
    suspend fun deleteProfile(profileId: String)

    @Query("DELETE FROM user_profiles")
    suspend fun delete()
}
