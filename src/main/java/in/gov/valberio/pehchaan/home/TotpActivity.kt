/*
 * Shows the time-based code screen for the Aadhaar number held in the main view model's state, and
 * decides from the session token whether that number's mobile is verified. The token from shared
 * preferences is decoded into grants, the uid is hashed with SHA-256, and that hash is matched
 * against each grant's hashed uid. When the matched grant's mobileVerified flag is true, the
 * secret is read from preferences keyed by the uid or fetched through the TOTP view model, and its
 * flow feeds TotpScreen. When it is false, a bottom sheet that cannot be dismissed covers the
 * screen until its button finishes the activity, and any navigation event from the main view model
 * restarts MainActivity in a fresh task.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.TotpScreen
import `in`.gov.valberio.pehchaan.onboarding.LocaleHelper
import `in`.gov.valberio.pehchaan.registration.drawGradientBar
import `in`.gov.valberio.pehchaan.registration.parseJwtPayload
import `in`.gov.valberio.pehchaan.registration.parseUidGrants
import kotlinx.coroutines.launch
import java.security.MessageDigest

class TotpActivity : ComponentActivity() {
    /**
     * Both view models are scoped to this activity through viewModels(), so they survive
     * configuration changes and are shared by the collector in onCreate and by the composition.
     */
    private val mainViewModel: MainActivityViewModel by viewModels()
    private val totpViewModel: TotpActivityViewModel by viewModels()
    // attachBaseContext for Locale based language change
    override fun attachBaseContext(newBase: Context) {
        val savedLocale = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language")
        // When the call returns null the locale falls back to "en"; the context from LocaleHelper
        // becomes the base context, so stringResource lookups in the sheet resolve in that
        // language.
        val context = LocaleHelper.setLocale(newBase, savedLocale ?: "en")
        super.attachBaseContext(context)
    }
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs in lifecycleScope and stops when the activity is destroyed. Every
        // emission, whatever its value, starts MainActivity with NEW_TASK and CLEAR_TASK, which
        // clears the existing task, and finish() then ends this instance at once.
        lifecycleScope.launch {
            mainViewModel.navigationEvents.collect {
                val intent = Intent(this@TotpActivity, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
                finish()
            }
        }
        setContent {
            val stateFlow = mainViewModel.uiState.collectAsState(initial = null)
            // Until uiState emits, its value is null and this block renders nothing, so neither
            // the screen nor the sheet appears and no secret is requested.
            stateFlow.value?.let { uiState ->
                val uid = uiState.aadharInfo?.uid
                val aadharInfo = uiState.aadharInfo
                val secret = totpViewModel.secret.collectAsState()
                val sharedPrefs: SharedPreferencesStorage = SharedPreferencesStorage(this)
                val tkn = sharedPrefs.getString("sessionToken")
                val parsedToken = tkn?.let { parseJwtPayload(it) }
                val uidGrants = parsedToken?.let { parseUidGrants(it) }
                // The uid is trimmed before hashing, and a null uid hashes the empty string. Each
                // of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters; a
                // byte of 10 becomes "0a".
                val hashedUid = MessageDigest.getInstance("SHA-256")
                    .digest((uid ?: "").trim().toByteArray())
                    .joinToString("") { "%02x".format(it) }
                // Only the first grant whose hash matches counts, and the comparison ignores case,
                // so an uppercase hex hash in the token still matches. A missing token, a payload
                // that parses to null, or no match all leave matchedGrant null.
                val matchedGrant = uidGrants?.firstOrNull { uidGrant ->
                    uidGrant.hashedUid.equals(hashedUid, ignoreCase = true)
                }
                // A null grant counts as not verified, which opens the blocking sheet below.
                val isTotpEnabled = matchedGrant?.mobileVerified ?: false
                Log.d("TOTP_DEBUG", "mobileVerified=$isTotpEnabled")
                val isSheetOpen = remember { mutableStateOf(false) }

                // Keyed on uid and isTotpEnabled, the effect reruns only when one of them changes,
                // so an ordinary recomposition does not fetch again. A stored non-empty secret is
                // pushed straight into mutableSecret; otherwise getTotpSecret is called with the
                // uid as both arguments.
                LaunchedEffect(uid, isTotpEnabled) {
                    if (uid != null && uid.isNotEmpty() && isTotpEnabled) {
                        // Use the stored secret if present, otherwise fetch it
                        val existingSecret = totpViewModel.preferencesStorage.getString(uid)
                        if (!existingSecret.isNullOrEmpty()) {
                            totpViewModel.mutableSecret.value = existingSecret
                        } else {
                            totpViewModel.getTotpSecret(uid, uid)
                        }
                    }
                }

                // Nothing sets isSheetOpen back to false, so once opened the sheet stays until the
                // activity finishes, even if isTotpEnabled later becomes true.
                LaunchedEffect(isTotpEnabled) {
                    if (!isTotpEnabled) {
                        isSheetOpen.value = true
                    }
                }
                // The screen is composed in both cases; when the sheet is open, the screen lies
                // beneath it. otp receives whatever the secret flow currently holds.
                TotpScreen(
                    onBackClick = TotpFinishLambda(this@TotpActivity, 0),
                    aadhaarName = aadharInfo?.name,
                    aadhaarNumber = uid,
                    otp = secret.value,
                )

                // skipPartiallyExpanded opens the sheet fully, and refusing every change to Hidden
                // blocks swipe-down; the empty onDismissRequest ignores taps outside the sheet.
                if (isSheetOpen.value) {
                    // The sheet cannot be dismissed; only the button leaves the screen
                    val sheetState = rememberModalBottomSheetState(
                        skipPartiallyExpanded = true,
                        confirmValueChange = { it != SheetValue.Hidden }
                    )
                    // The empty handler consumes the system back press while the sheet is shown,
                    // so back neither closes the sheet nor leaves the activity.
                    BackHandler(enabled = true) {
                    }
                    // With dragHandle null, no grab bar sits above the gradient header, which fits
                    // a sheet that cannot be dragged closed.
                    ModalBottomSheet(
                        onDismissRequest = { },
                        sheetState = sheetState,
                        containerColor = Color.White,
                        tonalElevation = 0.dp,
                        dragHandle = null,
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Gradient header
                            drawGradientBar(modifier = Modifier.fillMaxWidth())
                            // Main content
                            Column(
                                modifier = Modifier.fillMaxWidth().padding(24.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ){
                                Text(
                                    stringResource(R.string.totp_service_not_available),
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 18.sp
                                )
                                Spacer(Modifier.height(8.dp))
                                Text(
                                    stringResource(R.string.totp_service_can_only_be_accessed_if_you_re_signed_in_from_your_aadhaar_registered_mobile_number_re_login_with_registered_mobile_number),
                                    style = TextStyle(
                                        color = Color(0xFF23313C),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = FontFamily(
                                            Font(R.font.notosans_regular)
                                        ),
                                        lineHeight = 20.sp
                                    ),
                                )
                                Spacer(Modifier.height(24.dp))
                                // This button is the only exit while the sheet is open; finish()
                                // closes the activity and returns to whatever is below it in the
                                // back stack.
                                Button(
                                    onClick = {
                                        finish()
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(48.dp),
                                    shape = RoundedCornerShape(8.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = Color(0xFF083459)
                                    ),
                                    contentPadding = PaddingValues(12.dp)
                                ) {
                                    Text(
                                        stringResource(R.string.ok_got_it),
                                        color = Color.White,
                                        style = MaterialTheme.typography.bodyMedium,
                                        modifier = Modifier.wrapContentSize(),
                                        textAlign = TextAlign.Center,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
