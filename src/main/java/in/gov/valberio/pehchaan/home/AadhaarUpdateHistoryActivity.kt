/*
 * Lists the Aadhaar update history for one uid and shows the details of a chosen record. The
 * activity starts the fetch and passes the resulting ApiState to AadhaarUpdateHistoryScreen. That
 * screen shows a loading overlay, the list or one record's detail, based on two remembered values.
 * The list reports the loaded items back so the detail view can take the next entry as the record
 * before the chosen one. hasFieldChanged and isValueChanged compare the two records field by
 * field, and the results feed both the comparison card and the " | "-joined summary text. The
 * certificate button opens AadhaarDetailsActivity with the record's name, a summary and its eid.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity
import `in`.gov.valberio.pehchaan.utility.utils.applyLocale
import java.util.Locale
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScopeInstance
import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.model.AadhaarUpdateHistoryResponse
import unnamed.TitleBar

class AadhaarUpdateHistoryActivity : BaseActivity() {

    private val mainViewModel: MainActivityViewModel by viewModels()
    @JvmField
    val trackViewModelLazy = viewModels<TrackRequestViewModel>()
    /**
     * Reads through the public trackViewModelLazy, so both names share one TrackRequestViewModel.
     */
    private val trackViewModel by trackViewModelLazy

    override fun attachBaseContext(newBase: Context) {
        // Falls back to "en" when no language code is stored under "selected_language".
        val selectedLanguage = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language") ?: "en"
        super.attachBaseContext(applyLocale(newBase, Locale(selectedLanguage)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty uid, and the fetch is still started with it.
        val uid = intent.getStringExtra("uid") ?: ""
        mainViewModel.fetchAadhaarUpdateHistory(uid)
        setContent {
            val updateHistoryResults by mainViewModel.updateHistoryResults.collectAsState()
            // Starts at null, which the screen does not treat as loading; only a Fetching value
            // shows the overlay.
            val trackEvents by trackViewModel.acknowledgementEvents.collectAsState(initial = null)
            AadhaarUpdateHistoryScreen(
                aadhaarState = updateHistoryResults,
                detailState = trackEvents,
                summaryText = uid,
                onExitApp = CleanupAction(this, 0),
                onNavigate = { data ->
                    startActivity( Intent(this, AadhaarDetailsActivity::class.java).apply {
                        putExtra("name", data.englishName?:"")
                        // With a null previous record the summary holds only the three biometric
                        // labels for enrolment type "B", and is empty for every other type.
                        putExtra("meta", getChangeSummary(this@AadhaarUpdateHistoryActivity, data, null))
                        putExtra("qrdata", data.eid?:"" )
                    })
                }
            )
        }
    }
}

@Composable
fun AadhaarUpdateHistoryListScreen(
    aadhaarHistoryState: ApiState<*>,
    onExitApp: CleanupAction,
    onAadhaarListLoaded: (List<AadhaarUpdateHistoryItem>) -> Unit,
    onItemClick: (AadhaarUpdateHistoryItem) -> Unit
) {
    val context = LocalContext.current
    // The Scaffold's inner padding is passed on to the list content so that the rows start below
    // the title bar.
    Scaffold(
        topBar = { ListScreenTitleBar { onExitApp.invoke() } },
        containerColor = AadhaarColors.Background
    ) {
        AadhaarUpdateHistoryListScreenLambda(
            aadhaarHistoryState,
            onAadhaarListLoaded,
            context,
            onItemClick
        ).invoke(it)
    }
}

/**
 * A blank new value never counts as a change. When there is no earlier record, any non-blank value
 * counts. Otherwise the trimmed values are compared, and a null previous value also counts as
 * changed. For example, "abc " against "abc" gives false, and "abc" against null gives true.
 */
fun hasFieldChanged(
    item: AadhaarUpdateHistoryItem?,
    value: String?,
    previousValue: String?
): Boolean {
    if (value.isNullOrBlank()) return false
    if (item == null) return !value.isNullOrBlank()
    return value.trim() != previousValue?.trim()
}

/**
 * Same rule as hasFieldChanged without the missing-record case. This is used where the previous
 * record is known to exist.
 */
fun isValueChanged(value: String?, previousValue: String?): Boolean {
    if (value.isNullOrBlank()) return false
    return value.trim() != previousValue?.trim()
}

@Composable
fun LabelValueRow(
    label: String,
    value: String
) {
    // The label takes 40% of the row width and the value takes 60%, so long values wrap inside
    // their own column.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(0.4f),
            color = AadhaarColors.TextSecondary,
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(R.font.notosans_regular))
        )
        Text(
            text = value,
            modifier = Modifier.weight(0.6f),
            color = AadhaarColors.TextPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.notosans_bold))
        )
    }
}

