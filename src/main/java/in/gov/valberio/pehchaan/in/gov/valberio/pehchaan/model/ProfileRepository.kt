/*
 * Wraps a ProfileDao to insert, find and delete profiles, and exposes a Flow of all profiles;
 * deleting a profile also removes its image file from disk.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

import java.io.File
import kotlinx.coroutines.flow.Flow

class ProfileRepository(val profileDao: ProfileDao) {
    val activeProfilesFlow: Flow<List<ProfileEntity>> = profileDao.getAllProfilesFlow()

    suspend fun insert(profile: ProfileEntity) {
        profileDao.insert(profile)
    }

    suspend fun getProfileById(profileId: String): ProfileEntity? = profileDao.getProfileById(profileId)

    suspend fun deleteProfileById(profileId: String) {
        // The row is read first to get its image path. If the row is missing or the path is null,
        // no file is touched. File errors are only printed, so the row is still deleted.
        val entity = profileDao.getProfileById(profileId)
        if (entity != null) {
            entity.imagePath?.let { path ->
                try {
                    val file = File(path)
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        profileDao.deleteProfile(profileId)
    }
}
