package `in`.gov.valberio.pehchaan.home

import android.util.Base64

import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.ProfileEntity

import java.io.File
import java.io.FileOutputStream

internal suspend fun MainActivityViewModel.saveProfilePicture(profileId: String, imageData: String) {
    var imagePath: String? = null

    if (imageData.isNotBlank()) {
        val fileName = "profile_${profileId}.jpg"
        val file = File(profilePicturesDir, fileName)

        try {
            val base64Clean = if (imageData.contains(",")) {
                imageData.substringAfter(",")
            } else {
                imageData
            }
            val decodedBytes = Base64.decode(base64Clean, Base64.DEFAULT)
            FileOutputStream(file).use { it.write(decodedBytes) }
            imagePath = file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val entity = ProfileEntity(
        userId = profileId,
        imagePath = imagePath
    )
    profileRepository.insert(entity)
}
