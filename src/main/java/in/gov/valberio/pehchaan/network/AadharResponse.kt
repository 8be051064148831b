/*
 * Gson maps the identity service's JSON fields onto this response model. It adds display helpers
 * that reformat the date of birth and split the UID into blocks. The masked-ID helper builds on
 * the UID block split.
 */
package `in`.gov.valberio.pehchaan.network

import com.google.gson.annotations.SerializedName

/**
 * Only imageCidr, gender and regionalName are declared nullable, and the age flags arrive as
 * strings rather than booleans.
 */
data class AadharResponse(
    @SerializedName("ResidentImage") val image: String,
    @SerializedName("ResidentCIDRImage") val imageCidr: String?,
    @SerializedName("ResidentName") val name: String,
    @SerializedName("Dob") val dob: String,
    @SerializedName("Address") val address: String,
    @SerializedName("Uid") val uid: String,
    @SerializedName("Gender") val gender: String?,
    @SerializedName("MaskedMobile") val maskedMobile: String,
    @SerializedName("Mobile") val mobile: String,
    @SerializedName("AgeAbove18") val ageAbove18: String,
    @SerializedName("AgeAbove50") val ageAbove50: String,
    @SerializedName("AgeAbove60") val ageAbove60: String,
    @SerializedName("AgeAbove75") val ageAbove75: String,
    @SerializedName("Email") val email: String,
    @SerializedName("MaskedEmail") val maskedEmail: String,
    @SerializedName("RegionalAddress") val regionalAdress: String,
    @SerializedName("LocalResidentName") val regionalName: String?
) {
    /**
     * Returns DOB in 'DD-MMM-YYYY' format (e.g., 01-Jan-1990).
     * Expects input in 'YYYY-MM-DD' format.
     */
    fun getFormattedDob(): String {
        return try {
            // The US locale makes the month abbreviation stable across devices, so "1990-01-05"
            // becomes "05-Jan-1990".
            val inputFormatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd", java.util.Locale.US)
            val outputFormatter = java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.US)
            val date = java.time.LocalDate.parse(dob, inputFormatter)
            date.format(outputFormatter)
        } catch (e: Exception) {
            dob // Fallback to raw value if parsing fails
        }
    }

    /**
     * Formats UID into blocks of 4 digits.
     */
    fun getFormattedUid(): List<String> {
        // "123456789012" yields ["1234", "5678", "9012"]; a length that is not a multiple of 4
        // leaves a shorter last block, and an empty uid gives an empty list.
        return uid.chunked(4)
    }

    /**
     * Masks all but the last UID block: [XXXX, XXXX, <last block>]
     */
    fun getMaskedId(): List<String> {
        val blocks = getFormattedUid()
        // The result always has three entries whatever the block count, and last() throws
        // NoSuchElementException when uid is empty.
        return listOf("XXXX", "XXXX", blocks.last())
    }
}
