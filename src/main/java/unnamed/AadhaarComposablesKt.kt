/*
 * Supplies reusable Compose building blocks for the app's registration screens: header and top
 * bars, a masked/unmasked toggle, a preview image, a validity bottom sheet, a permission sheet, a
 * step indicator and text with a fixed font scale. The main composables own only local UI state,
 * such as remembered sheet states, interaction sources and click lambdas; callers supply all data
 * and get events back through callbacks. Many title rows share one layout: a 24dp back arrow with
 * an unbounded ripple, then text, then an optional trailing action. The later overloads take a
 * Composer, a changed flag and a default-parameter bit mask. They turn set mask bits into the main
 * composable's default values and forward to it.
 */
@file:JvmName("AadhaarComposablesKt")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.registration.R
import `in`.gov.valberio.pehchaan.registration.SheetDragHandle
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * Places the title row and the logo as two children of one Box, so the logo at CenterEnd is drawn
 * over the row's area rather than laid out beside it. Only the title's 16dp end padding and its
 * one-line ellipsis keep text clear of the logo.
 */
@Composable
fun AadhaarHeader(
    logo: Int,
    modifier: Modifier,
    showBack: Boolean,
    onBack: () -> Unit,
    title: String,
) {
    // Height is applied after statusBarsPadding, so the 56dp is the content height under the
    // inset. With a 24dp status bar, for example, the whole header is 80dp tall.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(56.dp)
            .padding(horizontal = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 48dp button gives the 24dp arrow a larger touch area. When showBack is false the
            // button is left out entirely and the title takes its place.
            if (showBack) {
                IconButton(onClick = onBack, modifier = Modifier.size(48.dp)) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = stringResource(R.string.back1),
                        tint = AadhaarColors.TextPrimary
                    )
                }
            }
            // weight(1f) lets the title fill whatever width the back button leaves. The 8dp start
            // padding is added only when there is no back button, so the text does not touch the
            // box's own 8dp edge padding.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = if (showBack) 0.dp else 8.dp)
                    .padding(end = 16.dp),
                color = AadhaarColors.TextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge
            )
        }
        // The logo is 42dp tall inside the 56dp content height and is vertically centered. Its 8dp
        // end padding adds to the box's 8dp horizontal padding, placing it 16dp from the edge.
        Image(
            painter = painterResource(logo),
            contentDescription = stringResource(R.string.aadhaar_logo),
            modifier = Modifier
                .height(42.dp)
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp)
        )
    }
}

/**
 * SpaceBetween pins the back arrow to the start and the language icon to the end. When
 * languageIcon is null, only the arrow is left at the start. Each icon remembers its own
 * MutableInteractionSource, so their ripples and press states are independent.
 */
@Composable
fun BackAndLanguageRow(
    onBack: () -> Unit,
    onLanguageClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    languageIcon: Int? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 24.dp)
            .padding(top = 10.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The touch target is the 24dp icon itself. The unbounded ripple with a 24dp radius draws
        // a 48dp circle that spreads past the icon's bounds.
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back1),
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 24.dp),
                    onClick = onBack
                )
                .padding(0.dp),
            tint = AadhaarColors.TextPrimary
        )
        // languageIcon is a drawable resource id. With null there is no icon to tap, so
        // onLanguageClick can never fire from this row.
        if (languageIcon != null) {
            Icon(
                painter = painterResource(languageIcon),
                contentDescription = stringResource(R.string.change_language),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 24.dp),
                        onClick = onLanguageClick
                    ),
                tint = AadhaarColors.TextPrimary
            )
        }
    }
}

/**
 * Draws a 46dp-tall logo image when a logo resource id is given. Otherwise it draws the bold 18sp
 * text from the aadhaar string resource in its place.
 */
