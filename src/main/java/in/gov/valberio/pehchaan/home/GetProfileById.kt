/*
 * Looks up a stored profile by id and returns its image file's bytes as Base64. It returns null
 * when the profile, path or file is missing, or the read fails.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import java.io.File

/**
 * fetch profile picture as base64 string
 */
internal suspend fun MainActivityViewModel.getProfileById(profileId: String): String? {
    val entity = profileRepository.profileDao.getProfileById(profileId) ?: return null
    return entity.imagePath?.let { path ->
        File(path).takeIf { it.exists() }?.let {
            try {
                // DEFAULT inserts line breaks into long output.
                Base64.encodeToString(it.readBytes(), Base64.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