/**
 * Shows the fields in which this update differs from previousItem, each with its old value. When
 * previousItem is null, every non-blank field counts as new.
 */
@Composable
fun UpdateComparisonCard(
    item: AadhaarUpdateHistoryItem,
    previousItem: AadhaarUpdateHistoryItem?
) {
    // The expand flag is kept across recompositions and passed to the card content, which decides
    // how much of the list to show.
    val expanded = remember { mutableStateOf(false) }

    // The checks run in a fixed order: name, mobile, email, address, date of birth, gender and
    // photo. The card lists the changes in this same order.
    val changes = buildList {
        if (hasFieldChanged(
                previousItem,
                item.englishName,
                previousItem?.englishName
            ) && !item.englishName.isNullOrBlank()
        ) {
            add(
                FieldChange(
                    label = stringResource(R.string.name4),
                    value = item.englishName,
                    previous = previousItem?.englishName?.takeIf { it.isNotBlank() }
                )
            )
        }

        if (hasFieldChanged(
                previousItem,
                item.mobile,
                previousItem?.mobile
            ) && !item.mobile.isNullOrBlank()
        ) {
            add(
                FieldChange(
                    label = stringResource(R.string.mobile_number4),
                    value = item.mobile,
                    previous = previousItem?.mobile?.takeIf { it.isNotBlank() }
                )
            )
        }

        if (hasFieldChanged(
                previousItem,
                item.email,
                previousItem?.email
            ) && !item.email.isNullOrBlank()
        ) {
            add(
                FieldChange(
                    label = stringResource(R.string.email_id4),
                    value = item.email,
                    previous = previousItem?.email?.takeIf { it.isNotBlank() }
                )
            )
        }

        if (hasFieldChanged(
                previousItem,
                item.englishAddress,
                previousItem?.englishAddress
            ) && !item.englishAddress.isNullOrBlank()
        ) {
            add(
                FieldChange(
                    label = stringResource(R.string.address4),
                    value = item.englishAddress,
                    previous = previousItem?.englishAddress?.takeIf { it.isNotBlank() }
                )
            )
        }

        if (hasFieldChanged(
                previousItem,
                item.dob,
                previousItem?.dob
            ) && !item.dob.isNullOrBlank()
        ) {
            add(
                FieldChange(
                    label = stringResource(R.string.date_of_birth4),
                    value = item.dob,
                    previous = previousItem?.dob?.takeIf { it.isNotBlank() }
                )
            )
        }

        if (hasFieldChanged(
                previousItem,
                item.gender,
                previousItem?.gender
            ) && !item.gender.isNullOrBlank()
        ) {
            add(
                FieldChange(
                    label = stringResource(R.string.gender4),
                    value = item.gender,
                    previous = previousItem?.gender?.takeIf { it.isNotBlank() }
                )
            )
        }

        if (hasFieldChanged(
                previousItem,
                item.userImg,
                previousItem?.userImg
            ) && !item.userImg.isNullOrBlank()
        ) {
            add(
                FieldChange(
                    label = stringResource(R.string.photo1),
                    value = item.userImg,
                    previous = previousItem?.userImg
                )
            )
        }
    }

    // With no detected change the composable returns early and no card is drawn at all.
    if (changes.isEmpty()) return

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        UpdateComparisonCardLambda(ArrayList(changes), previousItem, expanded).invoke(this, GapComposer.current(), 0)
    }
}

/**
 * One changed field: its display label, the new value and the old value, which is null when there
 * is none.
 */
data class FieldChange(
    val label: String,
    val value: String,
    val previous: String? = null
)

@Composable
fun DetailMetaCard(
    item: AadhaarUpdateHistoryItem,
    title: String,
    summaryText: String,
    context: Context
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        // The summary passed in is shown as a line under the date, and nothing more is done with
        // it here.
        DetailMetaCardContent(context = context, item, title, summaryText)
    }
}

@Composable
fun DetailFieldsCard(item: AadhaarUpdateHistoryItem) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        // Builds the content object for this item through a constructor reference and renders it
        // with ColumnScopeInstance as its receiver.
        val content: (AadhaarUpdateHistoryItem) -> DetailFieldsCardContent = ::DetailFieldsCardContent
        content(item).apply { ColumnScopeInstance.invoke() }
    }
}