@Composable
fun LogoHeader(
    onClick: () -> Unit = {},
    logo: Int?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (logo != null) {
            Image(
                painter = painterResource(logo),
                contentDescription = stringResource(R.string.logo),
                modifier = Modifier.height(46.dp)
            )
        } else {
            Text(
                text = stringResource(R.string.aadhaar),
                color = AadhaarColors.TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Padding comes before background, so the rounded track is drawn inside the padding. The 96dp
 * height minus 32dp top and 16dp bottom padding leaves a 48dp-tall pill; RoundedCornerShape(100)
 * rounds its ends fully. Both chips have weight 1f and split the track equally. The second chip
 * gets !masked, so exactly one of them is selected at any time.
 */
@Composable
fun AadhaarMaskToggle(masked: Boolean, onMaskedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .width(390.dp)
            .height(96.dp)
            .padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 16.dp)
            .background(AadhaarColors.ToggleBackground, RoundedCornerShape(100)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val maskedLabel = stringResource(R.string.masked_aadhaar)
        // Remembering keyed on onMaskedChange keeps the same lambda instance across recompositions
        // until the callback itself changes. This gives ToggleChip a stable onClick. Tapping the
        // chip that is already selected still reports the same value again.
        val onMaskedClick = remember(onMaskedChange) { { onMaskedChange(true) } }
        ToggleChip(maskedLabel, masked, onMaskedClick, Modifier.weight(1f))
        val unmaskedLabel = stringResource(R.string.unmasked_aadhaar)
        val onUnmaskedClick = remember(onMaskedChange) { { onMaskedChange(false) } }
        ToggleChip(unmaskedLabel, !masked, onUnmaskedClick, Modifier.weight(1f))
    }
}

/**
 * ContentScale.None draws the painter at its intrinsic size, centered in the full-width,
 * 263dp-tall area. Anything larger is cut by the clip to the 8dp rounded rectangle, and the 1dp
 * white border is drawn inside those same corners.
 */
@Composable
fun AadhaarPreviewImage(painter: Painter) {
    Image(
        painter = painter,
        contentDescription = stringResource(R.string.aadhaar_preview),
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .height(263.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, Color.White, RoundedCornerShape(8.dp)),
        contentScale = ContentScale.None
    )
}

/**
 * Shows AadhaarTopBar with only the back arrow and the title; the info, notification and menu
 * icons are all switched off.
 */
@Composable
fun SimpleTopBar(title: String, onBack: () -> Unit, modifier: Modifier = Modifier) {
    AadhaarTopBar(
        title = title,
        showBack = true,
        onBack = onBack,
        showInfo = false,
        showNotifications = false,
        showMenu = false,
        modifier = modifier
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AadhaarTopBar(
    title: String? = null,
    showBack: Boolean = false,
    onBack: () -> Unit,
    showInfo: Boolean = true,
    onInfoClick: () -> Unit = {},
    showNotifications: Boolean = true,
    onNotificationsClick: () -> Unit = {},
    showMenu: Boolean = true,
    onMenuClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Only the container color is chosen here. The title Text and the back Icon pass TextPrimary
    // themselves, so their color does not come from these content-color entries.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = AadhaarColors.TopBarBackground,
        scrolledContainerColor = Color.Unspecified,
        navigationIconContentColor = Color.Unspecified,
        titleContentColor = Color.Unspecified,
        actionIconContentColor = Color.Unspecified
    )
    // A null title leaves the title slot empty, and the bar then shows only its icons.
    TopAppBar(
        title = {
            if (title != null) {
                Text(text = title, color = AadhaarColors.TextPrimary)
            }
        },
        modifier = modifier,
        navigationIcon = {
            if (showBack) {
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = stringResource(R.string.back1),
                        tint = AadhaarColors.TextPrimary
                    )
                }
            }
        },
        actions = {
            if (showInfo) {
                // With the defaults, all three action icons are shown, in the order info,
                // notifications, menu. Each one is controlled by its own flag and calls its own
                // callback.
                IconButton(onClick = onInfoClick) {
                    Icon(imageVector = Icons.Filled.Info, contentDescription = null)
                }
            }
            if (showNotifications) {
                IconButton(onClick = onNotificationsClick) {
                    Icon(imageVector = Icons.Filled.Notifications, contentDescription = null)
                }
            }
            if (showMenu) {
                IconButton(onClick = onMenuClick) {
                    Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                }
            }
        },
        colors = colors
    )
}

/**
 * The weighted Spacer pushes the action icon to the far end. The icon is drawn only when
 * showAction is true and both painter and onAction are non-null. For example, showAction true with
 * a painter but a null onAction shows the arrow and title alone.
 */
@Composable
fun TitleRowWithBack(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    showAction: Boolean = false,
    painter: Painter? = null,
    onAction: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 24.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back1),
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 24.dp),
                    onClick = onBack
                ),
            tint = AadhaarColors.TextPrimary
        )
        // Puts 12dp between the 24dp arrow and the title.
        Spacer(Modifier.width(12.dp))
        Text(
            text = title,
            color = AadhaarColors.TextHeading,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(UtilityR.font.notosans_bold)),
            lineHeight = 24.sp
        )
        Spacer(Modifier.weight(1f))
        if (showAction && painter != null && onAction != null) {
            Icon(
                painter = painter,
                contentDescription = stringResource(R.string.change_language),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 24.dp),
                        onClick = onAction
                    ),
                tint = AadhaarColors.TextPrimary
            )
        }
    }
}

