/*
 * Loads the phone's active SIM subscriptions into Compose state once and preselects the first one.
 * If READ_PHONE_STATE is not granted, it requests it from the context, which must then be an
 * Activity.
 */
package `in`.gov.valberio.pehchaan.registration

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.SubscriptionManager
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

suspend fun loadSimInfo(
    simLoadedFlag: MutableState<Boolean>,
    appContext: Context,
    simInfoList: MutableState<List<SimInfo>>,
    selectedSimSlot: MutableState<Int?>
) {
    // The flag is set before the permission check, so a later call does nothing even if this call
    // only asked for permission.
    if (!simLoadedFlag.value) {
        simLoadedFlag.value = true
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            val subscriptionManager = appContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            val simList = mutableListOf<SimInfo>()
            // If this check fails, the SIM list is set to empty.
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                simInfoList.value = emptyList()
            } else {
                // A null or empty subscription list leaves simList empty, so an empty list is
                // still published below.
                val sims = subscriptionManager.activeSubscriptionInfoList
                if (sims != null && sims.isNotEmpty()) {
                    // Each subscription becomes one SimInfo; a missing carrier name becomes
                    // "Unknown Carrier".
                    sims.forEach { info ->
                        simList.add(
                            SimInfo(
                                carrierName = info.carrierName?.toString() ?: "Unknown Carrier",
                                simSlotIndex = info.simSlotIndex,
                                subscriptionId = info.subscriptionId
                            )
                        )
                    }
                }
                simInfoList.value = simList
            }
            // This holds the first SIM's subscription ID, not its slot index, and becomes null
            // when no SIM was found.
            selectedSimSlot.value = simInfoList.value.firstOrNull()?.subscriptionId
        } else {
            // Casting fails when appContext is not an Activity; the permission result comes back
            // with request code 1001.
            ActivityCompat.requestPermissions(appContext as Activity, arrayOf(Manifest.permission.READ_PHONE_STATE), 1001)
        }
    }
}
