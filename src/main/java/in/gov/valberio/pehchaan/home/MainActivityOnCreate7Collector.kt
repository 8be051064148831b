/*
 * Turns each received login JWT into a face authentication launch. It reads the UID from the first
 * stored Aadhaar record and asks OpenCvInitializer to load its library. It takes a transaction id
 * from the token's "txn" or "txn_id" claim, or a random UUID, and escapes it into a PidOptions XML
 * request. It stores the token and transaction id on the activity, then starts FaceAuthActivity
 * through faceAuthLauncher.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Intent
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.registration.FaceAuthActivity
import `in`.gov.valberio.pehchaan.registration.OpenCvInitializer
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class MainActivityOnCreate7Collector(private val activity: MainActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        startFaceLogin(value)
    }

    private fun startFaceLogin(loginJwt: String) {
        // Index 0 is read with no check, so at least one stored Aadhaar record must exist before a
        // login event arrives.
        val aadharResponse = Gson().fromJson<AadharResponse>(activity.sharedPreferencesStorage.getAadharDetails()[0], AadharResponse::class.java)
        val openCvInitializer = OpenCvInitializer(activity)
        openCvInitializer.loadCvLibrary(MainActivityTask(activity, 1), DefaultStateProvider(19))
        val uid = aadharResponse.uid
        activity.lastResponseData = loginJwt
        // A blank "txn" claim counts as missing, so "txn_id" is tried next; for example, txn ""
        // and txn_id "abc" gives "abc".
        var txn = MainActivity.extractJwtClaim(loginJwt, "txn")?.takeIf { value ->
            value.isNotBlank()
        }
        if (txn == null) {
            txn = MainActivity.extractJwtClaim(loginJwt, "txn_id")
        }
        // A missing or empty "txn_id" claim is replaced by a UUID.
        if (txn == null || txn.equals("") == true) {
            txn = UUID.randomUUID().toString()
        }
        activity.transactionId = txn
        // The transaction id comes from scanned data, so escape it before placing it in the XML attribute
        val txnForXml = activity.transactionId!!
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&apos;")
        // env is "S" only for the staging flavor and "P" for every other flavor; txnId is the only
        // CustOpts value that changes between calls.
        val pidOptions = """<?xml version="1.0" encoding="UTF-8"?>
<PidOptions ver="1.0" env="${if (CustomBuild.flavor == "staging")  "S" else "P"}">
   <Opts fCount="" fType="" iCount="" iType="" pCount="" pType="" format="" pidVer="2.0" timeout="" otp="" wadh="" posh="" />
   <CustOpts>
      <Param name="txnId" value="${txnForXml}"/>
      <Param name="purpose" value="auth"/>
      <Param name="language" value="en"/>
      <Param name="cameraUsage" value="B"/>
      <Param name="auaCode" value="000"/>
      <Param name="auaName" value="UIDAI"/>
   </CustOpts>
</PidOptions>"""
        val intent = Intent(activity, FaceAuthActivity::class.java)
        intent.putExtra("UID", uid)
        intent.putExtra("IsIntentFlow", false)
        intent.putExtra("IsLoginFlow", true)
        // qrData carries the same JWT that was stored in lastResponseData above.
        intent.putExtra("qrData", activity.lastResponseData)
        intent.putExtra("request", pidOptions)
        activity.faceAuthLauncher.launch(intent)
    }
}
