/*
 * Shows the update requests tied to a uid as expandable cards, each with a step timeline and a
 * button to download an acknowledgement. onCreate reads the uid and sets the Compose content.
 * TrackMyRequestsScreen then sends one history request: it turns the uid into an SSUPHistory
 * object, serializes it to JSON, Base64-encodes it and passes it to the view model. The view
 * model's historyEvents flow decides what is drawn: a looping loader while fetching, a bare top
 * bar on error or when no items are left, or otherwise a list of cards. Card expansion is held in
 * local state so that at most one card is open, and every download button watches the same
 * acknowledgementEvents flow.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.gson.Gson
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.util.toUpdateItems
import `in`.gov.valberio.pehchaan.model.SSUPHistory
import `in`.gov.valberio.pehchaan.model.SSUPHistoryResponse
import `in`.gov.valberio.pehchaan.model.StepItem
import `in`.gov.valberio.pehchaan.model.UpdateItem
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.language.LanguageSelectionActivity
import `in`.gov.valberio.pehchaan.onboarding.LocaleHelper
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.TitleRowWithBack
import kotlin.text.Charsets

/**
 * Holds the uid for the whole screen and defines the composables that draw it; all of them read
 * that uid and the same view model.
 */
class TrackMyRequestsActivity : ComponentActivity() {

