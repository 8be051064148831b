/*
 * Room entity for the user_profiles table, with one row per profileId and an optional image path.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_profiles")
data class ProfileEntity(
    @PrimaryKey val profileId: String,
    val imagePath: String?
)
