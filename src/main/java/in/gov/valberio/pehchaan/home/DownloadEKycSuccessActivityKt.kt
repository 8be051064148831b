/*
 * Draws the screen that follows a saved eKYC ZIP and opens the ZIP only through a share-code
 * dialog. Three remembered values drive it: whether the dialog shows, the digits typed, and
 * whether the last attempt failed. The extract button resets the typed digits and the error before
 * showing the dialog. Confirming compares the typed digits with shareCode and calls onOpen only on
 * an exact match. The overload taking a Composer and changed ignores both and calls the plain
 * version.
 */
@file:JvmName("DownloadEKycSuccessActivityKt")

package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import `in`.gov.valberio.pehchaan.R

/**
 * The screen shown after the eKYC ZIP was saved. The ZIP opens only after the share code it was
 * created with is entered again; a wrong code keeps the dialog open and marks the field.
 */
@Composable
fun DownloadEKycSuccessScreen(
    onBack: () -> Unit,
    onLanguageChange: () -> Unit,
    zipUri: String?,
    shareCode: String,
    onOpen: (String) -> Unit,
    onHome: () -> Unit,
) {
    // Decides whether the AlertDialog below is composed; only the extract button sets it, and
    // dismissing, Cancel or a matching code clears it.
    var showCodeDialog by remember { mutableStateOf(false) }
    // Cleared each time the dialog opens, so a previous attempt is never shown again.
    var enteredCode by remember { mutableStateOf("") }
    // Feeds both isError and the supporting text; only a failed confirm sets it.
    var wrongCode by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                IconButton(onClick = onBack) {
                    `ComposableSingletons$DownloadEKycSuccessActivityKt`.`lambda$88021022`.invoke(GapComposer.current(), 0)
                }
                // Takes the leftover width so the language button sits at the far end of the bar.
                Spacer(modifier = Modifier.weight(1f))
                IconButton(onClick = onLanguageChange) {
                    `ComposableSingletons$DownloadEKycSuccessActivityKt`.languageIcon.invoke(GapComposer.current(), 0)
                }
            }
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = stringResource(R.string.download_ekyc))
            Text(text = stringResource(R.string.share_code_download_note))
            Spacer(modifier = Modifier.height(8.dp))
            // Enabled only while zipUri is neither null nor empty; zipUri is used for nothing else
            // here, and onOpen later receives the code, not the uri.
            Button(
                onClick = {
                    enteredCode = ""
                    wrongCode = false
                    showCodeDialog = true
                },
                enabled = !zipUri.isNullOrEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) {
                `ComposableSingletons$DownloadEKycSuccessActivityKt`.extractEKycZipText.invoke(this, GapComposer.current(), 0)
            }
            OutlinedButton(onClick = onHome, modifier = Modifier.fillMaxWidth()) {
                `ComposableSingletons$DownloadEKycSuccessActivityKt`.homeText.invoke(this, GapComposer.current(), 0)
            }
        }
    }

    // Composed outside the Scaffold, and only while showCodeDialog is true.
    if (showCodeDialog) {
        AlertDialog(
            onDismissRequest = { showCodeDialog = false },
            title = {
                `ComposableSingletons$DownloadEKycSuccessActivityKt`.enterShareCodeTitle.invoke(GapComposer.current(), 0)
            },
            text = {
                OutlinedTextField(
                    value = enteredCode,
                    onValueChange = { value ->
                        if (value.length <= 4 && value.all { it.isDigit() }) {
                            // Reached only for edits of at most four characters that are all
                            // digits: typing 12a or 12345 leaves the field as it was, while 1234
                            // is kept.
                            enteredCode = value
                            // Any accepted edit clears the error, so the message goes away as soon
                            // as the code is changed.
                            wrongCode = false
                        }
                    },
                    label = { Text(text = stringResource(R.string.enter_4_digit_share_code)) },
                    supportingText = if (wrongCode) {
                        { Text(text = stringResource(R.string.incorrect_pin)) }
                    } else {
                        null
                    },
                    isError = wrongCode,
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    if (enteredCode == shareCode) {
                        // The dialog is closed before onOpen runs; the match is exact, so 123
                        // never opens a share code of 1234.
                        showCodeDialog = false
                        onOpen(enteredCode)
                    } else {
                        // The typed digits stay in the field so the user can correct them.
                        wrongCode = true
                    }
                }) {
                    `ComposableSingletons$DownloadEKycSuccessActivityKt`.openText.invoke(this, GapComposer.current(), 0)
                }
            },
            dismissButton = {
                TextButton(onClick = { showCodeDialog = false }) {
                    `ComposableSingletons$DownloadEKycSuccessActivityKt`.cancelText.invoke(this, GapComposer.current(), 0)
                }
            },
        )
    }
}

/**
 * Takes a Composer and changed but uses neither; it passes the six screen arguments on unchanged.
 */
@Composable
fun DownloadEKycSuccessScreen(
    onBack: () -> Unit,
    onLanguageChange: () -> Unit,
    zipUri: String?,
    shareCode: String,
    onOpen: (String) -> Unit,
    onHome: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    DownloadEKycSuccessScreen(onBack, onLanguageChange, zipUri, shareCode, onOpen, onHome)
}
