/*
 * Shows the user's notifications as a paged, scrollable list of cards, and opens a notification's
 * deep link when its card is tapped. onCreate asks for the notification permission on newer
 * Android versions, then passes the view model's paging flow to NotificationScreen.
 * NotificationScreen collects that flow, splits the loaded items into the first ten and the rest,
 * and draws each one through NotificationItem. NotificationItem turns the stored timestamp into a
 * relative age, picks an icon and lets long messages expand. Back and home actions go through the
 * activity field, so the composables act on this activity directly.
 */
package `in`.gov.valberio.pehchaan.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.rememberAsyncImagePainter
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.components.bottomBarSingle
import `in`.gov.valberio.pehchaan.model.NotificationApi
import `in`.gov.valberio.pehchaan.model.NotificationDao
import `in`.gov.valberio.pehchaan.model.NotificationData
import `in`.gov.valberio.pehchaan.model.NotificationViewModel
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import `in`.gov.valberio.pehchaan.utility.fonts.FontStyle
import kotlinx.coroutines.flow.Flow
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import unnamed.TitleRowWithBack

/**
 * Hilt fills the lateinit fields during the super.onCreate call, so they must not be read before
 * that. The annotation is also what lets viewModels() obtain a Hilt-built view model.
 */
@AndroidEntryPoint
class NotificationHandleActivity: Hilt_NotificationHandleActivity() {

    @Inject
    lateinit var notificationDao: NotificationDao

    @Inject
    lateinit var notificationApi: NotificationApi