/**
 * Explicit color, fontSize and fontWeight arguments take precedence over the same fields in style.
 * fontSize left Unspecified falls back to the style's size. Text has no background parameter, so
 * the background is written into a copy of the style.
 */
@Composable
fun FixedText(
    text: String,
    color: Color,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = TextUnit.Unspecified,
    background: Color = Color.Unspecified,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle,
) {
    // Pins the font scale to 1 so the text ignores the system font size setting
    CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density, 1f)) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            maxLines = maxLines,
            minLines = minLines,
            style = style.copy(background = background)
        )
    }
}

/**
 * A selected chip gets a white background with 20% rounded corners and heading-colored text. An
 * unselected one is transparent, so the parent's track shows through, and its text is muted. The
 * 4dp padding comes before the background, leaving a 4dp inset inside the track.
 */
@Composable
fun ToggleChip(text: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // Keyed on onClick so the clickable modifier receives the same lambda until the callback
    // changes.
    val handleClick = remember(onClick) { { onClick() } }
    Box(
        modifier = modifier
            .fillMaxHeight()
            .padding(4.dp)
            .background(if (selected) Color.White else Color.Transparent, RoundedCornerShape(20))
            .clickable(onClick = handleClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = if (selected) AadhaarColors.TextHeading else AadhaarColors.TextMuted,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * The sheet state is created once. It skips the partially expanded stop and starts Expanded, so
 * the sheet opens fully. confirmValueChange refuses any move to Hidden, so drags or dismiss
 * attempts do not hide it. The sheet leaves the screen only when the caller stops composing
 * MinorBottomSheet. dragHandle is null because the content draws SheetDragHandle itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MinorBottomSheet(onConfirm: () -> Unit, onDecline: () -> Unit, onDismiss: () -> Unit) {
    val sheetState = remember {
        SheetState(
            skipPartiallyExpanded = true,
            density = Density(1f),
            initialValue = SheetValue.Expanded,
            confirmValueChange = { it != SheetValue.Hidden }
        )
    }
    // Keeps one dismiss lambda per onDismiss instance, so ModalBottomSheet sees a stable callback
    // across recompositions.
    val onDismissRequest = remember(onDismiss) { { onDismiss() } }
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        dragHandle = null
    ) {
        // Yes is forwarded to onConfirm and No to onDecline; this composable adds no other
        // behavior.
        AadhaarValidityContent(onConfirm = onConfirm, onDecline = onDecline)
    }
}

@Composable
fun AadhaarValidityContent(onConfirm: () -> Unit, onDecline: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drawn here, above the padded inner column, because the modal sheet was given no handle
        // of its own.
        SheetDragHandle()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.tick_mark_green),
                    contentDescription = stringResource(R.string.valid),
                    modifier = Modifier.size(36.dp)
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.entered_aadhaar_number_is_valid),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.aadhaar_holder_above_18),
                color = Color(0xFF0A1225),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(28.dp))
            // The filled Yes button and the outlined No button share a 55dp height, full width and
            // 10dp corners, and sit 16dp apart. Both use the Primary color, one as fill and one as
            // border.
            Button(
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AadhaarColors.Primary)
            ) {
                Text(text = "Yes")
            }
            Spacer(Modifier.height(16.dp))
            OutlinedButton(
                onClick = onDecline,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                shape = RoundedCornerShape(10.dp),
                border = BorderStroke(1.dp, AadhaarColors.Primary)
            ) {
                Text(text = "No")
            }
        }
    }
}

