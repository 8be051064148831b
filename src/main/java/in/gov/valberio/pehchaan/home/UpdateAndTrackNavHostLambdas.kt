/*
 * Supplies the pieces the Update & Track hub composes and runs: coroutine effects, the tiles of
 * the services grid, card and sheet bodies, the route content and the rows of the accepted
 * documents list. UpdateAndTrackEffect adapts a suspend run to a two-argument function that starts
 * it on the caller's continuation, and every effect class only overrides run. Each tile builds its
 * click action from the values it captured and passes it to UpdateCard, with an "In Draft" badge
 * when a draft is pending. srnOf reads the SRN out of a Base64 JSON answer, and SsupHistoryRefresh
 * sends a Base64 JSON history request that shares its request id with an analytics event.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.util.Base64
import android.widget.Toast
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.google.gson.JsonParser
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.model.SSUPHistory
import java.util.UUID
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.model.UpdateItem
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.TitleBar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A LaunchedEffect or launch block of the Update & Track hub: run is the body, started on the
 * caller's continuation.
 */
internal abstract class UpdateAndTrackEffect : Function2<Any?, Any?, Any?> {
    /**
     * Receives the scope that invoke was given; each subclass puts its effect body here, and it
     * may suspend.
     */
    abstract suspend fun run(scope: CoroutineScope)

    /**
     * The first argument must be a CoroutineScope and the second a Continuation, or the casts
     * throw ClassCastException. startCoroutineUninterceptedOrReturn runs the body on the current
     * thread up to its first suspension and returns either the finished result or
     * COROUTINE_SUSPENDED, in which case the continuation is resumed when run ends.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run(scope as CoroutineScope) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The SRN of a Base64 SSUPCREATESRN answer, or null when the answer carries none. */
internal fun srnOf(content: ApiState<*>): String? {
    // Anything other than a Content whose response is a String gives null at once: Fetching,
    // Error, a null state or a non-string response.
    val encoded = (content as? ApiState.Content<*>)?.response as? String ?: return null
    // Base64.decode throws IllegalArgumentException on text that is not Base64, and JsonParser
    // throws a JsonParseException on malformed JSON; neither is caught here, so both reach the
    // caller.
    val json = JsonParser.parseString(String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8))
    // Each takeIf checks one level of shape: the top level must be an object, and so must its
    // responseData. For example, a top-level array or {"responseData":"x"} both give null.
    val data = json.takeIf { it.isJsonObject }?.asJsonObject?.get("responseData")?.takeIf { it.isJsonObject }?.asJsonObject
    // urn must be a JSON primitive, and asString also turns a number into text, so {"urn":123}
    // gives "123". A missing, null, non-primitive or blank urn gives null, and onApiResult then
    // shows its generic toast.
    return data?.get("urn")?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
}

/** After a draft is cancelled: drops the card of model.lastSrn from the pending list, or tells the resident why not. */
internal class `UpdateAndTrackNavHostKt$AadhaarUpdateContent$1`(
    private val snackbarHostState: SnackbarHostState,
    private val model: AadhaarDetailsUpdateViewModel,
    private val pendingItems: SnapshotStateList<UpdateItem>,
    private val deleteState: State<ApiState<*>?>,
    completion: Continuation<*>?,
) : UpdateAndTrackEffect() {
    /**
     * The delete request's state and the pending list it edits are handed to apiStateEffect; the
     * scope is not passed on.
     */
    override suspend fun run(scope: CoroutineScope) {
        apiStateEffect(snackbarHostState, model, pendingItems, deleteState)
    }
}

/** Hides the locked-Aadhaar banner three seconds after it appears. */
internal class `UpdateAndTrackNavHostKt$AadhaarUpdateContent$3$1`(
    private val showBanner: MutableState<Boolean>,
    completion: Continuation<*>?,
) : UpdateAndTrackEffect() {
    override suspend fun run(scope: CoroutineScope) {
        // If the coroutine is cancelled during the 3000 ms wait, the next line does not run and
        // showBanner keeps its value.
        delay(3000)
        // Writing the state causes a recomposition that removes the banner.
        showBanner.value = false
    }
}

