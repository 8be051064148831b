/*
 * Hands the wallet's encrypted credential request to ProvisioningFlowViewModel and renders the
 * view model's uiState until the user ends the flow. onCreate checks the extra, starts the flow
 * once per fresh creation, then collects uiState into ProvisioningFlowScreen. That screen only
 * draws the state and calls back; it owns no state. Both outcomes go through
 * FinishWithResultAction: kind 0 for Done, and kind 1 for close or missing input.
 */
package `in`.gov.valberio.pehchaan.home

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.home.`in`.gov.valberio.pehchaan.home.ProvisioningUiState

/**
 * Adds the resident's credential to a device wallet: the encrypted credential request of the
 * wallet (extra "encryptedCredentialRequest") goes through ProvisioningFlowViewModel, and the
 * screen follows its state. Done ends with RESULT_OK, close with RESULT_CANCELED.
 */
class ProvisioningFlowActivity : ComponentActivity() {
    private val viewModel: ProvisioningFlowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val encryptedRequest = intent.getStringExtra("encryptedCredentialRequest")
        // A missing or empty extra ends the activity with kind 1 before any content is set or the
        // view model is touched.
        if (encryptedRequest.isNullOrEmpty()) {
            FinishWithResultAction(this, 1).invoke()
            return
        }
        // Starting only when there is no saved state keeps a recreation, such as a rotation, from
        // sending the request again; the retained view model still holds the state of the first
        // run.
        if (savedInstanceState == null) {
            viewModel.startProvisioningFlow(encryptedRequest)
        }
        setContent {
            // uiState is collected as a StateFlow, so collectAsState needs no initial value and
            // the first frame already shows the current state.
            val uiState by viewModel.uiState.collectAsState()
            ProvisioningFlowScreen(
                uiState,
                { FinishWithResultAction(this, 0).invoke() },
                { FinishWithResultAction(this, 1).invoke() }
            )
        }
    }
}

@Composable
fun ProvisioningFlowScreen(uiState: ProvisioningUiState, onDone: () -> Unit, onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Loading shows a spinner, Success a Done button, and Error the message with a close
        // button. The same add_to_wallet text serves as the label in both Loading and Success.
        when (uiState) {
            ProvisioningUiState.Loading -> {
                CircularProgressIndicator()
                Spacer(modifier = Modifier.height(16.dp))
                Text(stringResource(R.string.add_to_wallet))
            }
            ProvisioningUiState.Success -> {
                Text(stringResource(R.string.add_to_wallet))
                Spacer(modifier = Modifier.height(16.dp))
                Button(onClick = onDone) { Text(stringResource(R.string.done)) }
            }
            is ProvisioningUiState.Error -> {
                Text(uiState.message)
                Spacer(modifier = Modifier.height(16.dp))
                Button(onClick = onClose) {
                    `ComposableSingletons$ProvisioningFlowActivityKt`.lambda1.invoke(this, GapComposer.current(), 0)
                }
            }
        }
    }
}

@Composable
fun ProvisioningFlowScreen(uiState: ProvisioningUiState, onDone: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) =
    ProvisioningFlowScreen(uiState, onDone, onClose)