@Composable
fun DetailFieldRow(
    iconRes: Int,
    text: String,
    label: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(top = 2.dp),
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.width(12.dp))

        Column(
            modifier = Modifier
        ) {
            Text(
                text = text,
                color = AadhaarColors.TextSecondary,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.notosans_regular))
            )

            Spacer(modifier = Modifier.height(2.dp))

            Text(
                text = label,
                color = AadhaarColors.TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.notosans_bold))
            )
        }
    }
}

@Composable
fun HistoryListCard(
    item: AadhaarUpdateHistoryItem,
    title: String,
    summaryText: String,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        HistoryListCardContent(item, subtitle = summaryText, title = title).invoke(this, GapComposer.current(), 0)
    }
}

@Composable
fun AadhaarUpdateHistoryDetailScreen(
    item: AadhaarUpdateHistoryItem,
    allItems: List<AadhaarUpdateHistoryItem>,
    summaryText: String,
    detailState: ApiState<*>?,
    onBack: () -> Unit,
    navigationCallbacks: (AadhaarUpdateHistoryItem) -> Unit
) {
    val context = LocalContext.current

    // Enrolment type "N" marks the enrolment record, which gets its own title and label and shows
    // its full field list instead of a comparison.
    val isEnrollItem = item.enrolmentType == "N"

    // Updates are numbered among the non-enrolment records only, counting down from the first
    // entry. With 5 updates, the item at index 0 is titled "Update 5" and the one at index 4 is
    // titled "Update 1".
    val finalItems = allItems.filter { it.enrolmentType != "N" }

    val index = if (!isEnrollItem) {
        finalItems.indexOfFirst { it.eid == item.eid }
    } else null

    val title = if (isEnrollItem) {
        stringResource(R.string.aadhaar_enrollment2)
    } else {
        stringResource(R.string.update) + " ${finalItems.size - index!!}"
    }

    val label = if (isEnrollItem) {
        stringResource(R.string.enrollment_number2)
    } else {
        stringResource(R.string.enrollment_number3)
    }

    val eid = item.eid ?: ""

    // The previous record is the next entry in the full list, which can be the enrolment record.
    // The last entry has no previous record, so every non-blank field shows as new.
    val currentIndex = allItems.indexOfFirst { it.eid == item.eid }
    val previousUpdateItem =
        if (currentIndex >= 0 && currentIndex + 1 < allItems.size) {
            allItems[currentIndex + 1]
        } else null


    Scaffold(
        topBar = {
            ListScreenTitleBar(
                onBack = onBack
            )
        },
        bottomBar = {},
        containerColor = AadhaarColors.Background
    ) {

        AadhaarUpdateHistoryDetailContent(
            title, isEnrollItem, context, item, previousUpdateItem, label, eid, it, navigationCallbacks
        )
    }
}

/**
 * Builds a summary that starts with three fixed English biometric labels for enrolment type "B"
 * (any case). It then adds localized labels for the fields that differ from previousItem, in the
 * same order as the comparison card. Entries are de-duplicated and joined with " | ". For example,
 * a "b" record whose mobile alone changed gives "Fingerprint | Iris | Face | " followed by the
 * mobile-update string.
 */
fun getChangeSummary(
    context: Context,
    item: AadhaarUpdateHistoryItem,
    previousItem: AadhaarUpdateHistoryItem?
): String {

    val list = mutableListOf<String>()

    if (item.enrolmentType.equals("B", ignoreCase = true)) {
        list.add("Fingerprint")
        list.add("Iris")
        list.add("Face")
    }

    // Without a previous record no field labels are added.
    val diff = previousItem?.let { prev ->
        buildList {
            if (isValueChanged(item.englishName, prev.englishName))
                add(context.getString(R.string.name_update2))

            if (isValueChanged(item.mobile, prev.mobile))
                add(context.getString(R.string.mobile_update2))

            if (isValueChanged(item.email, prev.email))
                add(context.getString(R.string.email_update2))

            if (isValueChanged(item.englishAddress, prev.englishAddress))
                add(context.getString(R.string.address_update9))

            if (isValueChanged(item.dob, prev.dob))
                add(context.getString(R.string.dob_update2))

            if (isValueChanged(item.gender, prev.gender))
                add(context.getString(R.string.gender_update2))

            if (isValueChanged(item.userImg, prev.userImg))
                add(context.getString(R.string.photo_update2))
        }
    } ?: emptyList()

    list.addAll(diff)

    // distinct keeps the first occurrence, so two resource strings with the same text appear once.
    return list.distinct().joinToString(" | ")
}