/** Tells the resident that a draft of this kind is pending, when its tile is tapped. */
internal open class PendingDraftMessage(
    private val snackbarHostState: SnackbarHostState,
    private val show: suspend (SnackbarHostState) -> Unit,
) : UpdateAndTrackEffect() {
    /**
     * For the address tile, show calls showSnackbar, which suspends until the snackbar is
     * dismissed or times out, so this effect lasts as long as the message.
     */
    override suspend fun run(scope: CoroutineScope) {
        show(snackbarHostState)
    }
}

/**
 * Pending-draft effect of the mobile tile; its message comes from showMobileDraftWarning.
 */
internal class `UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$1$1$1`(
    snackbarHostState: SnackbarHostState,
    completion: Continuation<*>?,
) : PendingDraftMessage(snackbarHostState, ::showMobileDraftWarning)

/**
 * Pending-draft effect of the address tile, with the message written inline.
 */
internal class `UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$2$1$1`(
    snackbarHostState: SnackbarHostState,
    completion: Continuation<*>?,
) : PendingDraftMessage(snackbarHostState, { it.showSnackbar("An address update request is already pending. Resume or delete it first.") })

/**
 * Pending-draft effect of the email tile; its message comes from showEmailDraftWarning.
 */
internal class `UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$3$1$1`(
    snackbarHostState: SnackbarHostState,
    completion: Continuation<*>?,
) : PendingDraftMessage(snackbarHostState, ::showEmailDraftWarning)

/** Mobile number tile of the services grid. */
internal class `UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$1`(
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val showBanner: MutableState<Boolean>,
    private val uid: String,
    private val name: String,
    private val mobile: String,
    private val authToken: String,
    private val coroutineScope: CoroutineScope,
    private val hasPending: Boolean,
    private val locked: Boolean,
) : Function2<Composer, Int, Unit> {
    // The click action is rebuilt on every composition from the captured values. hasPending and
    // locked are passed to IntentLaunchAction; the card itself only uses hasPending for its badge.
    override fun invoke(composer: Composer, changed: Int) {
        // mobile comes before name here, the reverse of this class's own parameters, so keep
        // IntentLaunchAction's parameter order in mind when changing either one.
        val onClick = IntentLaunchAction(
            context, snackbarHostState, showBanner, uid, mobile, name, authToken, coroutineScope, hasPending, locked
        ) as Function0<Unit>
        // The badge text is "In Draft" only when hasPending is true; null shows no badge.
        UpdateCard(
            R.drawable.mobile_update, stringResource(R.string.mobile_number_update),
            stringResource(R.string.update_your_aadhaar_linked_number), false, 0L, if (hasPending) "In Draft" else null,
            onClick, false, null, composer, 0, 0x110
        )
    }
}

/** Address tile of the services grid. */
internal class `UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$2`(
    private val hasPendingAddress: Boolean,
    private val hasPendingHof: Boolean,
    private val locked: Boolean,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val showBanner: MutableState<Boolean>,
    private val uid: String,
    private val name: String,
    private val mobile: String,
    private val address: String,
    private val email: String,
    private val authToken: String,
    private val currentAddressJson: String?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A pending address draft and a pending head-of-family draft both count. For example,
        // hasPendingAddress=false with hasPendingHof=true still gives the badge, and
        // AddressUpdateClick receives true.
        val pending = hasPendingAddress || hasPendingHof
        // Only the merged flag is passed on, so AddressUpdateClick cannot tell which kind of draft
        // is pending.
        val onClick = AddressUpdateClick(
            pending, coroutineScope, locked, context, snackbarHostState, showBanner, uid, mobile, name, address, email,
            authToken, currentAddressJson
        ) as Function0<Unit>
        UpdateCard(
            R.drawable.ic_address_update, stringResource(R.string.address_update),
            stringResource(R.string.update_your_aadhaar_linked_address1), false, 0L, if (pending) "In Draft" else null,
            onClick, false, null, composer, 0, 0x110
        )
    }
}

