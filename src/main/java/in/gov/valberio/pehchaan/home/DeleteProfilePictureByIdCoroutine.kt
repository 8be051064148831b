package `in`.gov.valberio.pehchaan.home

/**
 * A coroutine that deletes the profile picture of the profile with a specific profile ID.
 */
internal class DeleteProfilePictureByIdCoroutine(private val viewModel: MainActivityViewModel, private val profileId: String) {

    /**
     * The main execution block. It asks the profile repository to delete the picture
     * of the profile with the given ID.
     */
    suspend fun run() {
        val repo = viewModel.profileRepository
        // All deletion work is left to the repository; this class only forwards the ID it was
        // built with.
        repo.deleteProfileById(profileId)
    }
}