@Composable
fun AadhaarUpdateHistoryScreen(
    aadhaarState: ApiState<*>?,
    detailState: ApiState<*>?,
    summaryText: String,
    onExitApp: CleanupAction,
    onNavigate: (AadhaarUpdateHistoryItem) -> Unit
) {

    // The list, detail and overlay screens all draw inside one Scaffold-free switch here, and only
    // one of them is shown at a time.
    val context = LocalContext.current

    // Both values are kept with remember, so they reset to the list view and an empty list
    // whenever the composition is recreated.
    var selectedItem by remember { mutableStateOf<AadhaarUpdateHistoryItem?>(null) }

    var allItems by remember { mutableStateOf<List<AadhaarUpdateHistoryItem>>(emptyList()) }

    // The history state is checked first, so a pending detail request only shows the overlay once
    // the history has loaded.
    if (aadhaarState == null || aadhaarState is ApiState.Fetching) {

        LoadingOverlay(true, GapComposer.current(), 0)

    } else if (detailState is ApiState.Fetching) {

        LoadingOverlay(true, GapComposer.current(), 0)

    } else {

        if (selectedItem != null) {

            // The back handler is only composed while a record is open, so system back closes the
            // detail instead of leaving the activity.
            BackHandler {
                selectedItem = null
            }

            AadhaarUpdateHistoryDetailScreen(
                item = selectedItem!!,
                allItems = allItems,
                summaryText = summaryText,
                detailState = detailState,
                onBack = { selectedItem = null },
                navigationCallbacks = onNavigate
            )

        } else {

            AadhaarUpdateHistoryListScreen(
                aadhaarHistoryState = aadhaarState as ApiState<*>,
                onExitApp = onExitApp,
                onAadhaarListLoaded = {
                    allItems = it
                },
                onItemClick = { item ->
                    selectedItem = item
                }
            )

        }
    }
}

/**
 * The cards of the ordered history: the enrolment records titled as such, each update numbered
 * from the oldest (data holds the updates), with the changes against the record before it.
 */
fun LazyListScope.serviceListInRawDataFormat(
    groupedData: List<AadhaarUpdateHistoryItem>,
    data: List<AadhaarUpdateHistoryItem>,
    context: Context,
    onItemClick: (AadhaarUpdateHistoryItem) -> Unit
) {
    // Each groupedData row becomes one lazy item. The row index and both copied lists go to
    // ListItemContent, which builds the card for that row.
    val rows = ArrayList(groupedData)
    val updates = ArrayList(data)
    items(rows.size) { index -> ListItemContent(rows, updates, context, onItemClick)(this, index) }
}

/** Meta card, then the changes against the previous record (or all fields of the enrolment), then the certificate button. */
@Composable
fun AadhaarUpdateHistoryDetailContent(
    title: String,
    isEnrollItem: Boolean,
    context: Context,
    item: AadhaarUpdateHistoryItem,
    previousItem: AadhaarUpdateHistoryItem?,
    label: String,
    eid: String,
    padding: PaddingValues,
    onCertificate: (AadhaarUpdateHistoryItem) -> Unit
) {
    // Padded first by the Scaffold's insets and then by 16dp, and scrollable because the
    // comparison list can grow past the screen.
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The summary here includes the field differences, because previousItem is passed. The
        // summary sent with the certificate intent is built with null and holds only the biometric
        // labels.
        DetailMetaCard(item, title, getChangeSummary(context, item, previousItem), context)
        LabelValueRow(label, eid)
        if (isEnrollItem) {
            DetailFieldsCard(item)
        } else {
            UpdateComparisonCard(item, previousItem)
        }
        Button(
            onClick = { onCertificate(item) },
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0A2A43))
        ) {
            Text(text = stringResource(R.string.for_standard_certificate), color = Color.White)
        }
    }
}

@Composable
fun DetailMetaCardContent(context: Context, item: AadhaarUpdateHistoryItem, title: String, summaryText: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = title, color = AadhaarColors.TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(4.dp))
        // A missing date shows as an empty line rather than being left out, so the card keeps its
        // layout.
        Text(text = item.date ?: "", color = AadhaarColors.TextSecondary, fontSize = 13.sp)
        // The summary and the enrolment description each appear, with their spacing, only when
        // they are not blank.
        if (summaryText.isNotBlank()) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = summaryText, color = AadhaarColors.TextSecondary, fontSize = 13.sp)
        }
        item.enrolmentDescription?.takeIf { it.isNotBlank() }?.let {
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = it, color = AadhaarColors.TextSecondary, fontSize = 13.sp)
        }
    }
}

/**
 * Takes composer and change-flag arguments but ignores both and draws the three-argument
 * DetailFieldRow with the same icon, caption and value.
 */
fun DetailFieldRow(iconRes: Int, changed: Int, composer: Composer, text: String, label: String) =
    DetailFieldRow(iconRes, text, label)
