/*
 * Runs each challenge of a pending authentication in turn and returns all of their captures to the
 * caller. onCreate reads the PendingAuth and starts the loop. handleNextChallenge shows an OTP
 * screen or launches face capture for the current challenge. handleResult turns each answer into
 * AuthCaptures, advances challengeIndex and moves on. challengeIndex, lastHandledIndex and
 * authCaptures carry the progress between these calls. Once the index passes the last challenge,
 * the captures are serialized as one AuthCaptureSequence and returned with RESULT_OK.
 */
package `in`.gov.valberio.pehchaan.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.a
import com.valberio.andromeda.v1.common.Apicommon
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.network.PendingAuth
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import `in`.gov.valberio.pehchaan.utility.utils.localizedContext
import kotlinx.coroutines.launch
import java.util.Locale

class PerformAdditionalAuthenticationActivity : AppCompatActivity() {

    @JvmField
    var challengeIndex: Int = START_INDEX
    @JvmField
    var pendingAuth: PendingAuth? = null
    /**
     * Holds the index last acted on. A second call for the same index, such as the one from the
     * loadCvLibrary callback after the direct call in onCreate, returns at once.
     */
    private var lastHandledIndex = -1  // <-- Flag to prevent double execution
    @JvmField
    val authCaptures = ArrayList<Apicommon.AuthCapture>()
    private lateinit var title: String