/** Email tile of the services grid. */
internal class `UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$3`(
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val showBanner: MutableState<Boolean>,
    private val uid: String,
    private val name: String,
    private val mobile: String,
    private val email: String,
    private val authToken: String,
    private val coroutineScope: CoroutineScope,
    private val hasPending: Boolean,
    private val locked: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * Same pattern as the mobile tile, with UpdateFlowLauncher as the click action and the email
     * among its arguments.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val onClick = UpdateFlowLauncher(
            context, snackbarHostState, showBanner, uid, mobile, name, email, authToken, coroutineScope, hasPending, locked
        ) as Function0<Unit>
        UpdateCard(
            R.drawable.email_update, stringResource(R.string.email_update), stringResource(R.string.aadhaar_linked_email),
            false, 0L, if (hasPending) "In Draft" else null, onClick, false, null, composer, 0, 0x110
        )
    }
}

/** Family member requests tile: the head of family enters an SRN and answers the request. */
internal class `UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$4`(
    private val locked: Boolean,
    private val context: Context,
    private val showBanner: MutableState<Boolean>,
    private val uid: String,
    private val name: String,
    private val mobile: String,
) : Function2<Composer, Int, Unit> {
    /**
     * There is no pending flag, so this tile never shows a badge; only locked and the resident's
     * identity reach FlowLaunchAction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val onClick = FlowLaunchAction(locked, context, showBanner, uid, mobile, name) as Function0<Unit>
        UpdateCard(
            R.drawable.family, stringResource(R.string.family_member_request),
            stringResource(R.string.view_and_respond_to_requests_using_the_srn_number10), false, 0L, null, onClick, false,
            null, composer, 0, 0x130
        )
    }
}

/**
 * Sheet body that forwards documents and onDismiss to AcceptedDocumentsContent; the ColumnScope
 * receiver is not used.
 */
internal class `UpdateAndTrackNavHostKt$AcceptedDocumentsSection$1`(
    private val documents: List<*>,
    private val onDismiss: Function0<Unit>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        AcceptedDocumentsContent(documents, onDismiss, composer, 0)
    }
}

/** Body of the guide: the required documents and the steps, which start with the mobile check unless the mobile is verified. */
internal class `UpdateAndTrackNavHostKt$DocumentAddressUpdateGuide$7`(
    private val mobileVerified: Boolean,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * The padding handed in by the enclosing layout is applied first, so the content clears its
     * bars, and then a 16dp inset is added.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                // The required-documents body is a shared lambda; it receives this Card's
                // ColumnScope and the current composer.
                `ComposableSingletons$UpdateAndTrackNavHostKt`.requiredDocumentsContent.invoke(this, GapComposer.current(), 0)
            }
            Spacer(modifier = Modifier.height(16.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                // A new StepsListContent is built on each composition, so a change in
                // mobileVerified reaches the steps list.
                StepsListContent(mobileVerified).invoke(this, GapComposer.current(), 0)
            }
        }
    }
}

/**
 * Sheet body that forwards onVerify to MobileVerificationContent.
 */
internal class `UpdateAndTrackNavHostKt$MobileVerificationSheet$1`(
    private val onVerify: Function0<Unit>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        MobileVerificationContent(onVerify, composer, 0)
    }
}

internal class `UpdateAndTrackNavHostKt$OptionCard$2`(
    private val iconRes: Int,
    private val titleRes: Int,
    private val descriptionRes: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Color.Unspecified as the tint leaves the drawable in its own colours rather than tinting it.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(40.dp), tint = Color.Unspecified)
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Text(text = stringResource(titleRes), fontSize = 16.sp, fontWeight = FontWeight.Bold, color = AadhaarColors.textPrimary)
                Spacer(modifier = Modifier.height(4.dp))
                // The description is drawn in a muted grey under the bold title, with a 4dp gap
                // between them.
                Text(text = stringResource(descriptionRes), fontSize = 14.sp, color = Color(0xFF6E6C69))
            }
        }
    }
}

