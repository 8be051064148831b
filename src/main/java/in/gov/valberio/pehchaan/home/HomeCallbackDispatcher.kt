/*
 * Implements one function object that serves as several unrelated callbacks. The integer kind
 * picks a branch, which casts the untyped target and argument to the types that branch expects.
 * Branches fill a lazy list, start downloads on an activity or view model, toggle a window flag
 * for a disposable effect, launch an intent sender, or build and share a selectively disclosed
 * SD-JWT. A mismatched target or argument fails with ClassCastException, so each construction site
 * must pair the kind with matching types. Every branch returns Unit except the disposable one,
 * which returns the onDispose result.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.util.Base64
import android.view.WindowManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.content.FileProvider
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.model.CallBackUrlModel
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareManager
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareMethod
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareMode
import org.json.JSONArray
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

// Single-argument callback shared by several screens; [kind] selects the behaviour, [target] is the captured owner.
class HomeCallbackDispatcher(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Adds five lazy-list items in a fixed order, each built from the same update
                // object and invoked with that item's scope.
                val scope = arg as LazyListScope
                val update = target as DocumentBasedUpdate
                scope.item { GuidLinesItem1(update)(this) }
                scope.item { GuidLinesItem2(update)(this) }
                scope.item { GuidLinesItem3(update)(this) }
                scope.item { GuidLinesItem4(update)(this) }
                scope.item { GuidLinesItem5(update)(this) }
                return Unit
            }
            1 -> {
                val pin = arg as String
                val activity = target as DownloadEKycActivity
                // The PIN is stored on the activity before the download starts, so it is already
                // set when downloadEKyc runs.
                activity.pin = pin
                activity.viewModel.downloadEKyc(activity.uid, pin)
                return Unit
            }
            2 -> {
                val masked = arg as Boolean
                val model = target as MainActivityViewModel
                // Loading is set to true before the call, so observers already see it when
                // downloadAadhaar begins.
                model.downloadLoading.value = true
                model.downloadAadhaar(masked)
                return Unit
            }
            3 -> {
                val scope = arg as DisposableEffectScope
                val activity = target as Context as Activity
                // The flag is set while the effect is active and cleared in onDispose, so it lasts
                // only while the calling composable stays in composition.
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                )
                return scope.onDispose {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                }
            }
            4 -> {
                val sender = arg as IntentSender
                // The sender is wrapped in a request with no fill-in intent or flags and launched
                // through the captured launcher; results come back to that launcher's callback.
                val request = IntentSenderRequest.Builder(sender).build()
                (target as ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>).launch(request)
                return Unit
            }
            else -> {
                // Only keys mapped to true are treated as selected.
                val selection = arg as Map<String, Boolean>
                val selected = selection.filterValues { it }
                val activity = target as ShareIdActivity
                // Takes the first stored SD-JWT, so the list must hold at least one entry or
                // indexing throws. The token's decoded field map is then narrowed to the selected
                // keys.
                var sdJwt = (activity.storage.value as SharedPreferencesStorage).getSdJwtList()[0]
                val claims = ShareIdActivity.decodeFieldMap(ShareIdActivity.parseShareToken(sdJwt).second as List<*>) as Map<String, String>
                val selectedClaims = claims.filter { selected[it.key] == true }
                if (sdJwt.isNotBlank()) {
                    // Keep the issuer JWT and only the disclosures of the selected claims.
                    val parts = sdJwt.split("~")
                    val issuerJwt = parts[0]
                    val keptNames = selectedClaims.keys.map { it.trim().lowercase() }.toSet()
                    // Splitting "jwt~d1~d2~" gives [jwt, d1, d2, ""]. Dropping the first part and
                    // any blanks leaves [d1, d2], so the trailing separator adds no empty
                    // disclosure.
                    val disclosures = parts.drop(1).filter { it.isNotBlank() }
                    // Each disclosure is base64url without padding and decodes to a JSON array
                    // whose second element is the claim name. Names are trimmed and lowercased on
                    // both sides, so matching ignores case and surrounding spaces.
                    val keptDisclosures = disclosures.filter { disclosure ->
                        val json = String(Base64.decode(disclosure, Base64.URL_SAFE or Base64.NO_PADDING), Charsets.UTF_8)
                        val claimName = JSONArray(json).getString(1).trim().lowercase()
                        claimName in keptNames
                    }
                    // The result always ends in "~": keeping only d1 yields "jwt~d1~", and keeping
                    // none yields "jwt~".
                    sdJwt = (listOf(issuerJwt) + keptDisclosures).joinToString(separator = "~", postfix = "~")
                }
                val callback = CallBackUrlModel("https://callback-url.com", "txn-id-placeholder", sdJwt)
                activity.selectedIds = selected.keys.toList()
                val payload = callback.sdjwt
                // The archive path inside the cache directory is fixed, so each share overwrites
                // the previous file.
                val zipFile = File(activity.cacheDir, "sdjwt.zip")
                val shareId = UUID.randomUUID().toString()
                // The address map is parsed again from the stored token and feeds only the
                // analytics record; missing keys are sent as empty strings.
                val address = ShareIdActivity.decodeFieldMap(
                    ShareIdActivity.parseShareToken((activity.storage.value as SharedPreferencesStorage).getSdJwtList()[0]).second as List<*>,
                ) as Map<String, String>
                // Locale.US keeps digits and separators ASCII whatever the device locale; the time
                // is the device's local time and carries no zone.
                val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                    .format(Date(System.currentTimeMillis()))
                try {
                    // use closes the stream, which writes the zip's central directory, before the
                    // file is exposed. Without closing first, the receiver would get an incomplete
                    // archive.
                    ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { zip ->
                        zip.putNextEntry(ZipEntry("sdjwt.txt"))
                        zip.write(payload.toByteArray(Charsets.UTF_8))
                        zip.closeEntry()
                    }
                    // The authority is the package name plus ".provider". It must match a
                    // FileProvider declared for this app with a path covering cacheDir, or
                    // getUriForFile throws and the catch branch runs.
                    val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", zipFile)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "application/zip"
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    // Read permission is granted to the receiving app for this URI only.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Success is recorded with flag "y" before the chooser is launched.
                    VcShareManager.recordAndSend(
                        activity.applicationContext,
                        shareId,
                        VcShareMethod.APP_INTENT,
                        "SelectiveShare",
                        VcShareMode.P2P,
                        "",
                        activity.selectedIds as List<String>,
                        "",
                        UUID.randomUUID().toString(),
                        "y",
                        "",
                        "System Share / Zip",
                        timestamp,
                        "0",
                        address["pincode"] ?: "",
                        address["vtc"] ?: "",
                        address["poname"] ?: "",
                        address["subdistrict"] ?: "",
                        address["district"] ?: "",
                        address["state"] ?: "",
                        "",
                    )
                    // Results from the share chooser come back through the activity's
                    // shareResultLauncher.
                    activity.shareResultLauncher.launch(Intent.createChooser(intent, "Share SD-JWT"))
                } catch (e: Exception) {
                    // Any exception from writing the zip, resolving the URI, recording or
                    // launching lands here and records flag "n" with SDJWT_ZIP_CREATION_FAILED
                    // under the same shareId. If the failure happens after the success record,
                    // both entries are sent.
                    VcShareManager.recordAndSend(
                        activity.applicationContext,
                        shareId,
                        VcShareMethod.APP_INTENT,
                        "SelectiveShare",
                        VcShareMode.P2P,
                        "",
                        activity.selectedIds as List<String>,
                        "",
                        UUID.randomUUID().toString(),
                        "n",
                        "SDJWT_ZIP_CREATION_FAILED",
                        "System Share / Zip",
                        timestamp,
                        "0",
                        address["pincode"] ?: "",
                        address["vtc"] ?: "",
                        address["poname"] ?: "",
                        address["subdistrict"] ?: "",
                        address["district"] ?: "",
                        address["state"] ?: "",
                        "",
                    )
                    e.printStackTrace()
                }
                return Unit
            }
        }
    }
}
