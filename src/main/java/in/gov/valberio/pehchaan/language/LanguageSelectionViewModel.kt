/*
 * Loads the supported languages from a bundled JSON asset once, when the view model is created,
 * and publishes them through a read-only StateFlow. Collectors see the empty initial list until
 * the background read finishes.
 */
package `in`.gov.valberio.pehchaan.language

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.InputStreamReader

class LanguageSelectionViewModel(
    private val application: Application
) : AndroidViewModel(application) {

    private val mutableLanguages = MutableStateFlow<List<LanguageModel>>(emptyList())
    val languages: StateFlow<List<LanguageModel>> = mutableLanguages

    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The asset's root must be a JSON object whose languages array maps onto
                // LanguageModel entries.
                val reader = InputStreamReader(application.assets.open("supported_languages.json"))
                val wrapper: LanguageWrapper =
                    Gson().fromJson(reader, object : TypeToken<LanguageWrapper>() {})
                reader.close()
                // Setting a MutableStateFlow value is thread-safe, so updating it from the IO
                // dispatcher is allowed.
                mutableLanguages.value = wrapper.languages
            }
        }
    }
}
