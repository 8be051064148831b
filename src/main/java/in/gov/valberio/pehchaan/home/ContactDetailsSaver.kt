/*
 * Validates and saves the contact form's extra fields when invoked as a no-argument callback. The
 * caller passes in the shared preferences holder and the Compose state for each field and
 * visibility toggle. On invoke, a shown, non-blank official email is checked against a pattern. If
 * it passes, all values go to preferences in one edit, the refresh counter is bumped and edit mode
 * is left. On a bad email, a short toast appears and loadSavedFields is called with the same
 * states.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class ContactDetailsSaver(
    private val activity: ContactActivity,
    private val sharedPrefsRef: Ref.ObjectRef<SharedPreferences>,
    private val showOfficialEmail: MutableState<Boolean>,
    private val officialEmail: MutableState<String>,
    private val jobTitle: MutableState<String>,
    private val organization: MutableState<String>,
    private val alternateMobile: MutableState<String>,
    private val showJobTitle: MutableState<Boolean>,
    private val showOrganization: MutableState<Boolean>,
    private val showAlternateMobile: MutableState<Boolean>,
    private val showEmail: MutableState<Boolean>,
    private val refreshCounter: MutableState<Int>,
    private val isEditing: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // A shown, non-blank official email must be valid before anything is saved
        if (!showOfficialEmail.value || officialEmail.value.isBlank() || Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$").matches(officialEmail.value.trim())) {
            val editor = sharedPrefsRef.element.edit()
            editor.putString("officialEmail", officialEmail.value)
            editor.putString("jobTitle", jobTitle.value)
            editor.putString("organization", organization.value)
            editor.putString("alternateMobile", alternateMobile.value)
            editor.putBoolean("showOfficialEmail", showOfficialEmail.value)
            editor.putBoolean("showJobTitle", showJobTitle.value)
            editor.putBoolean("showOrganization", showOrganization.value)
            editor.putBoolean("showAlternateMobile", showAlternateMobile.value)
            editor.putBoolean("showEmail", showEmail.value)
            // apply commits the whole batch to the in-memory preferences at once and writes to
            // disk in the background.
            editor.apply()
            // Raising the counter changes observed state, so composables that read it see a new
            // value after each successful save.
            refreshCounter.value = refreshCounter.value + 1
            isEditing.value = false
        } else {
            // Duration 0 is Toast.LENGTH_SHORT. isEditing is not changed on this path, so the form
            // stays in edit mode.
            Toast.makeText(activity, "Official email is invalid", 0).show()
            loadSavedFields(
                sharedPrefsRef = sharedPrefsRef,
                officialEmail = officialEmail,
                jobTitle = jobTitle,
                organization = organization,
                alternateMobile = alternateMobile,
                showOfficialEmail = showOfficialEmail,
                showJobTitle = showJobTitle,
                showOrganization = showOrganization,
                showAlternateMobile = showAlternateMobile
            )
        }
    }
}
