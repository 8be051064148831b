/*
 * Shows the authentication history list for the loaded profile. onCreate starts a lifecycle-scoped
 * coroutine that waits for the first non-null uiState, restores the history state saved for that
 * profile's uid, and only then asks for a refresh. That order means the refresh starts from that
 * uid's restored state. Meanwhile the composed UI collects authHistoryUiState and draws rows from
 * a Success list. Any other state is drawn as an empty list.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.model.ShareIdHistoryModel
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.TitleRowWithBack

/**
 * The active profile's authentication history on a screen of its own (AUTHHISTORYPOLL through
 * MainActivityViewModel, with its per-uid cooldown). Back finishes the host activity.
 */
class AuthHistoryActivity : BaseActivity() {
    /**
     * Null until onCreate assigns this activity to it.
     */
    @JvmField
    var hostActivity: Activity? = null

    val activity: Activity
        get() = this

    private val viewModel: MainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostActivity = this
        lifecycleScope.launch {
            // first() suspends until uiState emits a non-null value, so restore and refresh run
            // once, only after a profile is available; lifecycleScope cancels the wait if the
            // activity is destroyed first.
            val profile = viewModel.uiState.filterNotNull().first().aadharInfo
            viewModel.restoreAuthHistoryStateForUid(profile.uid)
            viewModel.refreshAuthHistory()
        }
        setContent {
            // Loading or error states fall through the safe cast to an empty list, so the screen
            // shows only the title row, not a message.
            val state by viewModel.authHistoryUiState.collectAsState()
            renderScreen((state as? MainActivityViewModel.AuthHistoryUiState.Success)?.list ?: emptyList<ShareIdHistoryModel>())
        }
    }

    @Composable
    fun renderScreen(list: List<*>) {
        Column(modifier = Modifier.fillMaxSize()) {
            TitleRowWithBack(
                title = stringResource(R.string.authentication_history_log),
                onBack = { CleanupAction(this@AuthHistoryActivity, 1).invoke() }
            )
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The list is List<*>, so each element is cast to ShareIdHistoryModel; an element
                // of another type throws ClassCastException while composing.
                items(list.size) { index ->
                    val entry = list[index] as ShareIdHistoryModel
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = 8.dp)
                    ) {
                        Text(text = entry.merchantName, fontWeight = FontWeight.Bold)
                        Text(text = entry.authType, fontSize = 12.sp)
                        // Date and time are joined with one space.
                        Text(text = "${entry.date} ${entry.time}", fontSize = 12.sp)
                    }
                }
            }
        }
    }

    /**
     * This overload ignores composer and changed and draws the same screen as the one-argument
     * version.
     */
    @Composable
    fun renderScreen(list: List<*>, composer: Composer, changed: Int) = renderScreen(list)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
