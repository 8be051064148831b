package `in`.gov.valberio.pehchaan.home

import java.io.File

/**
 * A coroutine that deletes all user profiles from the database and their associated image files.
 */
internal class DeleteAllProfilesCoroutine(private val viewModel: MainActivityViewModel) {

    /**
     * The main execution block. It iterates through all profiles, deletes their picture files,
     * and then clears the profile table in the database.
     */
    suspend fun run() {
        val currentProfiles = viewModel.profiles.value
        val repo = viewModel.profileRepository

        // Iterates the snapshot read from profilesFlow at the start; profiles emitted later are
        // not covered.
        currentProfiles.forEach { profile ->
            profile.imagePath?.let { path ->
                try {
                    val file = File(path)
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (e: Exception) {
                    // A failure on one file is only printed, so the remaining files and the table
                    // clear still run.
                    e.printStackTrace()
                }
            }
        }

        // Runs whether or not each file was actually deleted, since delete()'s result is not
        // checked.
        repo.profileDao.delete()
    }
}