/**
 * Uses the default scaffold state, then LaunchedEffect(Unit) calls the suspending expand() once
 * when the screen enters composition. It is not run again on recomposition. The body is a
 * full-size gradient, and the sheet holds only a Continue button wired to onContinue.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PermissionBottomSheetScreen(onContinue: () -> Unit) {
    val scaffoldState = rememberBottomSheetScaffoldState()
    LaunchedEffect(Unit) {
        scaffoldState.bottomSheetState.expand()
    }
    // The 43 stops have no explicit positions, so they are spread evenly, with stop i at i/42 of
    // the way. With default start and end points the gradient runs from the box's top-left toward
    // its bottom-right. After 1 through 25 the list steps back through 15–20, 10–15 and 5–10, so
    // the colors cycle back rather than ending at 25.
    val gradient = Brush.linearGradient(
        listOf(
            AadhaarColors.Gradient1,
            AadhaarColors.Gradient2,
            AadhaarColors.Gradient3,
            AadhaarColors.Gradient4,
            AadhaarColors.Gradient5,
            AadhaarColors.Gradient6,
            AadhaarColors.Gradient7,
            AadhaarColors.Gradient8,
            AadhaarColors.Gradient9,
            AadhaarColors.Gradient10,
            AadhaarColors.Gradient11,
            AadhaarColors.Gradient12,
            AadhaarColors.Gradient13,
            AadhaarColors.Gradient14,
            AadhaarColors.Gradient15,
            AadhaarColors.Gradient16,
            AadhaarColors.Gradient17,
            AadhaarColors.Gradient18,
            AadhaarColors.Gradient19,
            AadhaarColors.Gradient20,
            AadhaarColors.Gradient21,
            AadhaarColors.Gradient22,
            AadhaarColors.Gradient23,
            AadhaarColors.Gradient24,
            AadhaarColors.Gradient25,
            AadhaarColors.Gradient15,
            AadhaarColors.Gradient16,
            AadhaarColors.Gradient17,
            AadhaarColors.Gradient18,
            AadhaarColors.Gradient19,
            AadhaarColors.Gradient20,
            AadhaarColors.Gradient10,
            AadhaarColors.Gradient11,
            AadhaarColors.Gradient12,
            AadhaarColors.Gradient13,
            AadhaarColors.Gradient14,
            AadhaarColors.Gradient15,
            AadhaarColors.Gradient5,
            AadhaarColors.Gradient6,
            AadhaarColors.Gradient7,
            AadhaarColors.Gradient8,
            AadhaarColors.Gradient9,
            AadhaarColors.Gradient10
        )
    )
    // The sheet gets 16dp top corners and the SheetBackground color. The gradient Box is the
    // scaffold body behind it.
    BottomSheetScaffold(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
            ) {
                Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
                    Text(text = "Continue")
                }
            }
        },
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetContainerColor = AadhaarColors.SheetBackground
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(gradient)
        )
    }
}

/**
 * The title doubles as the icon's content description. The text column has weight 1f, so a long
 * description wraps within the width left after the 32dp icon and 16dp gap. The Row itself takes
 * only the width its parent gives it.
 */