    /**
     * Registered as a field because registerForActivityResult must be called before the activity
     * is started. The result is mapped through the ActivityResult overload of
     * authenticationActivity.
     */
    private val faceAuthLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleResult(authenticationActivity(it))
        }

    override fun attachBaseContext(newBase: Context) {
        // Falls back to "en" when the lookup returns null. The localized context is wrapped before
        // super so that resources resolve in that language.
        val lang = a.h(newBase, "selected_language") ?: "en"
        super.attachBaseContext(newBase.localizedContext(Locale(lang)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.mobile_number_verification)
        // The whole flow depends on this extra, since every later !! on pendingAuth throws if it
        // is absent.
        pendingAuth = intent.getParcelableExtra("extra")

        OpenCvInitializer(this)?.loadCvLibrary(
            { getOpenCVSetForPEHandler() },
            { }
        )

        handleNextChallenge()
    }

    private fun getOpenCVSetForPEHandler() {
        handleNextChallenge()
    }

    fun handleNextChallenge() {
        if (challengeIndex == lastHandledIndex) return  // prevent duplicate
        lastHandledIndex = challengeIndex

        // Example: with two challenges, successful answers move the index 0 → 1 → 2. At 2 the
        // sequence is built, set as the result and the activity finishes.
        if (challengeIndex >= pendingAuth!!.challenges.size) {
            // All challenges done
            val authCaptureSequence =
                Apicommon.AuthCaptureSequence.newBuilder().addAllCaptures(authCaptures).build()
            val resultIntent = Intent().apply {
                putExtra("authCaptureSequence", authCaptureSequence.toByteArray())
            }
            setResult(RESULT_OK, resultIntent)
            finish()
            return
        }

        val currentChallenge = pendingAuth!!.challenges[challengeIndex]
        val txnId = currentChallenge.txnid
        val authMethod = Apicommon.AuthMethod.forNumber(currentChallenge.method)

        // A non-empty "title" extra replaces the default verification title. It is read again for
        // each challenge.
        val incomingTitle = intent.getStringExtra("title").orEmpty()
        if (incomingTitle.isNotEmpty()) {
            title = incomingTitle
        }

        when (authMethod) {
            Apicommon.AuthMethod.OTP, Apicommon.AuthMethod.OTP_HOF -> {
                setContent {
                    MobileUpdateOtpScreen(
                        onOtpComplete = { otp -> handleResult(authenticationActivity(otp)) },
                        onResendOtp = { handleResult(registrationActionHandler(txnId)) },
                        title = title,
                        onClickGoBackButton = { finish() }
                    )
                }
            }

            Apicommon.AuthMethod.FACE, Apicommon.AuthMethod.FACE_HOF -> {
                // PID options request for the face capture flow
                val pidRequest = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PidOptions ver=\"1.0\" env=\"" +
                    (if (CustomBuild.flavor == "staging") "S" else "P") +
                    "\">\n   <Opts fCount=\"\" fType=\"\" iCount=\"\" iType=\"\" pCount=\"\" pType=\"\" format=\"\" pidVer=\"2.0\" timeout=\"\" otp=\"\" wadh=\"\" posh=\"\" />\n   <CustOpts>\n      <Param name=\"txnId\" value=\"" +
                    txnId +
                    "\"/>\n      <Param name=\"purpose\" value=\"auth\"/>\n      <Param name=\"language\" value=\"en\"/>\n      <Param name=\"cameraUsage\" value=\"B\"/>\n      <Param name=\"auaCode\" value=\"000\"/>\n      <Param name=\"auaName\" value=\"ExampleAuthority\"/>\n   </CustOpts>\n</PidOptions>"
                val intent = Intent(this, FaceAuthActivity::class.java).apply {
                    putExtra("isPIDFlow", true)
                    putExtra("txnId", txnId)
                    putExtra("request", pidRequest)
                    putExtra("isOnBoarding", true)
                }
                faceAuthLauncher.launch(intent)
            }

            else -> {
                // Methods other than OTP and FACE are skipped with no capture. The bumped index
                // differs from lastHandledIndex, so the recursive call proceeds.
                challengeIndex++
                handleNextChallenge()
            }
        }
    }

    private fun handleResult(result: AuthenticationResult) {
        when (result) {
            is AuthenticationResult.Success -> {
                authCaptures.addAll(result.authCaptures)
                // The capture is stored before the index moves, so it always belongs to the
                // challenge just answered. handleNextChallenge then runs in lifecycleScope, which
                // is cancelled if the activity is destroyed.
                challengeIndex++
                // Move to next challenge.
                lifecycleScope.launch { handleNextChallenge() }
            }
            is AuthenticationResult.Error -> {
                // An error leaves challengeIndex and authCaptures unchanged, so nothing is
                // recorded for this challenge.
                Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
            }
            is AuthenticationResult.Exit -> finish()
        }
    }

    /**
     * An entered OTP answers the current challenge with an OTP capture (OTP_HOF when the head of
     * family's OTP was asked for).
     */
    private fun authenticationActivity(otp: String): AuthenticationResult {
        val challenge = pendingAuth!!.challenges[challengeIndex]
        val method = if (Apicommon.AuthMethod.forNumber(challenge.method) == Apicommon.AuthMethod.OTP_HOF)
            Apicommon.AuthMethod.OTP_HOF else Apicommon.AuthMethod.OTP
        return AuthenticationResult.Success(
            listOf(Apicommon.AuthCapture.newBuilder().setTxnid(challenge.txnid).setMethod(method).setData(otp).build())
        )
    }

    /**
     * Face authentication answers the current challenge with the PID block it returns under 2000;
     * leaving the capture (731) leaves the authentication, any other result keeps the challenge.
     */
    private fun authenticationActivity(result: ActivityResult): AuthenticationResult {
        val challenge = pendingAuth!!.challenges[challengeIndex]
        val pid = result.data?.getStringExtra("PID")
        return when {
            // A 2000 result with a missing or empty PID string is not a success and falls through
            // to the error branch.
            result.resultCode == 2000 && !pid.isNullOrEmpty() -> AuthenticationResult.Success(
                listOf(
                    Apicommon.AuthCapture.newBuilder().setTxnid(challenge.txnid)
                        .setMethod(Apicommon.AuthMethod.forNumber(challenge.method)).setData(pid).build()
                )
            )
            // Cancelling face capture with RESULT_CANCELED also ends the whole authentication
            // rather than only this challenge.
            result.resultCode == 731 || result.resultCode == RESULT_CANCELED -> AuthenticationResult.Exit
            else -> AuthenticationResult.Error(getString(R.string.authentication_failed))
        }
    }

    /**
     * An OTP belongs to its challenge, so a new one means a new challenge: the authentication is
     * left and the caller asks again.
     */
    private fun registrationActionHandler(txnId: String): AuthenticationResult = AuthenticationResult.Exit

    companion object {
        /**
         * The index of the first challenge, used as the starting value of challengeIndex.
         */
        const val START_INDEX = 0
    }

}