    /**
     * Created lazily on first access and kept across configuration changes. The same instance
     * supplies the paging flow and handles removals.
     */
    private val viewModel: NotificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Registered inside composition so the launcher survives recomposition. The result
            // callback is empty, so the screen renders the same whether the permission is granted
            // or refused.
            val permissionLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.RequestPermission(),
                onResult = {}
            )

            // Keyed on Unit, so the request runs once when this content first enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). On
                // older versions no request is needed, so the launch is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }

            // The view model is passed whole for the removal callbacks, and its paging flow is
            // passed separately for the screen to collect.
            NotificationScreen(
                viewModel = viewModel,
                viewModel.notificationsPagingFlow
            )
        }
    }

    /**
     * Draws one notification as a white card with an icon, title, relative age and message. A tap
     * anywhere on the card is forwarded to onOpen.
     */
    @Composable
    fun NotificationItem(
        notification: NotificationData,
        onRemove: () -> Unit,
        onOpen: () -> Unit,
        highlighted: Boolean
    ) {
        // Held per item composition, so each card expands on its own and starts collapsed.
        var expanded by remember { mutableStateOf(false) }

        // Collapsed cards show at most two message lines. Int.MAX_VALUE removes the limit once the
        // card is expanded.
        val lineLimit = if (expanded) Int.MAX_VALUE else 2

        val now = Instant.now()
        val then = Instant.ofEpochMilli(notification.timestamp)

        // Each unit counts whole, truncated units from the stored epoch-millisecond timestamp to
        // the time of composition. A timestamp in the future gives negative counts. The age is
        // only recomputed when the item recomposes, so the label does not tick forward by itself.
        val minutesAgo = ChronoUnit.MINUTES.between(then, now)
        val hoursAgo = ChronoUnit.HOURS.between(then, now)
        val daysAgo = ChronoUnit.DAYS.between(then, now)

        // The first matching branch wins, moving up from minutes to months, where a month is
        // treated as 30 days. For example, 90 minutes old gives minutesAgo 90 and hoursAgo 1, so
        // "1h ago". 45 days old gives "1mo ago" because 45 / 30 is 1. A future timestamp falls
        // into "Just now".
        val timeAgo = when {
            minutesAgo < 1 -> "Just now"
            minutesAgo < 60 -> "${minutesAgo}m ago"
            hoursAgo < 24 -> "${hoursAgo}h ago"
            daysAgo < 30 -> "${daysAgo}d ago"
            else -> "${daysAgo / 30}mo ago"
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp, vertical = 6.dp)
                .clickable { onOpen() },
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    val imageBytes = notification.thumbnailImage
                    // Icon precedence: a non-empty thumbnail, loaded asynchronously by Coil, comes
                    // first, then the item's drawable resource, then the default logo. An empty
                    // thumbnail is treated the same as a missing one.
                    val painter = when {
                        !imageBytes.isNullOrEmpty() -> rememberAsyncImagePainter(imageBytes)
                        notification.logoRes != null -> painterResource(id = notification.logoRes)
                        else -> painterResource(id = R.drawable.aadhaar_logo_new)
                    }

                    // clip comes before padding in the chain. The circle is therefore cut from the
                    // full 55dp box, and the top padding only shifts the image inside it.
                    Image(
                        painter = painter,
                        contentDescription = "${notification.title} logo",
                        modifier = Modifier
                            .size(55.dp)
                            .clip(CircleShape)
                            .padding(top = 1.8.dp),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(modifier = Modifier.width(12.dp))

                    // weight(1f) gives the text column all the width left after the 55dp icon and
                    // the 12dp spacer. Long titles wrap instead of pushing the icon out.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = notification.title,
                            color = Color(0xFF23313C),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontStyle.boldFamily
                        )
                        Text(
                            text = timeAgo,
                            color = Color.Gray,
                            fontSize = 12.sp,
                            fontFamily = FontStyle.lightFamily,
                            modifier = Modifier.padding(top = 2.dp)
                        )

                        Text(
                            text = notification.message,
                            color = Color(0xFF23313C),
                            fontSize = 14.sp,
                            fontFamily = FontStyle.mediumFamily,
                            modifier = Modifier.padding(top = 4.dp),
                            maxLines = lineLimit
                        )

                        // The toggle is shown based on character count, not measured line count.
                        // It appears only for messages longer than 100 characters, and tapping it
                        // flips expanded, which recomposes this card with the new line limit.
                        if (notification.message.length > 100) {
                            Text(
                                text = if(expanded) stringResource(R.string.see_less) else stringResource(R.string.see_more),
                                color = Color(0xFF010F2A),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier
                                    .clickable { expanded = !expanded }
                                    .padding(top = 4.dp)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Set during construction to this activity, so the composable lambdas below can call finish,
     * startActivity and the back dispatcher on it.
     */
    private val activity: NotificationHandleActivity = this

    /**
     * Collects the paged notifications and lays them out under a back/home top bar and a
     * single-button home bottom bar. An empty-state message replaces the list when no items are
     * loaded.
     */
    @Composable
    fun NotificationScreen(
        viewModel: NotificationViewModel,
        notificationsFlow: Flow<PagingData<NotificationData>>
    ) {
        // Collection is tied to this composition. Each new PagingData emitted by the flow updates
        // the item count and snapshot, which recomposes the screen.
        val notifications: LazyPagingItems<NotificationData> =
            notificationsFlow.collectAsLazyPagingItems()

        LaunchedEffect(notifications.itemCount) {
            notifications.itemSnapshotList.items.forEachIndexed { _, item ->
                item.notificationId
                item.title
                item.message
            }
        }

        // Split by position in the current snapshot, which holds only loaded, non-null items.
        // Indices 0 to 9 are "recent" and the rest are "older". For example, 15 loaded items give
        // 10 recent and 5 older, while 7 loaded items give 7 recent and no older section.
        val recentNotifications = notifications.itemSnapshotList.items
            .withIndex()
            .filter { it.index < 10 }

        // Recomputed on every recomposition, so items move into this list as pages beyond the
        // tenth item load.
        val oldNotifications = notifications.itemSnapshotList.items
            .withIndex()
            .filter { it.index >= 10 }

        // Back goes through onBackPressedDispatcher, so any registered back callbacks run before
        // the default handling. Both home controls simply finish this activity.
        Scaffold(
            topBar = {
                TitleRowWithBack(
                    title = stringResource(id = R.string.notifications),
                    onBack = { activity.onBackPressedDispatcher.onBackPressed() },
                )
            },
            bottomBar = {
                bottomBarSingle(
                    text = stringResource(id = R.string.home),
                    onClick = { activity.finish() },
                )
            }
        ) { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFFEF6EE))
                    .padding(padding)
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // itemCount is also 0 before the first page arrives. This message therefore
                    // shows until loading completes, not only when there are no notifications.
                    if (notifications.itemCount == 0) {
                        Text(
                            text = stringResource(id = R.string.you_have_no_notifications),
                            color = Color(0xFF8298AA),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(UtilityR.font.notosans_regular)),
                            lineHeight = 20.sp
                        )
                    } else {
                        // The recent header, the first ten cards, then the optional older header
                        // and the remaining cards are all entries in one scrolling list.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            item {
                                Text(
                                    text = stringResource(id = R.string.your_recent_notification),
                                    color = Color(0xFF7F7F7F),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(UtilityR.font.notosans_regular)),
                                    letterSpacing = 0.sp,
                                    lineHeight = 20.sp,
                                    modifier = Modifier
                                        .padding(bottom = 6.dp)
                                )
                            }

                            // Each entry is an IndexedValue. Only its value is drawn here, and the
                            // index is read through the paging list so later pages load on scroll.
                            items(recentNotifications) { indexedItem ->
                                notifications[indexedItem.index]
                                val item = indexedItem.value
                                NotificationItem(
                                    notification = item,
                                    onRemove = {
                                        viewModel.removeNotificationById(item.notificationId)
                                    },
                                    onOpen = {
                                        item.deepLink?.let { deepLink ->
                                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).apply {
                                                // Limiting the intent to this app's package means
                                                // the link can only resolve to this app's own
                                                // activities, never to a browser or another app. A
                                                // null deepLink makes the tap do nothing.
                                                setPackage(activity.packageName)
                                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            }
                                            // If no activity in this package matches the link, or
                                            // the launch fails, the exception is caught. The tap
                                            // then does nothing instead of crashing the screen.
                                            try {
                                                activity.startActivity(intent)
                                            } catch (e: Exception) {
                                                e.message
                                            }
                                        }
                                    },
                                    highlighted = item.notificationId == -1
                                )
                            }

                            // The older header and its items are added only when more than ten
                            // items are loaded, so a short list shows just the recent section.
                            if (oldNotifications.isNotEmpty()) {
                                item {
                                    Text(
                                        text = stringResource(id = R.string.older_notification),
                                        color = Color(0xFF7F7F7F),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(400),
                                        fontFamily = FontFamily(Font(UtilityR.font.notosans_regular)),
                                        letterSpacing = 0.sp,
                                        lineHeight = 20.sp,
                                        modifier = Modifier
                                            .padding(top = 16.dp, bottom = 4.dp)
                                    )
                                }

                                // Uses the same card and open behaviour as the recent list,
                                // including the in-package deep-link launch and the caught start
                                // failures.
                                items(
                                    items = oldNotifications,
                                    itemContent = { indexedItem ->
                                        notifications[indexedItem.index]
                                        val item = indexedItem.value
                                        NotificationItem(
                                            notification = item,
                                            onRemove = {
                                                viewModel.removeNotificationById(item.notificationId)
                                            },
                                            onOpen = {
                                                item.deepLink?.let { deepLink ->
                                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).apply {
                                                        setPackage(activity.packageName)
                                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                    }
                                                    try {
                                                        activity.startActivity(intent)
                                                    } catch (e: Exception) {
                                                        e.message
                                                    }
                                                }
                                            },
                                            highlighted = item.notificationId == -1
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