@Composable
fun PermissionItem(icon: Int, title: String, description: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = title,
            modifier = Modifier.size(32.dp)
        )
        Spacer(Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = AadhaarColors.TextBody,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = description,
                color = AadhaarColors.TextSubtle,
                fontSize = 14.sp
            )
        }
    }
}

@Composable
fun StepProgressIndicator(stepCount: Int, currentStep: Int) {
    // Every segment has weight 1f with 8dp gaps. With 4 steps in a 360dp row, each segment is (360
    // − 3 × 8) / 4 = 84dp wide and 5dp tall, with fully rounded ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in 0 until stepCount) {
            // Steps before the current one are done, the current one is highlighted, the rest are pending
            val color = if (index < currentStep - 1) {
                AadhaarColors.StepCompleted
            } else if (index == currentStep - 1) {
                AadhaarColors.Primary
            } else {
                AadhaarColors.StepPending
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(5.dp)
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }
}

/**
 * Same layout as TitleRowWithBack, but here the title has weight 1f, so the caller's action
 * composable sits at the end without a Spacer. The action can be any composable, not only an icon.
 */
@Composable
fun TitleBar(title: String, onBack: () -> Unit, action: (@Composable () -> Unit)? = null) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 24.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back1),
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 24.dp),
                    onClick = onBack
                ),
            tint = AadhaarColors.TextPrimary
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AadhaarColors.TextHeading,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(UtilityR.font.notosans_bold)),
            lineHeight = 24.sp
        )
        // With a null action the row ends with the title.
        if (action != null) {
            action()
        }
    }
}

// The shapes below are the ones the decompiled Java callers use: the composer, their change flags
// and a mask whose bit n marks parameter n as left at its default.

private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

/**
 * Bit n of defaults marks parameter n as left at its default. For example, defaults = 10 (binary
 * 1010) sets bits 1 and 3, so onLanguageClick becomes a no-op and languageIcon becomes null. A
 * null onLanguageClick or modifier is replaced by its default even when its bit is clear. Bit 0,
 * for onBack, is never consulted.
 */
@Composable
fun BackAndLanguageRow(onBack: () -> Unit, onLanguageClick: (() -> Unit)?, modifier: Modifier?, languageIcon: Int?, composer: Composer, changed: Int, defaults: Int) {
    BackAndLanguageRow(
        onBack = onBack,
        onLanguageClick = if (defaults.isDefault(1) || onLanguageClick == null) ({}) else onLanguageClick,
        modifier = if (defaults.isDefault(2) || modifier == null) Modifier else modifier,
        languageIcon = if (defaults.isDefault(3)) null else languageIcon
    )
}

/**
 * Forwards every argument unchanged to the masked BackAndLanguageRow, so it draws the
 * back-and-language row.
 */
@Composable
fun TopBar(onBack: () -> Unit, onLanguageClick: (() -> Unit)?, modifier: Modifier?, languageIcon: Int?, composer: Composer, changed: Int, defaults: Int) =
    BackAndLanguageRow(onBack, onLanguageClick, modifier, languageIcon, composer, changed, defaults)

/**
 * Despite its name, this overload draws the back-and-language row, not the title-and-logo header,
 * by forwarding to the masked BackAndLanguageRow.
 */
@Composable
fun AadhaarHeader(onBack: () -> Unit, onLanguageClick: (() -> Unit)?, modifier: Modifier?, languageIcon: Int?, composer: Composer, changed: Int, defaults: Int) =
    BackAndLanguageRow(onBack, onLanguageClick, modifier, languageIcon, composer, changed, defaults)

/**
 * Forwards every argument unchanged to the masked BackAndLanguageRow.
 */
@Composable
fun LocalizedTopBar(onBack: () -> Unit, onLanguageClick: (() -> Unit)?, modifier: Modifier?, languageIcon: Int?, composer: Composer, changed: Int, defaults: Int) =
    BackAndLanguageRow(onBack, onLanguageClick, modifier, languageIcon, composer, changed, defaults)