    /**
     * A single view model feeds both the history flow and the acknowledgement flow, so the list
     * and the download buttons react to the same instance.
     */
    val viewModel: TrackRequestViewModel by viewModels()
    /**
     * This is set in onCreate before setContent runs, so the composables that read it never see it
     * uninitialized.
     */
    lateinit var uid: String
    /**
     * attachBaseContext runs before onCreate, so the locale is applied before any stringResource
     * lookup in the composables resolves text.
     */
    override fun attachBaseContext(newBase: Context) {
        // When the stored-language lookup returns null, the screen falls back to "en".
        val langCode =
            com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language") ?: "en"

        // The context returned by LocaleHelper.setLocale becomes the activity's base context, and
        // resources resolve against it from then on.
        super.attachBaseContext(
            LocaleHelper.setLocale(newBase, langCode)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // If the "uid" extra is missing, the uid becomes an empty string, and that empty value is
        // still serialized into the history request.
        uid = intent.getStringExtra("uid") ?: ""

        setContent {
            MaterialTheme {
                // finish is passed down as the back action for every top bar the screen can show.
                TrackMyRequestsScreen(onAction = ::finish)
            }
        }
    }

    /**
     * Draws a fixed 73 by 20 dp pill around the request status. Because the width is fixed and
     * maxLines is 1, a long status string is cut off instead of wrapping.
     */
    @Composable
    fun statusBadge(
        status: String
    ) {

        Box(
            modifier = Modifier
                .width(73.dp)
                .height(20.dp)
                .background(
                    color = Color(0xFFDFF3E3),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 6.dp, vertical = 2.dp),
            contentAlignment = Alignment.Center
        ) {

            Text(
                text = status,
                color = Color(0xFF1F7A3F),
                maxLines = 1,
                style = TextStyle(
                    fontSize = 10.sp,
                    lineHeight = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(R.font.notosans_bold)
                    ),
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    /**
     * Draws one step of the timeline: a 30 dp column with the marker and the connector line, and a
     * text column with the title, a status chip and the expected duration. Status matching ignores
     * case, so "complete" and "COMPLETE" draw the same. A status other than the three known values
     * gets the hollow marker and no chip.
     */
    @Composable
    fun stepRow(item: StepItem, isLast: Boolean) {

        val isComplete = item.status.equals("COMPLETE", ignoreCase = true)
        val isPending = item.status.equals("PENDING", ignoreCase = true)
        val isInProgress = item.status.equals("IN_PROGRESS", ignoreCase = true)

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.width(30.dp)
            ) {
                // The fixed 60 dp height makes each row's connector reach the next row's marker,
                // so successive rows draw one unbroken vertical line.
                Box(
                    modifier = Modifier.height(60.dp),
                    contentAlignment = Alignment.TopCenter
                ) {

                    // Connector line down to the next step
                    if (!isLast) {
                        // Box draws its children in order, so this line sits beneath the marker
                        // circle drawn after it.
                        Box(
                            modifier = Modifier
                                .width(3.dp)
                                .fillMaxHeight()
                                .background(Color(0xFF0A2A43))
                        )
                    }

                    when {
                        // The when branches are tested in order, so a complete step always gets
                        // the green check.
                        isComplete -> {
                            Box(
                                modifier = Modifier
                                    .size(22.dp)
                                    .background(
                                        Color(0xFF2E9E44),
                                        CircleShape
                                    ),
                                contentAlignment = Alignment.Center

                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Check,
                                    contentDescription = null,
                                    modifier = Modifier.size(14.dp),
                                    tint = Color.White
                                )

                            }
                        }

                        isInProgress -> {
                            Box(
                                modifier = Modifier
                                    .size(22.dp)
                                    .background(
                                        Color(0xFF0A2A43),
                                        CircleShape
                                    )
                            )
                        }

                        else -> {
                            // Pending steps and steps with an unrecognized status both fall here
                            // and get a white circle with a dark ring.
                            Box(
                                modifier = Modifier
                                    .size(22.dp)
                                    .border(3.dp, Color(0xFF0A2A43), CircleShape)
                                    .background(
                                        Color.White,
                                        CircleShape
                                    )
                            )
                        }
                    }

                }
            }

            Spacer(modifier = Modifier.width(14.dp))

            Column(
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = item.title,
                        color = Color(0xFF2E3A42),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(R.font.notosans_semibold)
                        )
                    )

                    // The chip appears only for pending and in-progress steps. Complete steps and
                    // unrecognized statuses get none.
                    if (isPending || isInProgress) {

                        Spacer(modifier = Modifier.width(10.dp))

                        Box(
                            modifier = Modifier
                                .background(
                                    color = Color(0xFFD3D9DF),
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .padding(horizontal = 10.dp, vertical = 4.dp)
                        ) {

                            // The chip labels are literal strings, so they do not change when the
                            // locale changes.
                            Text(
                                text = if (isInProgress) "In Progress" else "Pending",
                                color = Color(0xFF0A2A43),
                                fontSize = 12.sp,
                                fontFamily = FontFamily(
                                    Font(R.font.notosans_semibold)
                                )
                            )
                        }
                    }
                }
                // The duration is shown for every step that is not complete and has a non-null
                // expectedDuration. For example, an expectedDuration of 7 renders "Expected
                // duration: 7 days".
                if (!isComplete && item.expectedDuration != null) {
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = "Expected duration: ${item.expectedDuration} days",
                        color = Color(0xFF4B5B65),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(
                            Font(R.font.notosans_regular)
                        )
                    )
                }
            }
        }
    }

    /**
     * Draws only the top bar and leaves the body empty; it is used both for errors and for an
     * empty list. The language action opens LanguageSelectionActivity and then finishes the
     * current activity. The cast to Activity holds because setContent was called on this activity.
     */
    @Composable
    fun TrackMyRequestsEmptyState(onAction: () -> Unit) {
        val languageContext = LocalContext.current
        Scaffold(
            containerColor = Color(0xFFF9F3ED),
            topBar = {
                TitleRowWithBack(
                    title = stringResource(R.string.track_my_requests),
                    onBack = onAction,
                    showAction = true,
                    painter = painterResource(R.drawable.language_change),
                    onAction = {
                        languageContext.startActivity(Intent(languageContext, LanguageSelectionActivity::class.java))
                        (languageContext as Activity).finish()
                    }
                )
            }
        ) {
        }

    }
    @Composable
    fun TrackMyRequestsScreen(
        onAction: () -> Unit
    ) {
        // With an initial value of null, the when below falls into its empty else branch, so
        // nothing is drawn until the flow emits.
        val historyState by viewModel.historyEvents.collectAsState(initial = null)

        // LaunchedEffect(Unit) runs once when this composable enters composition. Later
        // recompositions, such as the move from Fetching to Content, do not send the request
        // again.
        LaunchedEffect(Unit) {
            val historyRequest = SSUPHistory(uid)
            val json = Gson().toJson(historyRequest)
            // Base64.DEFAULT inserts line breaks into long output and ends with a newline, and the
            // encoded string is sent in that form.
            val encoded = Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            // The same random requestId goes to both the analytics start event and
            // fetchSSUPHistory, so the two can be matched.
            val requestId = java.util.UUID.randomUUID().toString()
            AnalyticsService.service.enqueue(AnalyticsEvent.SSUPHistoryFetchStarted(requestId))

            // The fetch runs in viewModelScope, not in the effect's scope, so it is not cancelled
            // if this composable leaves composition. It keeps running for as long as the view
            // model lives.
            viewModel.viewModelScope.launch {
                viewModel.fetchSSUPHistory(encoded, requestId)
            }
        }

        when (historyState) {
            is ApiState.Fetching -> {
                // The loader animation comes from another module's raw resources.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(`in`.gov.valberio.pehchaan.utility.R.raw.loader)
                )

                LottieAnimation(
                    composition = composition,
                    iterations = Int.MAX_VALUE,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Color.White, RectangleShape
                        )
                )
            }

            is ApiState.Error -> {
                TrackMyRequestsEmptyState(onAction)
            }

            is ApiState.Content -> {
                // The content is a Base64 string. It is decoded as UTF-8 text and then parsed as
                // JSON, which reverses how the request was encoded.
                val encryptedData = (historyState as ApiState.Content<String>).response
                val decoded = Base64.decode(encryptedData.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                val jsonString = String(decoded, Charsets.UTF_8)
                // Gson throws on malformed JSON. Because this runs during composition, a bad
                // payload fails here and does not reach the empty state.
                val ssupHistoryResponse = Gson().fromJson(jsonString, SSUPHistoryResponse::class.java)
                
                // Debug invoiceId from API
                if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 &&
                    Timber.forest().none { it is Timber.DebugTree }
                ) {
                    Timber.plant(Timber.DebugTree())
                }
                Timber.tag("Response---").d(ssupHistoryResponse.toString())
                
                // When responseData is null, this per-item logging is skipped.
                ssupHistoryResponse.responseData?.forEach { item ->
                    Timber.tag("InvoiceIdCheck").d("SRN: ${item.urn}, InvoiceId: ${item.metaData?.toString()}")
                    Timber.tag("InvoiceIdCheck").d("Full metadata: ${item.metaData}")
                }
                
                // Items flagged resumable are dropped. A response that contains only resumable
                // items therefore shows the empty state, not the list.
                val updates = ssupHistoryResponse.toUpdateItems().filterNot { it.resumable }
                
                updates.forEach { update ->
                    Timber.tag("StepStatus").d("Update: ${update.title}, SRN: ${update.srn}")
                    update.steps.forEachIndexed { index, step ->
                        Timber.tag("StepStatus").d("  Step $index: ${step.title} - Status: '${step.status}'")
                    }
                }

                if (updates.isEmpty()) {
                    TrackMyRequestsEmptyState(onAction)
                } else {
                    // remember in the content composable compares keys with equals. A fresh
                    // ArrayList with the same elements on a later recomposition therefore keeps
                    // the user's expanded or collapsed state.
                    TrackMyRequestsScreenContent(onAction, ArrayList(updates), uid)
                }
            }
            else -> {}
        }

    }
    /**
     * Owns the expansion state for the list and wires each card's toggle and download callbacks.
     * Its top bar matches the one in the empty state.
     */
    @Composable
    fun TrackMyRequestsScreenContent(onAction: () -> Unit, list: ArrayList<UpdateItem>, uid: String){
        val languageContext = LocalContext.current
        // This local copy is what the toggle callback replaces. The list passed in is never
        // changed.
        var items by remember(list) { mutableStateOf<List<UpdateItem>>(list) }

        Scaffold(
            containerColor = Color(0xFFF9F3ED),
            topBar = {
                TitleRowWithBack(
                    title = stringResource(R.string.track_my_requests),
                    onBack = onAction,
                    showAction = true,
                    painter = painterResource(R.drawable.language_change),
                    onAction = {
                        languageContext.startActivity(Intent(languageContext, LanguageSelectionActivity::class.java))
                        (languageContext as Activity).finish()
                    }
                )
            }
        ) { innerPadding: PaddingValues ->

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(top = 16.dp, bottom = 16.dp)
            ) {

                // Keys come from srn, and LazyColumn throws when two items share a key, so each
                // srn in the list must be unique.
                items(items, key = { it.srn }){ item ->

                    TrackRequestCard(
                        item = item,

                        onToggle = { clicked ->
                            items = items.map {
                                // Works as an accordion: the clicked card flips and every other
                                // card collapses. For example, if A is open and B is clicked, A
                                // becomes false and B true; clicking B again closes every card.
                                if (it.srn == clicked.srn)
                                    it.copy(expanded = !it.expanded)
                                else
                                    it.copy(expanded = false)
                            }
                        },

                        onDownload = { srn ->
                            viewModel.downloadAcknowledgement(srn, uid)
                        }
                    )

                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }

    }

    /**
     * The card holds no state of its own. It reads expansion from item.expanded and reports clicks
     * through onToggle, leaving the parent to decide the new state.
     */
    @Composable
    fun TrackRequestCard(
        item: UpdateItem,
        onToggle: (UpdateItem) -> Unit,
        onDownload: (String) -> Unit
    ) {

        val expanded = item.expanded
        // animateContentSize animates the height change when the steps and the button appear or
        // disappear on expand.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(8.dp, RoundedCornerShape(8.dp))
                .background(
                    Color(0xFFF5F6F7),
                    RoundedCornerShape(8.dp)
                )
                .animateContentSize(),
            shape = RoundedCornerShape(8.dp),
            elevation = CardDefaults.cardElevation(2.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {

            Column(
                modifier = Modifier.padding(16.dp)
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {

                    Column(
                        modifier = Modifier.weight(1f)
                    ) {

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            Text(
                                text = item.title,
                                modifier = Modifier.weight(1f),
                                fontSize = 16.sp,
                                fontFamily = FontFamily(
                                    Font(R.font.notosans_bold)
                                ),
                                maxLines = 1
                            )

                            // The badge shows the request-level status. Each step's status is
                            // drawn separately in stepRow.
                            statusBadge(item.status)

                            IconButton(
                                onClick = { onToggle(item) }
                            ) {
                                Icon(
                                    imageVector = if (expanded)
                                        Icons.Filled.ExpandLess
                                    else
                                        Icons.Filled.ExpandMore,
                                    contentDescription = null
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(8.dp))

                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Only the SRN text is underlined. The date next to it is plain.
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                        append("SRN: ")
                                    }
                                    append(item.srn)
                                },
                                fontSize = 13.sp,
                                textDecoration = TextDecoration.Underline
                            )

                            Spacer(
                                modifier = Modifier.width(6.dp)
                            )

                            Text(
                                text = "|",
                                fontSize = 13.sp
                            )

                            Spacer(
                                modifier = Modifier.width(6.dp)
                            )

                            Text(
                                text = buildAnnotatedString {
                                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                        append("Date: ")
                                    }
                                    append(item.date)
                                },
                                fontSize = 13.sp
                            )
                        }
                    }
                }
                if (expanded) {

                    Spacer(modifier = Modifier.height(20.dp))
                    
                    // An expanded card with no steps shows a fallback message, but the download
                    // button below it is still offered.
                    if (item.steps.isEmpty()) {
                        Text(
                            text = stringResource(R.string.status_details_not_available),
                            fontSize = 13.sp,
                            color = Color(0xFF6E6C69),
                            fontFamily = FontFamily(Font(R.font.notosans_regular)),
                            modifier = Modifier.padding(bottom = 8.dp)
                        )
                    } else {
                        // Comparing the index with lastIndex marks the final step, so no connector
                        // line is drawn below it.
                        item.steps.forEachIndexed { index, step ->
                            stepRow(step, index == item.steps.lastIndex)
                        }
                    }

                    Spacer(modifier = Modifier.height(20.dp))

                    // Acknowledgement download button
                    val ackState by viewModel.acknowledgementEvents.collectAsState(initial = null)
                    // Only the Fetching state disables the button. Null, errors and content all
                    // leave it enabled.
                    val isDownloading = ackState is ApiState.Fetching

                    OutlinedButton(
                        onClick = { onDownload(item.srn) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                        shape = RoundedCornerShape(12.dp),
                        enabled = !isDownloading,
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFF0D294D)),
                        border = BorderStroke(1.5.dp, Color(0xFF0D294D))
                    ) {
                        // While the download is fetching, the label switches to the downloading
                        // string, and it switches back once the state changes.
                        Text(
                            text = if (isDownloading) stringResource(R.string.downloading) else stringResource(R.string.download_acknowledgement),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(
                                Font(R.font.notosans_semibold)
                            )
                        )
                    }
                }
            }
        }
    }


}