/** Body of a pending draft card: icon, title, SRN and date, the delete icon that asks first, and the resume arrow. */
internal class `UpdateAndTrackNavHostKt$UpdateCardWithCancellation$2`(
    private val iconRes: Int?,
    private val title: String,
    private val srn: String,
    private val subtitle: String,
    private val arrowIcon: Int,
    private val showDeleteDialog: MutableState<Boolean>,
    private val deleteIcon: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null or 0 iconRes skips both the icon and its spacer, so the text starts at the
            // card's edge; 0 is never a valid resource id.
            if (iconRes != null && iconRes != 0) {
                Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(32.dp), tint = Color.Unspecified)
                Spacer(modifier = Modifier.width(12.dp))
            }
            // weight(1f) gives the text column all the leftover width, which keeps the delete and
            // arrow icons pinned to the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = AadhaarColors.textPrimary)
                Text(text = "SRN: $srn", fontSize = 13.sp, color = Color(0xFF6E6C69))
                Text(text = subtitle, fontSize = 13.sp, color = Color(0xFF6E6C69))
            }
            // Tapping the icon only sets showDeleteDialog to true; nothing is deleted here.
            Icon(
                painter = painterResource(deleteIcon),
                contentDescription = stringResource(R.string.delete_draft),
                modifier = Modifier.size(24.dp).clickable { showDeleteDialog.value = true },
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The arrow has no click handler of its own.
            Icon(painter = painterResource(arrowIcon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
        }
    }
}

/** Content of the "update_and_track" route. */
class `UpdateAndTrackNavHostKt$updateAndTrackGraph$1`(
    private val uid: String,
    private val mobile: String,
    private val email: String,
    private val address: String,
    private val dateOfBirth: String?,
    private val name: String?,
    private val authToken: String?,
    private val model: AadhaarDetailsUpdateViewModel,
    private val controller: NavHostController,
    private val locked: Boolean,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // A null name, dateOfBirth or authToken is replaced by "", so AadhaarUpdateScreen always
        // receives non-null strings.
        AadhaarUpdateScreen(
            uid, name ?: "", mobile, email, address, dateOfBirth ?: "", authToken ?: "", model, controller,
            NavigationAction(controller, 0), locked, composer, 0
        )
    }
}

/** Content type of an accepted-document row: all rows share one. */
class `UpdateAndTrackNavHostKt$DocumentListContent$lambda$27$lambda$26$$inlined$items$default$3`(
    private val documents: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The lookup only checks the index, and an index out of range throws. Returning null for
        // every index gives all rows the same content type, so the lazy list can reuse their
        // compositions.
        documents[index]
        return null
    }
}

/** One row of the accepted documents sheet: a bullet and the document's name. */
class `UpdateAndTrackNavHostKt$DocumentListContent$lambda$27$lambda$26$$inlined$items$default$4`(
    private val documents: List<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val document = documents[index]
        // An entry that is not a ProofDocument, or one whose documentName is null, is shown
        // through toString. For example, a plain String entry shows as itself and a null entry
        // shows as "null".
        val name = (document as? ProofDocument)?.documentName ?: document.toString()
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(text = "\u2022", fontSize = 14.sp, color = AadhaarColors.textPrimary)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = name, fontSize = 14.sp, color = AadhaarColors.textPrimary)
        }
    }
}

/** Asks the server for the resident's update requests (SSUPFETCHHISTORY); the hub runs it on every resume. */
internal class SsupHistoryRefresh(
    private val model: AadhaarDetailsUpdateViewModel,
    private val uid: String,
) : () -> Unit {
    override fun invoke() {
        // The request is SSUPHistory(uid) turned into JSON by Gson, then into UTF-8 bytes, then
        // into Base64 text. With Base64.DEFAULT, Android adds a line break every 76 characters and
        // one at the end.
        val encoded = Base64.encodeToString(Gson().toJson(SSUPHistory(uid)).toByteArray(), Base64.DEFAULT)
        // A new id is made on each call and given to both the analytics event and the fetch, so
        // the two can be matched.
        val requestId = UUID.randomUUID().toString()
        // The start event is queued before the fetch is asked for.
        AnalyticsService.service.enqueue(AnalyticsEvent.SSUPHistoryFetchStarted(requestId))
        model.fetchSSUPHistory(encoded, requestId)
    }
}