/**
 * This overload ignores the top-bar parameters above and draws the back-and-language row through
 * the masked BackAndLanguageRow.
 */
@Composable
fun AadhaarTopBar(onBack: () -> Unit, onLanguageClick: (() -> Unit)?, modifier: Modifier?, languageIcon: Int?, composer: Composer, changed: Int, defaults: Int) =
    BackAndLanguageRow(onBack, onLanguageClick, modifier, languageIcon, composer, changed, defaults)

/**
 * Bit 0 selects the empty onClick and bit 2 selects the plain Modifier; a null value for either is
 * also replaced. logo is passed through as given, so a null logo shows the text fallback. Bit 1 is
 * not consulted.
 */
@Composable
fun LogoOrTitle(onClick: (() -> Unit)?, logo: Int?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    LogoHeader(
        onClick = if (defaults.isDefault(0) || onClick == null) ({}) else onClick,
        logo = logo,
        modifier = if (defaults.isDefault(2) || modifier == null) Modifier else modifier
    )
}

/**
 * Bits 2 to 5 map to modifier, showAction, painter and onAction. Any set bit among 3 to 5 yields
 * false or null, which hides the action icon. For example, defaults = 60 (binary 111100) gives a
 * plain Modifier and a row with no icon.
 */
@Composable
fun TitleRowWithBack(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier?,
    showAction: Boolean,
    painter: Painter?,
    onAction: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    TitleRowWithBack(
        title = title,
        onBack = onBack,
        modifier = if (defaults.isDefault(2) || modifier == null) Modifier else modifier,
        showAction = if (defaults.isDefault(3)) false else showAction,
        painter = if (defaults.isDefault(4)) null else painter,
        onAction = if (defaults.isDefault(5)) null else onAction
    )
}

/**
 * Forwards to the main TitleBar. It takes no default mask, so action is used exactly as passed,
 * null included.
 */
@Composable
fun TitleBar(title: String, onBack: () -> Unit, action: (@Composable () -> Unit)?, composer: Composer, changed: Int) =
    TitleBar(title, onBack, action)

/**
 * Forwards to the main TitleBar with the same three arguments.
 */
@Composable
fun topBar(title: String, onBack: () -> Unit, action: (@Composable () -> Unit)?, composer: Composer, changed: Int) =
    TitleBar(title, onBack, action)

/**
 * Passes total and count on to the two-argument StepIndicator.
 */
@Composable
fun StepIndicator(total: Int, count: Int, composer: Composer, changed: Int) = StepIndicator(total, count)

/**
 * Forwards to the main StepProgressIndicator; the same 1-based currentStep rules apply.
 */
@Composable
fun StepProgressIndicator(stepCount: Int, currentStep: Int, composer: Composer, changed: Int) =
    StepProgressIndicator(stepCount, currentStep)

/**
 * A button with an optional leading icon and a label.
 */
fun IconTextButton(icon: Int?, modifier: Modifier, enabled: Boolean, onClick: () -> Unit, text: String, composer: Composer, changed: Int) {
    // The composer argument must be a GapComposer; a composer of any other class makes this cast
    // throw ClassCastException.
    val gapComposer = composer as androidx.compose.runtime.GapComposer
    gapComposer.d0(-1941268102)
    // When icon is non-null, an 18dp icon and an 8dp gap come before the label. A null icon gives
    // a label-only button. The icon has no content description, so the text carries the meaning.
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        if (icon != null) {
            Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text = text)
    }
    // A ComposeScreenLambda is built from every argument plus changed and a zero, and stored on
    // the object obtained here. That object must be a RecomposeScopeImpl or the cast throws.
    val scope = gapComposer.t()
    (scope as androidx.compose.runtime.RecomposeScopeImpl).d = ComposeScreenLambda(icon, modifier, enabled, onClick, text, changed, 0)
}
