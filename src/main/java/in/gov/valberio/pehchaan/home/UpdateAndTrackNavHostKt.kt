/*
 * Builds the Compose screens of the Aadhaar update-and-track flow and registers them on a
 * navigation graph. updateAndTrackGraph hands its arguments to the content for the
 * "update_and_track" route. AadhaarUpdateScreen follows the model's SSUP history state, decodes a
 * Base64 JSON payload into an SSUPHistoryResponse and passes it to AadhaarUpdateContent, which
 * draws draft cards, a flag-gated grid of update services and rows for other services. The address
 * flows use AddressUpdateOptions and DocumentAddressUpdateGuide, with bottom sheets for accepted
 * documents and mobile verification. Each composable packs its parameters into 3-bit slots of its
 * change flags and ends by storing a lambda with its own arguments on the current recompose scope.
 */
@file:JvmName("UpdateAndTrackNavHostKt")
@file:OptIn(ExperimentalStdlibApi::class)

package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.widget.Toast
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavGraphBuilderKt
import com.airbnb.lottie.compose.LottieAnimationKt
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.RememberLottieCompositionKt
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.consent.ConsentScreenComposable
import `in`.gov.valberio.pehchaan.consent.StringPairComposable
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.LockedBanner
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.util.toUpdateItems
import `in`.gov.valberio.pehchaan.model.SSUPHistoryResponse
import `in`.gov.valberio.pehchaan.model.UpdateItem
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.registration.PinInputActivityKt
import `in`.gov.valberio.pehchaan.registration.StateGatedCallback
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlag
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureKey
import `in`.gov.valberio.pehchaan.utility.featureflags.SubFeature
import `in`.gov.valberio.pehchaan.utility.fonts.FontStyle
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import kotlinx.coroutines.CoroutineScope
import unnamed.ComposeUtils

/**
 * Read once from FeatureFlagHolder.repository when this file's class is first loaded.
 * AadhaarUpdateContent and AddressUpdateOptions query it again on every pass, so a flag value can
 * change between passes even though the repository object stays the same.
 */
@JvmField
val featureFlagRepository: FeatureFlagRepository = FeatureFlagHolder.repository

/**
 * Draws one tappable tile: an icon, a bold title, an optional badge, a subtitle, a dimming layer
 * when disabled and an optional status chip. defaultFlags marks trailing parameters that take
 * defaults: 0x8 forces disabled to false, 0x10 replaces color, 0x20 sets status to null and 0x100
 * sets badge to null. Example: defaultFlags 0x128 (0x100 + 0x20 + 0x8) gives an enabled card with
 * no badge and no chip, and color stays as passed.
 */
fun UpdateCard(
    iconRes: Int,
    title: String,
    subtitle: String,
    disabled: Boolean,
    color: Long,
    status: String?,
    onClick: Function0<Unit>,
    highlighted: Boolean,
    badge: String?,
    composer: Composer,
    changedFlags: Int,
    defaultFlags: Int
) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(323359293)
    // Each parameter owns three bits of the mask, and each slot is eight times the one before it.
    // iconRes gets 4 or 2 depending on d(iconRes), title gets 32 or 16, subtitle 256 or 128, and
    // so on. The caller's changedFlags is OR-ed in as it is, so whatever the caller already
    // reported for a slot stays next to the bits computed here.
    val changed = changedFlags or (if (gapComposer.d(iconRes)) 4 else 2) or (if (gapComposer.f(title)) 32 else 16) or
        (if (gapComposer.f(subtitle)) 256 else 128)
    val disabledDefault = defaultFlags and 8
    // When disabled is defaulted, its slot is filled with 0xc00 (1024 and 2048 together) without
    // asking g(disabled). The same pattern is used for status (0x30000) and badge (0x6000000), so
    // a defaulted parameter's value is never compared.
    val changedWithDisabled = if (disabledDefault != 0) {
        changed or 0xc00
    } else {
        changed or (if (gapComposer.g(disabled)) 2048 else 1024)
    }
    val statusDefault = defaultFlags and 0x20
    var statusActual = status
    val changedWithStatus = if (statusDefault != 0) {
        changedWithDisabled or 0x30000
    } else {
        changedWithDisabled or (if (gapComposer.f(status)) 131072 else 65536)
    }
    val changedWithClick = changedWithStatus or (if (gapComposer.h(onClick)) 1048576 else 524288) or
        (if (gapComposer.g(highlighted)) 8388608 else 4194304)
    val badgeDefault = 0x100 and defaultFlags
    var badgeActual = badge
    val dirty = if (badgeDefault != 0) {
        changedWithClick or 0x6000000
    } else {
        changedWithClick or (if (gapComposer.f(badge)) 67108864 else 33554432)
    }
    var disabledActual = disabled
    var colorActual = color
    // The body is skipped only when the masked dirty bits equal exactly 38339730 and E() returns
    // true. If any checked slot carries its "changed" value (4, 32, 256 and so on), the pattern no
    // longer matches and the card is drawn again. On the skip path, disabled, color, status and
    // badge keep their incoming values for the scope lambda at the end.
    if ((dirty and 0xb6d16db) == 38339730 && gapComposer.E()) {
        gapComposer.V()
    } else {
        if (disabledDefault != 0) {
            disabledActual = false
        }
        // With bit 0x10 of defaultFlags set, the passed color is replaced by
        // ColorKt.c(4292927712L).value; otherwise the caller's value stays.
        colorActual = if ((defaultFlags and 0x10) != 0) ColorKt.c(4292927712L).value else colorActual
        if (statusDefault != 0) {
            statusActual = null
        }
        if (badgeDefault != 0) {
            badgeActual = null
        }
        val companion = Modifier.Companion.a
        val fill = SizeKt.c
        val smallSpacing = 4f
        val chipCorner = 8f
        val shape = RoundedCornerShapeKt.b(chipCorner)
        val shadowColor = ColorKt.b(1081236820)
        // ShadowKt.a gets the 4 spacing, a rounded shape built from the 8 chipCorner and two
        // copies of one color. The border and the background both use a rounded shape built from
        // cardPadding, the same 16 that pads the content at 180.
        val shadowed = ShadowKt.a(fill, smallSpacing, shape, ColorKt.b(1081236820), shadowColor, 4)
        val borderColor = ColorKt.c(4293452765L)
        val cardPadding = 16f
        // highlighted only picks between a tinted fill and Color.f here. Nothing else in the card
        // reads it.
        val background = BackgroundKt.b(
            BorderKt.a(shadowed, 0.5f, borderColor, RoundedCornerShapeKt.b(cardPadding)),
            if (highlighted) ColorKt.c(4293585642L) else Color.f, RoundedCornerShapeKt.b(cardPadding)
        )
        val clickEnabled = !disabledActual
        gapComposer.b0(-537269222)
        // The onClick slot lives under 0x380000, and 1048576 is the value written at 133 when
        // h(onClick) is true. DelegatingAction(11, onClick) is rebuilt only in that case or when
        // P() yields the Composer.Companion.a marker; otherwise the value P() returned is used as
        // the click action.
        val onClickChanged = (0x380000 and dirty) == 1048576
        var remembered = gapComposer.P()
        if (onClickChanged || remembered === Composer.Companion.a) {
            remembered = DelegatingAction(11, onClick)
            gapComposer.m0(remembered)
        }
        val clickAction = remembered as Function0<Unit>
        gapComposer.p(false)
        // !disabledActual goes to ClickableKt.d next to the remembered action and background.
        // cardPadding then pads the result by 16 before it becomes the outer box's modifier.
        val padded = PaddingKt.g(ClickableKt.d(14, background, null, clickAction, clickEnabled), cardPadding)
        val topStart = Alignment.Companion.a
        val boxPolicy = BoxKt.d(topStart, false)
        val boxKeyHash = gapComposer.T.hashCode()
        val boxLocalMap = gapComposer.l()
        val boxModifier = ComposedModifierKt.c(gapComposer, padded)
        val nodeFactory = ComposeUiNode.Companion.b
        // The key hash, local map and materialised modifier are read before f0(). S then chooses
        // between k(nodeFactory) and p0(), and the Updater calls write the measure policy, locals,
        // key hash and modifier in that fixed order. Every layout node in this file repeats the
        // same sequence.
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.f
        Updater.b(gapComposer, boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.Companion.e
        Updater.b(gapComposer, boxLocalMap, setLocalMap)
        val setKeyHash = ComposeUiNode.Companion.g
        Updater.b(gapComposer, boxKeyHash, setKeyHash)
        val applyKeyHash = ComposeUiNode.Companion.h
        Updater.a(gapComposer, applyKeyHash)
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(gapComposer, boxModifier, setModifier)
        val boxScope = BoxScopeInstance.a
        // AlphaKt.a receives 0.5 for a disabled card and 1.0 otherwise, on top of the 1.0f and 162
        // size calls. A disabled card's icon and texts are therefore drawn faded beneath the
        // separate dimming box.
        val contentModifier = AlphaKt.a(SizeKt.f(SizeKt.d(companion, 1.0f), 162f), if (disabledActual) 0.5f else 1.0f)
        val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0)
        val columnKeyHash = gapComposer.T.hashCode()
        val columnLocalMap = gapComposer.l()
        val columnModifier = ComposedModifierKt.c(gapComposer, contentModifier)
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        Updater.b(gapComposer, columnPolicy, setMeasurePolicy)
        Updater.b(gapComposer, columnLocalMap, setLocalMap)
        ComposeUtils.applyCompositeKeyHash(columnKeyHash, gapComposer, setKeyHash, gapComposer, applyKeyHash)
        Updater.b(gapComposer, columnModifier, setModifier)
        // dirty and 0xe passes only iconRes's own slot bits to the painter lookup, so the lookup
        // ignores changes reported for the other parameters.
        val painter = PainterResources_androidKt.a(iconRes, dirty and 0xe, gapComposer)
        val iconTint = ColorKt.c(4280627769L)
        IconKt.a(painter, null, SizeKt.l(companion, 32f), iconTint, gapComposer, 3512, 0)
        SpacerKt.a(gapComposer, SizeKt.f(companion, smallSpacing))
        val titleSize = TextUnitKt.d(16)
        val titleLineHeight = TextUnitKt.d(24)
        val boldFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14))
        val bold = FontWeight.j
        val titleColor = ColorKt.c(4280627769L)
        // dirty shr 3 and 0xe moves the title's slot (bits 0x70) down into the lowest slot before
        // TextKt.d gets it. Subtitle uses shr 6 and the status chip uses shr 15 in the same way.
        // Example: a title slot of 32 becomes 4 after the shift.
        TextKt.d(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
            TextStyle(titleColor, titleSize, bold, null, boldFamily, 0L, 0, titleLineHeight, null, null, 16646104),
            gapComposer, dirty shr 3 and 0xe, 24576, 114686
        )
        gapComposer.b0(-1350911803)
        // A badge, when given, sits between the title and the subtitle after its own 4 spacer.
        // With badge null, the title is followed directly by the spacer before the subtitle.
        if (badgeActual != null) {
            SpacerKt.a(gapComposer, SizeKt.f(companion, smallSpacing))
            TextKt.d(
                badgeActual, null, ColorKt.c(4278215680L), TextUnitKt.d(10), null, bold, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, gapComposer, 1597824, 0, 262058
            )
        }
        com.google.android.gms.internal.mlkit_vision_face.a.l(gapComposer, false, companion, smallSpacing, gapComposer)
        val subtitleSize = TextUnitKt.d(14)
        val subtitleLineHeight = TextUnitKt.d(20)
        val regularFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14))
        val subtitleColor = ColorKt.c(4285426793L)
        TextKt.d(
            subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            TextStyle(subtitleColor, subtitleSize, null, null, regularFamily, 0L, 0, subtitleLineHeight, null, null, 16646108),
            gapComposer, dirty shr 6 and 0xe, 0, 131070
        )
        gapComposer.p(true)
        gapComposer.b0(1002134703)
        // Dimming layer over a disabled card
        if (disabledActual) {
            BoxKt.a(BackgroundKt.b(fill, ColorKt.c(3439329279L), RoundedCornerShapeKt.b(smallSpacing)), gapComposer, 0)
        }
        gapComposer.p(false)
        gapComposer.b0(1002142077)
        // Only the exact strings "Free" and "In Draft" get their own background and text colors.
        // Any other non-null status, including other casings such as "free", takes the third pair.
        // A null status, which includes a defaulted one, draws no chip.
        if (statusActual != null) {
            val chipBackground = if (statusActual == "Free") ColorKt.c(4291749839L)
                else if (statusActual == "In Draft") ColorKt.c(4294964173L) else ColorKt.c(4293454832L)
            val chipTextColor = if (statusActual == "Free") ColorKt.c(4278213123L)
                else if (statusActual == "In Draft") ColorKt.c(4286931972L) else ColorKt.c(4280627769L)
            // The chip is placed within the outer box through boxScope.a with
            // Alignment.Companion.c and padded by 10 and 4. It is built after the column and the
            // dimming box, so it follows them in the box.
            val chipModifier = PaddingKt.h(
                BackgroundKt.b(boxScope.a(companion, Alignment.Companion.c), chipBackground, RoundedCornerShapeKt.b(chipCorner)),
                10f, smallSpacing
            )
            val chipPolicy = BoxKt.d(topStart, false)
            val chipKeyHash = gapComposer.T.hashCode()
            val chipLocalMap = gapComposer.l()
            val chipMaterialized = ComposedModifierKt.c(gapComposer, chipModifier)
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(nodeFactory)
            } else {
                gapComposer.p0()
            }
            Updater.b(gapComposer, chipPolicy, setMeasurePolicy)
            Updater.b(gapComposer, chipLocalMap, setLocalMap)
            ComposeUtils.applyCompositeKeyHash(chipKeyHash, gapComposer, setKeyHash, gapComposer, applyKeyHash)
            Updater.b(gapComposer, chipMaterialized, setModifier)
            TextKt.d(
                statusActual, null, chipTextColor, TextUnitKt.d(10), null, null,
                FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, null, null, 0L, 0, false, 0, 0,
                null, gapComposer, dirty shr 15 and 0xe or 0x6000, 0, 261994
            )
            gapComposer.p(true)
        }
        gapComposer.p(false)
        gapComposer.p(true)
    }
    // t() may return null; when it does not, the stored UpdateAndTrackComposableLambda carries the
    // resolved disabled, color, status and badge values together with the original changedFlags
    // and defaultFlags. A later call through it therefore applies the same default bits to
    // already-resolved values.
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = UpdateAndTrackComposableLambda(
            iconRes, title, subtitle, disabledActual, colorActual, statusActual, onClick, highlighted, badgeActual,
            changedFlags, defaultFlags
        )
    }
}

/**
 * Draws a full-width row inside a bordered, shadowed card: a 32 icon, a bold single-line title
 * with an optional link icon, and a subtitle. Unlike UpdateCard, it only compares a parameter when
 * the caller left that slot at zero. Callers in this file pass 24576 (0x6000) to fill
 * showLinkIcon's slot themselves, and changedFlagsHigh and 0x1c00 for highlighted.
 */
fun ServiceListItem(
    iconRes: Int,
    title: String,
    subtitle: String,
    highlighted: Boolean,
    showLinkIcon: Boolean,
    onClick: Function0<Unit>,
    composer: Composer,
    changedFlags: Int,
    defaultFlags: Int
) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(-648591873)
    // Example: with changedFlags 0 and d(iconRes) true, changed starts at 4. If the caller passes
    // 2 in the low slot, changed keeps 2 and d is never called for iconRes.
    var changed = if ((changedFlags and 0xe) == 0) {
        (if (gapComposer.d(iconRes)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x70) == 0) {
        changed = changed or (if (gapComposer.f(title)) 32 else 16)
    }
    if ((changedFlags and 0x380) == 0) {
        changed = changed or (if (gapComposer.f(subtitle)) 256 else 128)
    }
    val highlightedDefault = defaultFlags and 8
    // defaultFlags 8 forces highlighted to false and 0x10 forces showLinkIcon to false. For
    // example, the R.string.find_aadhaar_centre row passes 8 with showLinkIcon true, so it shows
    // the link icon and is never highlighted.
    if (highlightedDefault != 0) {
        changed = changed or 0xc00
    } else if ((changedFlags and 0x1c00) == 0) {
        changed = changed or (if (gapComposer.g(highlighted)) 2048 else 1024)
    }
    val linkDefault = defaultFlags and 0x10
    if (linkDefault != 0) {
        changed = changed or 0x6000
    } else if ((changedFlags and 0xe000) == 0) {
        changed = changed or (if (gapComposer.g(showLinkIcon)) 16384 else 8192)
    }
    val dirty = if ((changedFlags and 0x70000) == 0) changed or (if (gapComposer.h(onClick)) 131072 else 65536) else changed
    var highlightedActual = highlighted
    var showLinkActual = showLinkIcon
    // Skipped only when the masked bits equal exactly 74898 and E() is true; otherwise the
    // defaults are applied and the row is drawn again.
    if ((dirty and 0x5b6db) == 74898 && gapComposer.E()) {
        gapComposer.V()
    } else {
        if (highlightedDefault != 0) {
            highlightedActual = false
        }
        if (linkDefault != 0) {
            showLinkActual = false
        }
        val companion = Modifier.Companion.a
        val fullWidth = SizeKt.d(companion, 1.0f)
        val corner = 12f
        val shape = RoundedCornerShapeKt.b(corner)
        val shadowColor = ColorKt.b(1081236820)
        val background = BackgroundKt.b(
            BorderKt.a(
                ShadowKt.a(fullWidth, 4f, shape, ColorKt.b(1081236820), shadowColor, 4),
                0.5f, ColorKt.c(4293452765L), RoundedCornerShapeKt.b(corner)
            ),
            if (highlightedActual) ColorKt.c(4293585642L) else Color.f, RectangleShapeKt.a
        )
        gapComposer.b0(499764435)
        // onClick's slot is 0x70000, and 131072 is the value set at 337 when h(onClick) is true.
        // DelegatingAction(10, onClick) is rebuilt only then or on the Composer.Companion.a
        // marker.
        val onClickChanged = (dirty and 0x70000) == 131072
        var remembered = gapComposer.P()
        if (onClickChanged || remembered === Composer.Companion.a) {
            remembered = DelegatingAction(10, onClick)
            gapComposer.m0(remembered)
        }
        val clickAction = remembered as Function0<Unit>
        gapComposer.p(false)
        val clickable = ClickableKt.d(15, background, null, clickAction, false)
        val padding = 16f
        val padded = PaddingKt.h(clickable, padding, padding)
        val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
        val boxKeyHash = gapComposer.T.hashCode()
        val boxLocalMap = gapComposer.l()
        val boxModifier = ComposedModifierKt.c(gapComposer, padded)
        val nodeFactory = ComposeUiNode.Companion.b
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.f
        Updater.b(gapComposer, boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.Companion.e
        Updater.b(gapComposer, boxLocalMap, setLocalMap)
        val setKeyHash = ComposeUiNode.Companion.g
        Updater.b(gapComposer, boxKeyHash, setKeyHash)
        val applyKeyHash = ComposeUiNode.Companion.h
        Updater.a(gapComposer, applyKeyHash)
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(gapComposer, boxModifier, setModifier)
        val centerVertically = Alignment.Companion.k
        val fill = SizeKt.c
        val start = Arrangement.a_3
        val rowPolicy = RowKt.a(start, centerVertically, gapComposer, 48)
        val rowKeyHash = gapComposer.T.hashCode()
        val rowLocalMap = gapComposer.l()
        val rowModifier = ComposedModifierKt.c(gapComposer, fill)
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        Updater.b(gapComposer, rowPolicy, setMeasurePolicy)
        Updater.b(gapComposer, rowLocalMap, setLocalMap)
        ComposeUtils.applyCompositeKeyHash(rowKeyHash, gapComposer, setKeyHash, gapComposer, applyKeyHash)
        Updater.b(gapComposer, rowModifier, setModifier)
        val painter = PainterResources_androidKt.a(iconRes, dirty and 0xe, gapComposer)
        val iconTint = ColorKt.c(4280627769L)
        IconKt.a(painter, null, SizeKt.l(companion, 32f), iconTint, gapComposer, 3512, 0)
        SpacerKt.a(gapComposer, SizeKt.p(companion, padding))
        // RowScopeInstance.a with 1.0f and SizeKt.p with 342 size the text column that sits
        // between the 16 spacer after the icon and the end of the row.
        val textColumnModifier = SizeKt.p(RowScopeInstance.a.a(companion, 1.0f), 342f)
        val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0)
        val columnKeyHash = gapComposer.T.hashCode()
        val columnLocalMap = gapComposer.l()
        val columnModifier = ComposedModifierKt.c(gapComposer, textColumnModifier)
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        Updater.b(gapComposer, columnPolicy, setMeasurePolicy)
        Updater.b(gapComposer, columnLocalMap, setLocalMap)
        ComposeUtils.applyCompositeKeyHash(columnKeyHash, gapComposer, setKeyHash, gapComposer, applyKeyHash)
        Updater.b(gapComposer, columnModifier, setModifier)
        val titleRowPolicy = RowKt.a(start, centerVertically, gapComposer, 48)
        val titleRowKeyHash = gapComposer.T.hashCode()
        val titleRowLocalMap = gapComposer.l()
        val titleRowModifier = ComposedModifierKt.c(gapComposer, companion)
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        Updater.b(gapComposer, titleRowPolicy, setMeasurePolicy)
        Updater.b(gapComposer, titleRowLocalMap, setLocalMap)
        ComposeUtils.applyCompositeKeyHash(titleRowKeyHash, gapComposer, setKeyHash, gapComposer, applyKeyHash)
        Updater.b(gapComposer, titleRowModifier, setModifier)
        val titleSize = TextUnitKt.d(16)
        val titleLineHeight = TextUnitKt.d(24)
        val boldFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14))
        val bold = FontWeight.j
        val titleColor = ColorKt.c(4280627769L)
        TextKt.d(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
            TextStyle(titleColor, titleSize, bold, null, boldFamily, 0L, 0, titleLineHeight, null, null, 16646104),
            gapComposer, dirty shr 3 and 0xe, 24576, 114686
        )
        val smallSpacing = 8f
        // An 8 spacer always follows the title. With showLinkActual true, a second 8 spacer and
        // the R.drawable.ic_link icon come after it, and the icon's size reuses the 12 corner
        // value.
        SpacerKt.a(gapComposer, SizeKt.p(companion, smallSpacing))
        gapComposer.b0(66993182)
        if (showLinkActual) {
            SpacerKt.a(gapComposer, SizeKt.p(companion, smallSpacing))
            val linkPainter = PainterResources_androidKt.a(R.drawable.ic_link, 0, gapComposer)
            val linkTint = ColorKt.c(4280627769L)
            IconKt.a(linkPainter, null, SizeKt.l(companion, corner), linkTint, gapComposer, 3512, 0)
        }
        gapComposer.p(false)
        gapComposer.p(true)
        SpacerKt.a(gapComposer, SizeKt.f(companion, smallSpacing))
        val subtitleSize = TextUnitKt.d(14)
        val subtitleLineHeight = TextUnitKt.d(20)
        val regularFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14))
        val regular = FontWeight.g
        val subtitleColor = ColorKt.c(4285426793L)
        TextKt.d(
            subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            TextStyle(subtitleColor, subtitleSize, regular, null, regularFamily, 0L, 0, subtitleLineHeight, null, null, 16646104),
            gapComposer, dirty shr 6 and 0xe, 0, 131070
        )
        androidx.camera.core.impl.utils.a.x(gapComposer, true, true, true)
    }
    // UpdateComposableLambda receives the resolved highlighted and showLink values along with the
    // original changedFlags and defaultFlags.
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = UpdateComposableLambda(
            iconRes, title, subtitle, highlightedActual, showLinkActual, onClick, changedFlags, defaultFlags
        )
    }
}

/**
 * Builds the services page from one SSUPHistoryResponse: headings with a link to track requests,
 * cards for pending drafts, a two-column grid of update services, rows for other services, an
 * optional locked banner and a loading overlay. Five feature flags are read at the start of every
 * pass and gate the mobile, address and email cells, the contact card row, the offline eKYC row
 * and which drafts appear. The delete call's ApiState feeds both the $1 effect and the overlay.
 */
fun AadhaarUpdateContent(
    uid: String,
    name: String,
    mobile: String,
    email: String,
    address: String,
    authToken: String,
    response: SSUPHistoryResponse,
    model: AadhaarDetailsUpdateViewModel,
    controller: NavHostController,
    onBack: NavigationAction,
    onNavigateUp: NavigationAction,
    modifier: Modifier,
    locked: Boolean,
    composer: Composer,
    changedFlags: Int,
    changedFlagsHigh: Int
) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(-2131687517)
    val key = FeatureKey.ADDRESS_UPDATE
    val repository = featureFlagRepository
    val addressEnabled = repository.isEnabled(key)
    val mobileEnabled = repository.isEnabled(FeatureKey.MOBILE_NUMBER_UPDATE)
    val contactCardEnabled = repository.isEnabled(FeatureKey.CONTACT_CARD)
    val offlineEkycEnabled = repository.isEnabled(FeatureKey.OFFLINE_EKYC)
    val emailEnabled = repository.isEnabled(FeatureKey.EMAIL_UPDATE)
    val context = gapComposer.j(AndroidCompositionLocals_androidKt.b) as Context
    gapComposer.b0(673049240)
    // The snackbar host, banner flag, coroutine scope, resume flag, item list and pending list all
    // follow one pattern. The value is built only when P(), or restartReplaceGroup, yields the
    // Composer.Companion.a marker, and it is then handed to m0. Each restartReplaceGroup call
    // carries the next group key, so these blocks and the b0/p calls around them stay in a fixed
    // order.
    var snackbarValue = gapComposer.P()
    val empty = Composer.Companion.a
    if (snackbarValue === empty) {
        snackbarValue = SnackbarHostState()
        gapComposer.m0(snackbarValue)
    }
    val snackbarHostState = snackbarValue as SnackbarHostState
    var bannerValue = ComposeUtils.restartReplaceGroup(gapComposer, false, 673051098)
    if (bannerValue === empty) {
        bannerValue = SnapshotStateKt.g(false)
        gapComposer.m0(bannerValue)
    }
    // showBanner starts false. It is handed to the grid cells, the contact and offline rows and
    // the banner effect, and its value decides whether LockedBanner is drawn below.
    val showBanner = bannerValue as MutableState<Boolean>
    gapComposer.p(false)
    var scopeValue = gapComposer.P()
    if (scopeValue === empty) {
        scopeValue = EffectsKt.i(gapComposer)
        gapComposer.m0(scopeValue)
    }
    val coroutineScope = scopeValue as CoroutineScope
    gapComposer.b0(673054586)
    var resumeValue = gapComposer.P()
    if (resumeValue === empty) {
        resumeValue = SnapshotStateKt.g(false)
        gapComposer.m0(resumeValue)
    }
    val resumeState = resumeValue as MutableState<Boolean>
    var itemsValue = ComposeUtils.restartReplaceGroup(gapComposer, false, 673056249)
    if (itemsValue === empty) {
        // toUpdateItems runs on response only in the marker case. On later passes the list comes
        // from whatever restartReplaceGroup yields, not from the response passed in.
        itemsValue = response.toUpdateItems()
        gapComposer.m0(itemsValue)
    }
    val updateItems = itemsValue as List<*>
    var pendingValue = ComposeUtils.restartReplaceGroup(gapComposer, false, 673058229)
    // The pending list is a SnapshotStateList rather than a plain list, and it is the object given
    // to the $1 effect and read by every loop below. Example: items [A resumable, B not, C
    // resumable] give pending [A, C], in the same order.
    if (pendingValue === empty) {
        val pending = SnapshotStateList<UpdateItem>()
        pendingValue = pending
        // Only drafts that can still be resumed are listed as pending actions
        val resumable = ArrayList<UpdateItem>()
        for (element in updateItems) {
            if ((element as UpdateItem).resumable) {
                resumable.add(element)
            }
        }
        pending.addAll(resumable)
        gapComposer.m0(pendingValue)
    }
    val pendingItems = pendingValue as SnapshotStateList<UpdateItem>
    gapComposer.p(false)
    // clearSrnHistoryState is collected into deleteState. isLoading is true only while its value
    // equals ApiState.Fetching, and it is what LoadingOverlay receives at the end of this
    // function.
    val deleteState = SnapshotStateKt.a(model.clearSrnHistoryState, null, null, gapComposer, 56, 2)
    val isLoading = deleteState.value == ApiState.Fetching
    // deleteState.value is the key passed with the $1 block, which also receives the snackbar
    // host, the model and the pending list.
    EffectsKt.e(
        gapComposer, deleteState.value,
        `UpdateAndTrackNavHostKt$AadhaarUpdateContent$1`(snackbarHostState, model, pendingItems, deleteState, null)
    )
    val filled = modifier.g(SizeKt.c)
    // The scroll is applied to the single outer column, so the headings, drafts, grid and list
    // rows all scroll as one. spacing, 16, is both the outer padding and the gap used between most
    // sections.
    val scrolled = ScrollKt.b(BackgroundKt.b(filled, Color.i, RectangleShapeKt.a), ScrollKt.a(gapComposer))
    val spacing = 16f
    val padded = PaddingKt.g(scrolled, spacing)
    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0)
    val columnKeyHash = gapComposer.T.hashCode()
    val columnLocalMap = gapComposer.l()
    val columnModifier = ComposedModifierKt.c(gapComposer, padded)
    val nodeFactory = ComposeUiNode.Companion.b
    gapComposer.f0()
    if (gapComposer.S) {
        gapComposer.k(nodeFactory)
    } else {
        gapComposer.p0()
    }
    val setMeasurePolicy = ComposeUiNode.Companion.f
    Updater.b(gapComposer, columnPolicy, setMeasurePolicy)
    val setLocalMap = ComposeUiNode.Companion.e
    Updater.b(gapComposer, columnLocalMap, setLocalMap)
    val setKeyHash = ComposeUiNode.Companion.g
    Updater.b(gapComposer, columnKeyHash, setKeyHash)
    val applyKeyHash = ComposeUiNode.Companion.h
    Updater.a(gapComposer, applyKeyHash)
    val setModifier = ComposeUiNode.Companion.d
    Updater.b(gapComposer, columnModifier, setModifier)
    val servicesTitle = StringResources_androidKt.b(gapComposer, R.string.services1)
    val headingSize = TextUnitKt.d(24)
    val headingLineHeight = TextUnitKt.d(32)
    val headingFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14))
    val bold = FontWeight.j
    val headingColor = ColorKt.c(4279052621L)
    val headingStyle = TextStyle(headingColor, headingSize, bold, null, headingFamily, 0L, 0, headingLineHeight, null, null, 16646104)
    val companion = Modifier.Companion.a
    TextKt.d(
        servicesTitle, PaddingKt.i(companion, 0.0f, 2f, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        headingStyle, gapComposer, 48, 0, 131068
    )
    SpacerKt.a(gapComposer, SizeKt.f(companion, spacing))
    val spaceBetween = Arrangement.g
    val centerVertically = Alignment.Companion.k
    val fullWidth = SizeKt.d(companion, 1.0f)
    // The update heading and the track heading share one row built with the spaceBetween
    // arrangement. Only the track text is clickable, through HomeClickAction(2, context, uid).
    val rowPolicy = RowKt.a(spaceBetween, centerVertically, gapComposer, 54)
    val rowKeyHash = gapComposer.T.hashCode()
    val rowLocalMap = gapComposer.l()
    val rowModifier = ComposedModifierKt.c(gapComposer, fullWidth)
    gapComposer.f0()
    if (gapComposer.S) {
        gapComposer.k(nodeFactory)
    } else {
        gapComposer.p0()
    }
    Updater.b(gapComposer, rowPolicy, setMeasurePolicy)
    Updater.b(gapComposer, rowLocalMap, setLocalMap)
    ComposeUtils.applyCompositeKeyHash(rowKeyHash, gapComposer, setKeyHash, gapComposer, applyKeyHash)
    Updater.b(gapComposer, rowModifier, setModifier)
    val updateTitle = StringResources_androidKt.b(gapComposer, R.string.update_aadhaar1)
    val updateTitleSize = TextUnitKt.d(16)
    val updateTitleLineHeight = TextUnitKt.d(24)
    val updateTitleFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14))
    val updateTitleColor = ColorKt.c(4279052621L)
    TextKt.d(
        updateTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        TextStyle(updateTitleColor, updateTitleSize, bold, null, updateTitleFamily, 0L, 0, updateTitleLineHeight, null, null, 16646104),
        gapComposer, 0, 0, 131070
    )
    val trackTitle = StringResources_androidKt.b(gapComposer, R.string.track_my_requests)
    val trackSize = TextUnitKt.d(16)
    val trackLineHeight = TextUnitKt.d(24)
    val trackFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14))
    val trackColor = ColorKt.c(4278856259L)
    val trackStyle = TextStyle(trackColor, trackSize, bold, null, trackFamily, 0L, 0, trackLineHeight, null, null, 16642008)
    TextKt.d(
        trackTitle, ClickableKt.d(15, companion, null, HomeClickAction(2, context, uid) as Function0<Unit>, false), 0L, 0L, null, null, null, 0L,
        null, null, 0L, 0, false, 0, 0, trackStyle, gapComposer, 0, 0, 131068
    )
    gapComposer.p(true)
    SpacerKt.a(gapComposer, SizeKt.f(companion, 10f))
    gapComposer.b0(1953678823)
    // The heading and cards appear only when pendingItems has at least one element. The heading is
    // still drawn when every item maps to a type whose flag is off.
    if (!pendingItems.isEmpty()) {
        val pendingTitle = StringResources_androidKt.b(gapComposer, R.string.my_pending_actions1)
        val pendingSize = TextUnitKt.d(16)
        val pendingLineHeight = TextUnitKt.d(24)
        val pendingFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14))
        val pendingColor = ColorKt.c(4279052621L)
        val pendingStyle = TextStyle(pendingColor, pendingSize, bold, null, pendingFamily, 0L, 0, pendingLineHeight, null, null, 16646104)
        val pendingTitleWidth = SizeKt.p(companion, 342f)
        val pendingSpacing = 12f
        TextKt.d(
            pendingTitle, PaddingKt.k(pendingTitleWidth, 0.0f, 0.0f, 0.0f, pendingSpacing, 7), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, pendingStyle, gapComposer, 48, 0, 131068
        )
        SpacerKt.a(gapComposer, SizeKt.f(companion, spacing))
        for (item in pendingItems) {
            // A new SharedPreferencesStorage is built for each item and read under
            // "last_update_type_" followed by the item's srn. Whatever getString returns for a
            // missing key is compared against "EMAIL_ONLY" and "MOBILE_ONLY" like any other value.
            val lastUpdateType = SharedPreferencesStorage(context).getString("last_update_type_" + item.srn)
            // The locally stored update type wins over the title and action reported by the server
            val updateType = if (lastUpdateType != "EMAIL_ONLY") {
                if (lastUpdateType == "MOBILE_ONLY" || item.title == "Mobile Number Update") {
                    "Mobile Number Update"
                } else if (item.title != "Email ID Update" && item.title != "Email Update") {
                    if (item.title == "Head of Family Update") {
                        "Address Update (HOF)"
                    } else if (item.title == "Address Update") {
                        "Address Update"
                    } else {
                        val action = item.action
                        if (action != null && action.contains("email", true)) {
                            "Email Update"
                        } else {
                            val mobileAction = item.action
                            if (mobileAction != null && mobileAction.contains("mobile", true)) {
                                "Mobile Number Update"
                            } else {
                                item.title
                            }
                        }
                    }
                } else {
                    "Email Update"
                }
            } else {
                "Email Update"
            }
            item.title
            item.action
            item.srn
            // "Address Update (HOF)" and any unrecognised type are always shown, and the three
            // named types follow their flags. Example: with EMAIL_UPDATE off, a draft stored as
            // "EMAIL_ONLY" is hidden even if its title names mobile.
            val visible = when (updateType) {
                "Address Update" -> addressEnabled
                "Email Update" -> emailEnabled
                "Address Update (HOF)" -> true
                "Mobile Number Update" -> mobileEnabled
                else -> true
            }
            gapComposer.b0(1953751804)
            if (visible) {
                item.title
                item.action
                item.srn
                val draftIcon: Int = R.drawable.union
                // The card title is the derived updateType, not item.title. The subtitle is
                // item.date joined by ComposeUtils.concat with " | saved as draft".
                val draftSubtitle = ComposeUtils.concat(item.date, " | saved as draft")
                val srn = item.srn
                val transparent = Color.d
                // Each card gets a new UpdateActionHandler2 on every pass, carrying updateType,
                // the item, authToken, the identity fields and resumeState, as its resume action.
                // UiActionTask(model, uid, item, 4) is its delete action, which
                // UpdateCardWithCancellation passes on to its confirm dialog.
                UpdateCardWithCancellation(
                    draftIcon, updateType, draftSubtitle, srn, transparent,
                    UpdateActionHandler2(updateType, context, item, authToken, uid, mobile, name, email, resumeState),
                    UiActionTask(model, uid, item, 4), 0, 0, gapComposer, 24576
                )
                SpacerKt.a(gapComposer, SizeKt.f(companion, pendingSpacing))
            }
            gapComposer.p(false)
        }
    }
    gapComposer.p(false)
    val sectionSpacing = 12f
    SpacerKt.a(gapComposer, SizeKt.f(companion, sectionSpacing))
    // An item counts as a pending email draft if it is stored as "EMAIL_ONLY", is titled "Email ID
    // Update" or "Email Update", or has "email" in its action ignoring case; the first match ends
    // the scan. Because this does not test the mobile rules first, an item titled "Mobile Number
    // Update" whose action mentions email shows a mobile card yet still sets hasPendingEmail.
    var hasPendingEmail = false
    if (!pendingItems.isEmpty()) {
        for (item in pendingItems) {
            if (SharedPreferencesStorage(context).getString("last_update_type_" + item.srn) != "EMAIL_ONLY" &&
                item.title != "Email ID Update" && item.title != "Email Update"
            ) {
                val action = item.action
                if (action == null || !action.contains("email", true)) {
                    continue
                }
            }
            hasPendingEmail = true
            break
        }
    }
    // Mobile counts as pending when an item is stored as MOBILE_ONLY, carries the title
    // "Mobile Number Update", or has "mobile" in its action (ignoring case), whether or not an
    // email draft is pending.
    var hasPendingMobile = false
    // Stored "EMAIL_ONLY" does not block this test: such an item with "mobile" in its action sets
    // hasPendingMobile even though its card reads "Email Update".
    if (!pendingItems.isEmpty()) {
        for (item in pendingItems) {
            if (SharedPreferencesStorage(context).getString("last_update_type_" + item.srn) != "MOBILE_ONLY" &&
                item.title != "Mobile Number Update"
            ) {
                val action = item.action
                if (action == null || !action.contains("mobile", true)) {
                    continue
                }
            }
            hasPendingMobile = true
            break
        }
    }
    // An item counts when its title is exactly "Address Update" and its action mentions neither
    // email nor mobile, or when its action contains "address" ignoring case. Stored types are not
    // read here. Examples: "Address Update" with a null action counts; "Address Update" with the
    // action "mobile" does not; the title "Other" with the action "Change ADDRESS" counts.
    var hasPendingAddress = false
    if (!pendingItems.isEmpty()) {
        for (item in pendingItems) {
            val emailAction = item.action
            val isEmail = emailAction != null && emailAction.contains("email", true)
            val mobileAction = item.action
            val isMobile = mobileAction != null && mobileAction.contains("mobile", true)
            if (item.title != "Address Update" || isEmail || isMobile) {
                val addressAction = item.action
                if (addressAction == null || !addressAction.contains("address", true)) {
                    continue
                }
            }
            hasPendingAddress = true
            break
        }
    }
    // Only the exact title "Head of Family Update" sets this flag. It goes to the address cell
    // together with hasPendingAddress.
    var hasPendingHof = false
    if (!pendingItems.isEmpty()) {
        for (item in pendingItems) {
            if (item.title == "Head of Family Update") {
                hasPendingHof = true
                break
            }
        }
    }
    if (!pendingItems.isEmpty()) {
        for (item in pendingItems) {
            if (item.title == "Name Update") {
                break
            }
        }
    }
    pendingItems.size
    for (item in pendingItems) {
        item.title
        item.action
    }
    gapComposer.b0(1953994282)
    // The grid list is built in a fixed order: the mobile cell if MOBILE_NUMBER_UPDATE is on, the
    // address cell if ADDRESS_UPDATE is on, the email cell if EMAIL_UPDATE is on, and the $4 cell
    // always. It therefore holds one to four entries. Example: with only mobile and email on, the
    // list is [mobile, email, $4], which ServiceGrid lays out as two rows, the second padded with
    // a spacer.
    val gridItems = buildList {
        gapComposer.b0(1953990221)
        if (mobileEnabled) {
            add(
                ComposableLambdaKt.b(
                    1912493300,
                    `UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$1`(
                        context, snackbarHostState, showBanner, uid, name, mobile, authToken, coroutineScope,
                        hasPendingMobile, locked
                    ), gapComposer
                )
            )
        }
        gapComposer.p(false)
        gapComposer.b0(1954051246)
        // The address cell is the only one that receives address and email together, and it takes
        // both hasPendingAddress and hasPendingHof. Like the others, it also gets locked, the
        // coroutine scope, the snackbar host and showBanner.
        if (addressEnabled) {
            add(
                ComposableLambdaKt.b(
                    -338549525,
                    `UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$2`(
                        hasPendingAddress, hasPendingHof, locked, coroutineScope, context, snackbarHostState, showBanner,
                        uid, name, mobile, address, email, authToken, null
                    ), gapComposer
                )
            )
        }
        gapComposer.p(false)
        gapComposer.b0(1954126865)
        if (emailEnabled) {
            add(
                ComposableLambdaKt.b(
                    2045891116,
                    `UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$3`(
                        context, snackbarHostState, showBanner, uid, name, mobile, email, authToken, coroutineScope,
                        hasPendingEmail, locked
                    ), gapComposer
                )
            )
        }
        gapComposer.p(false)
        add(
            ComposableLambdaKt.b(
                1724610585,
                `UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$4`(locked, context, showBanner, uid, name, mobile),
                gapComposer
            )
        )
    }
    gapComposer.p(false)
    // Each entry in gridItems is a ComposableLambdaKt.b result, and ServiceGrid casts it back to a
    // Function2 before calling it with the composer and 0.
    ServiceGrid(gridItems, gapComposer, 8)
    SpacerKt.a(gapComposer, SizeKt.f(companion, spacing))
    val othersTitle = StringResources_androidKt.b(gapComposer, R.string.others_services1)
    val othersSize = TextUnitKt.d(16)
    val othersLineHeight = TextUnitKt.d(24)
    val othersFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14))
    val othersWeight = FontWeight.j
    val othersColor = ColorKt.c(4279052621L)
    val othersStyle = TextStyle(othersColor, othersSize, othersWeight, null, othersFamily, 0L, 0, othersLineHeight, null, null, 16646104)
    TextKt.d(
        othersTitle, SizeKt.f(SizeKt.p(companion, 342f), 24f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        othersStyle, gapComposer, 48, 0, 131068
    )
    SpacerKt.a(gapComposer, SizeKt.f(companion, sectionSpacing))
    gapComposer.b0(1954247986)
    // Both flag-gated rows pass locked as highlighted and defaultFlags 16, so showLinkIcon is
    // forced to false. highlighted's slot is taken from changedFlagsHigh and 0x1c00. Their click
    // lambdas also receive locked and showBanner.
    if (contactCardEnabled) {
        ServiceListItem(
            R.drawable.ic_contact_share, StringResources_androidKt.b(gapComposer, R.string.share_contact_card2),
            StringResources_androidKt.b(gapComposer, R.string.share_your_contact_details_in_a_scan), locked, false,
            ContactIntentLambda(locked, context, showBanner, name, mobile, email, uid) as Function0<Unit>, gapComposer,
            changedFlagsHigh and 0x1c00, 16
        )
    }
    com.google.android.gms.internal.mlkit_vision_face.a.l(gapComposer, false, companion, spacing, gapComposer)
    gapComposer.b0(1954282127)
    if (offlineEkycEnabled) {
        ServiceListItem(
            R.drawable.download_offline_icon, StringResources_androidKt.b(gapComposer, R.string.download_offline_head),
            StringResources_androidKt.b(gapComposer, R.string.download_offline_desc), locked, false,
            FlowLaunchAction(locked, context, uid, mobile, name, showBanner) as Function0<Unit>, gapComposer, changedFlagsHigh and 0x1c00, 16
        )
    }
    com.google.android.gms.internal.mlkit_vision_face.a.l(gapComposer, false, companion, spacing, gapComposer)
    // The two rows for finding a centre and booking an appointment differ only in their strings
    // and icon, and in ContextAction's second argument, 22 or 23. Both show the link icon.
    ServiceListItem(
        R.drawable.ic_address_new, StringResources_androidKt.b(gapComposer, R.string.find_aadhaar_centre),
        StringResources_androidKt.b(gapComposer, R.string.find_nearby_aadhaar_centers), false, true,
        ContextAction(context, 22) as Function0<Unit>, gapComposer, 24576, 8
    )
    SpacerKt.a(gapComposer, SizeKt.f(companion, spacing))
    ServiceListItem(
        R.drawable.ic_schedule, StringResources_androidKt.b(gapComposer, R.string.book_an_appointment),
        StringResources_androidKt.b(gapComposer, R.string.book_appointment_at_nearest_aadhaar_centre), false,
        true, ContextAction(context, 23) as Function0<Unit>, gapComposer, 24576, 8
    )
    SpacerKt.a(gapComposer, SizeKt.f(companion, spacing))
    // This row starts AadhaarUpdateHistoryActivity directly, with uid under the extra "uid". It is
    // neither highlighted nor linked, because it passes false and false with defaultFlags 8.
    ServiceListItem(
        R.drawable.update_history, StringResources_androidKt.b(gapComposer, R.string.aadhaar_update_history),
        StringResources_androidKt.b(gapComposer, R.string.view_the_updates_made_to_your_aadhaar), false, false,
        { context.startActivity(Intent(context, AadhaarUpdateHistoryActivity::class.java).putExtra("uid", uid)) },
        gapComposer, 24576, 8
    )
    SpacerKt.a(gapComposer, SizeKt.f(companion, spacing))
    gapComposer.p(true)
    gapComposer.b0(673839633)
    // While showBanner is true, the $3$1 block, built once and given showBanner, is passed with
    // Unit as its key, and LockedBanner is drawn in a box whose PaddingKt.k call adds 80 on one
    // side. With showBanner false, neither the effect nor the banner is emitted.
    if (showBanner.value) {
        gapComposer.b0(673840989)
        var hideValue = gapComposer.P()
        if (hideValue === empty) {
            hideValue = `UpdateAndTrackNavHostKt$AadhaarUpdateContent$3$1`(showBanner, null)
            gapComposer.m0(hideValue)
        }
        val hideBanner = hideValue as Function2<*, *, *>
        gapComposer.p(false)
        EffectsKt.e(gapComposer, Unit, hideBanner)
        val bannerModifier = PaddingKt.k(SizeKt.c, 0.0f, 0.0f, 0.0f, 80f, 7)
        val bannerPolicy = BoxKt.d(Alignment.Companion.h, false)
        val bannerKeyHash = gapComposer.T.hashCode()
        val bannerLocalMap = gapComposer.l()
        val bannerMaterialized = ComposedModifierKt.c(gapComposer, bannerModifier)
        val bannerNodeFactory = ComposeUiNode.Companion.b
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(bannerNodeFactory)
        } else {
            gapComposer.p0()
        }
        Updater.b(gapComposer, bannerPolicy, ComposeUiNode.Companion.f)
        Updater.b(gapComposer, bannerLocalMap, ComposeUiNode.Companion.e)
        Updater.b(gapComposer, bannerKeyHash, ComposeUiNode.Companion.g)
        Updater.a(gapComposer, ComposeUiNode.Companion.h)
        Updater.b(gapComposer, bannerMaterialized, ComposeUiNode.Companion.d)
        LockedBanner()
        gapComposer.p(true)
    }
    gapComposer.p(false)
    // LoadingOverlay comes after the column and the banner, and it draws only while deleteState
    // holds ApiState.Fetching.
    LoadingOverlay(isLoading, gapComposer, 0)
    // The stored L0 lambda gets every original argument, including both change-flag ints, so a
    // later call through it sees the same response and model.
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = androidx.compose.material3.L0(
            uid, name, mobile, email, address, authToken, response, model,
            controller, onBack, onNavigateUp, modifier, locked, changedFlags, changedFlagsHigh
        )
    }
}

/**
 * Assigns value to state.value; any pass that read this state sees the new value the next time it
 * runs.
 */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Drives the page from model.ssupHistoryState. Fetching shows a full-size Lottie loader. Error
 * shows a long toast with msg and calls NavController.e with "update_and_track" and true. Content
 * decodes the payload and either reports errorDetails the same way or renders
 * AadhaarUpdateContent. Any other value, null included, draws nothing.
 */
fun AadhaarUpdateScreen(
    uid: String,
    name: String,
    mobile: String,
    email: String,
    address: String,
    dateOfBirth: String,
    authToken: String,
    model: AadhaarDetailsUpdateViewModel,
    controller: NavHostController,
    onBack: NavigationAction,
    locked: Boolean,
    composer: Composer,
    changedFlags: Int
) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(-318908536)
    val context = gapComposer.j(AndroidCompositionLocals_androidKt.b) as Context
    val historyState = SnapshotStateKt.a(model.ssupHistoryState, null, null, gapComposer, 56, 2)
    // SsupHistoryRefresh(model, uid) is given to LifecycleEventEffect for
    // Lifecycle.Event.ON_RESUME, so it runs each time the hosting lifecycle resumes, not only on
    // the first pass.
    LifecycleEffectKt.LifecycleEventEffect(Lifecycle.Event.ON_RESUME, null, SsupHistoryRefresh(model, uid), gapComposer, 6, 2)
    val value = historyState.value as ApiState<*>?
    if (value is ApiState.Fetching) {
        gapComposer.b0(1247213944)
        val loader = UtilityR.raw.loader
        LottieAnimationKt.a(
            RememberLottieCompositionKt.c(LottieCompositionSpec.RawRes(loader), gapComposer).value,
            SizeKt.c, false, Int.MAX_VALUE, gapComposer, 1572920, 4194236
        )
        gapComposer.p(false)
    } else if (value is ApiState.Error) {
        gapComposer.b0(1247589385)
        gapComposer.p(false)
        // Toast duration 1 is the long length. The errorDetails branch below uses 0, the short
        // one.
        Toast.makeText(context, (historyState.value as ApiState.Error).msg, 1).show()
        NavController.e(controller, "update_and_track", true)
    } else if (value is ApiState.Content<*>) {
        gapComposer.b0(1247959463)
        val responseType = SSUPHistoryResponse::class.java
        // The history arrives as Base64-encoded JSON
        val encoded = (historyState.value as ApiState.Content<*>).response as String
        val charset = Charsets.UTF_8
        // The string is turned back into UTF-8 bytes, Base64-decoded with flags 0, and the bytes
        // are rebuilt as UTF-8 text. A payload that is not valid Base64 makes Base64.decode throw
        // IllegalArgumentException during this pass.
        val decodedBytes = Base64.decode(encoded.toByteArray(charset), 0)
        val json = String(decodedBytes, charset)
        // The decoded JSON text, a Gson instance and the SSUPHistoryResponse class go to a.g, and
        // the result is cast to SSUPHistoryResponse.
        val history = com.google.android.gms.internal.mlkit_vision_face.a.g(responseType, Gson(), json) as SSUPHistoryResponse
        // A response carrying errorDetails is treated like an Error state: a short toast with
        // messageEnglish, then the same NavController.e call with "update_and_track".
        if (history.errorDetails != null) {
            Toast.makeText(context, history.errorDetails?.messageEnglish, 0).show()
            NavController.e(controller, "update_and_track", true)
        } else {
            val companion = Modifier.Companion.a
            // onBack is forwarded unchanged, while onNavigateUp is a new
            // NavigationAction(controller, 14). Modifier.Companion.a is passed as the page
            // modifier.
            AadhaarUpdateContent(
                uid, name, mobile, email, address, authToken, history, model, controller, onBack,
                NavigationAction(controller, 14), companion, locked, gapComposer, 1226309632, 384
            )
        }
        gapComposer.p(false)
    } else {
        gapComposer.b0(-1899356303)
        gapComposer.p(false)
    }
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = unnamed.UpdateScreenRecompose(
            uid, name, mobile, email, address, dateOfBirth, authToken, model, controller, onBack, locked, changedFlags
        )
    }
}

/**
 * The sheet state comes from ModalBottomSheetKt.g on every pass, whether or not the sheet is
 * shown, and the sheet itself is emitted only while visible is true. onDismiss goes both as the
 * first argument of ModalBottomSheetKt.a and into the $1 content together with documents. There is
 * no skip test, so the body runs on every pass.
 */
fun AcceptedDocumentsSection(documents: List<*>, visible: Boolean, onDismiss: Function0<Unit>, composer: Composer, changedFlags: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(1858859986)
    val sheetState = ModalBottomSheetKt.g(true, null, gapComposer, 6, 2)
    if (visible) {
        val white = Color.f
        val corner = 30f
        ModalBottomSheetKt.a(
            onDismiss, null, sheetState, 0.0f, false, RoundedCornerShapeKt.c(corner, corner), white, 0L, 8f, 0L, null,
            null, null,
            ComposableLambdaKt.b(
                1272379403,
                `UpdateAndTrackNavHostKt$AcceptedDocumentsSection$1`(documents, onDismiss), gapComposer
            ), gapComposer,
            102236166, 3078, 6810
        )
    }
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = ScreenContentLambda(documents, visible, onDismiss, changedFlags, 5)
    }
}

/**
 * Offers the address update choices. Both sub-features are read from the raw flags map under
 * ADDRESS_UPDATE's key rather than through isEnabled, and each needs the parent flag enabled as
 * well. Example: a parent that is enabled, with hof_based_update enabled and no
 * document_based_update entry, gives hofEnabled true and documentEnabled false. A missing parent
 * entry gives false for both.
 */
fun AddressUpdateOptions(
    uid: String,
    onBack: Function0<Unit>,
    controller: NavHostController,
    model: DocumentBasedViewModel,
    onResult: UpdateNavState,
    composer: Composer,
    changedFlags: Int
) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(-853659046)
    val key = FeatureKey.ADDRESS_UPDATE
    val repository = featureFlagRepository
    val hofFlag = (repository.flags.value as Map<*, *>)[key.key] as FeatureFlag?
    val available = true
    val hofEnabled: Boolean
    if (hofFlag == null || !hofFlag.enabled) {
        hofEnabled = false
    } else {
        val feature = hofFlag.subFeatures["hof_based_update"] as SubFeature?
        hofEnabled = feature != null && feature.enabled
    }
    val documentFlag = (repository.flags.value as Map<*, *>)[key.key] as FeatureFlag?
    val documentEnabled: Boolean
    if (documentFlag == null || !documentFlag.enabled) {
        documentEnabled = false
    } else {
        val feature = documentFlag.subFeatures["document_based_update"] as SubFeature?
        documentEnabled = if (feature == null || !feature.enabled) false else available
    }
    val context = gapComposer.j(AndroidCompositionLocals_androidKt.b) as Context
    // fetchState feeds isLoading and also keys the AddressUpdateResponseEffect, which gets
    // context, onResult and the state. It therefore runs again each time the state's value
    // changes.
    val addressState = SnapshotStateKt.a(model.fetchState, null, null, gapComposer, 56, 2)
    val isLoading = addressState.value == ApiState.Fetching
    LaunchedEffect(addressState.value, AddressUpdateResponseEffect(context, onResult, addressState))
    val fill = SizeKt.c
    val background = AadhaarColors.background
    // The same AadhaarColors.background is applied both through BackgroundKt.b and as a
    // ScaffoldKt.a argument. The title lambda wraps AddressUpdateOptionsTitle(onBack). The content
    // lambda passes the padding on to AddressUpdateOptionsLambda, which receives both sub-feature
    // flags.
    ScaffoldKt.a(
        BackgroundKt.b(fill, background, RectangleShapeKt.a),
        ComposableLambdaKt.b(-2101885930, { _: Composer, _: Int -> AddressUpdateOptionsTitle(onBack).invoke() }, gapComposer),
        null, null, null, 0, background, 0L, null,
        ComposableLambdaKt.b(
            -936526549,
            { padding: PaddingValues, _: Composer, _: Int -> AddressUpdateOptionsLambda(documentEnabled, hofEnabled, uid, model, context, controller).invoke(padding) },
            gapComposer
        ),
        gapComposer, 805306416, 444
    )
    LoadingOverlay(isLoading, gapComposer, 0)
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = ScreenActionLambda(uid, onBack, controller, model, onResult, changedFlags)
    }
}

/**
 * Draws a bullet glyph in a 20-wide slot, then the text at size 14 with a line height of 22, both
 * in AadhaarColors.textPrimary, in a full-width row using the top alignment.
 */
fun BulletPoint(text: String, composer: Composer, changedFlags: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(-28153762)
    val dirty = changedFlags or (if (gapComposer.f(text)) 4 else 2)
    // Example: with changedFlags 0 and f(text) false, dirty is 2 and 2 and 0xb equals 2, so the
    // row is skipped if E() is true. With f(text) true, dirty is 4, the masked value is 0, and the
    // row is drawn again.
    if ((dirty and 0xb) == 2 && gapComposer.E()) {
        gapComposer.V()
    } else {
        val companion = Modifier.Companion.a
        val fullWidth = SizeKt.d(companion, 1.0f)
        val top = Alignment.Companion.j
        val rowPolicy = RowKt.a(Arrangement.a_3, top, gapComposer, 48)
        val rowKeyHash = gapComposer.T.hashCode()
        val rowLocalMap = gapComposer.l()
        val rowModifier = ComposedModifierKt.c(gapComposer, fullWidth)
        val nodeFactory = ComposeUiNode.Companion.b
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        Updater.b(gapComposer, rowPolicy, ComposeUiNode.Companion.f)
        Updater.b(gapComposer, rowLocalMap, ComposeUiNode.Companion.e)
        Updater.b(gapComposer, rowKeyHash, ComposeUiNode.Companion.g)
        Updater.a(gapComposer, ComposeUiNode.Companion.h)
        Updater.b(gapComposer, rowModifier, ComposeUiNode.Companion.d)
        val bulletSize = TextUnitKt.d(18)
        val textColor = AadhaarColors.textPrimary
        TextKt.d(
            "\u2022", PaddingKt.k(SizeKt.p(companion, 20f), 0.0f, 2f, 0.0f, 0.0f, 13), textColor, bulletSize, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, gapComposer, 24630, 0, 262120
        )
        TextKt.d(
            text, null, textColor, TextUnitKt.d(14), null, null, null, 0L, null, null, TextUnitKt.d(22), 0, false, 0, 0,
            null, gapComposer, dirty and 0xe or 0x6000, 48, 260074
        )
        gapComposer.p(true)
    }
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = TextScreenComposer(text, changedFlags, 1)
    }
}

/**
 * Draws one numbered step: a 32 circle holding number.toString(), a 1 by 16 connector unless
 * isLast, a 16 spacer, then the text offset by 6 in regular weight 400. Example: number 3 renders
 * the text "3" in bold at size 14 inside the circle.
 */
fun StepItem(number: Int, text: String, isLast: Boolean, modifier: Modifier.Companion?, composer: Composer, changedFlags: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(-883648310)
    // isLast is never compared here, so its slot comes only from changedFlags, and 0xc00 fills the
    // modifier slot. Example: changedFlags 128 with number and text unchanged gives 0xc92, masked
    // by 0x16db to 1170, so the step can be skipped. With changedFlags 0 the masked value is 1042,
    // and the step is drawn on every pass.
    val dirty = (if ((changedFlags and 0xe) == 0) changedFlags or (if (gapComposer.d(number)) 4 else 2) else changedFlags) or
        (if (gapComposer.f(text)) 32 else 16) or 0xc00
    var modifierActual: Modifier.Companion?
    if ((dirty and 0x16db) == 1170 && gapComposer.E()) {
        gapComposer.V()
        modifierActual = modifier
    } else {
        val companion = Modifier.Companion.a
        modifierActual = companion
        val fullWidth = SizeKt.d(companion, 1.0f)
        val top = Alignment.Companion.j
        val rowPolicy = RowKt.a(Arrangement.a_3, top, gapComposer, 48)
        val rowKeyHash = gapComposer.T.hashCode()
        val rowLocalMap = gapComposer.l()
        val rowModifier = ComposedModifierKt.c(gapComposer, fullWidth)
        val nodeFactory = ComposeUiNode.Companion.b
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.f
        Updater.b(gapComposer, rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.Companion.e
        Updater.b(gapComposer, rowLocalMap, setLocalMap)
        val setKeyHash = ComposeUiNode.Companion.g
        Updater.b(gapComposer, rowKeyHash, setKeyHash)
        val applyKeyHash = ComposeUiNode.Companion.h
        Updater.a(gapComposer, applyKeyHash)
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(gapComposer, rowModifier, setModifier)
        val centerHorizontally = Alignment.Companion.n
        val circleSize = 32f
        val indicatorModifier = SizeKt.p(companion, circleSize)
        val columnPolicy = ColumnKt.a(Arrangement.c, centerHorizontally, gapComposer, 48)
        val columnKeyHash = gapComposer.T.hashCode()
        val columnLocalMap = gapComposer.l()
        val columnModifier = ComposedModifierKt.c(gapComposer, indicatorModifier)
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        Updater.b(gapComposer, columnPolicy, setMeasurePolicy)
        Updater.b(gapComposer, columnLocalMap, setLocalMap)
        ComposeUtils.applyCompositeKeyHash(columnKeyHash, gapComposer, setKeyHash, gapComposer, applyKeyHash)
        Updater.b(gapComposer, columnModifier, setModifier)
        val circleModifier = BackgroundKt.b(SizeKt.l(companion, circleSize), ColorKt.c(4292469483L), RoundedCornerShapeKt.a)
        val circlePolicy = BoxKt.d(Alignment.Companion.e, false)
        val circleKeyHash = gapComposer.T.hashCode()
        val circleLocalMap = gapComposer.l()
        val circleMaterialized = ComposedModifierKt.c(gapComposer, circleModifier)
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        Updater.b(gapComposer, circlePolicy, setMeasurePolicy)
        Updater.b(gapComposer, circleLocalMap, setLocalMap)
        ComposeUtils.applyCompositeKeyHash(circleKeyHash, gapComposer, setKeyHash, gapComposer, applyKeyHash)
        Updater.b(gapComposer, circleMaterialized, setModifier)
        val numberText = number.toString()
        val numberSize = TextUnitKt.d(14)
        val bold = FontWeight.j
        TextKt.d(
            numberText, null, ColorKt.c(4279049002L), numberSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            gapComposer, 1597824, 0, 262058
        )
        gapComposer.p(true)
        gapComposer.b0(-208945145)
        // Connector line to the next step
        if (!isLast) {
            BoxKt.a(
                BackgroundKt.b(SizeKt.f(SizeKt.p(companion, 1f), 16f), ColorKt.c(4292926164L), RectangleShapeKt.a),
                gapComposer, 6
            )
        }
        gapComposer.p(false)
        gapComposer.p(true)
        SpacerKt.a(gapComposer, SizeKt.p(companion, 16f))
        val textSize = TextUnitKt.d(14)
        val lineHeight = TextUnitKt.d(20)
        val regularFamily = FontFamilyKt.a(FontKt.a(UtilityR.font.notosans_regular, null, 14))
        val weight = FontWeight(400)
        val textColor = ColorKt.c(4280496444L)
        TextKt.d(
            text, PaddingKt.k(companion, 0.0f, 6f, 0.0f, 0.0f, 13), textColor, textSize, null, weight, regularFamily, 0L, null,
            null, lineHeight, 0, false, 0, 0, null, gapComposer, dirty shr 3 and 0xe or 0x1861b0, 48, 259880
        )
        gapComposer.p(true)
    }
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = UpdateIconComposableLambda(number, text, isLast, modifierActual, changedFlags)
    }
}

/**
 * Shows the guide for a document-based address update. It holds two flags, showDocuments and
 * showVerification, that each control one bottom sheet, and it follows model.addressUpdateState
 * through DocumentAddressResponseEffect and the loading overlay. DocumentAddressGuideContent
 * receives both flags along with isLoading, mobileVerified, the model and uid. The final
 * ScaffoldKt.a lambda, $7, is built from mobileVerified alone.
 */
fun DocumentAddressUpdateGuide(
    uid: String,
    documents: List<*>,
    mobileVerified: Boolean,
    onBack: NavigationAction,
    onResult: NavigateToUpdateLambda,
    model: AadhaarDetailsUpdateViewModel,
    composer: Composer,
    changedFlags: Int
) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(-477363569)
    gapComposer.b0(-804292014)
    var documentsValue = gapComposer.P()
    val empty = Composer.Companion.a
    if (documentsValue === empty) {
        documentsValue = SnapshotStateKt.g(false)
        gapComposer.m0(documentsValue)
    }
    val showDocuments = documentsValue as MutableState<Boolean>
    var verificationValue = ComposeUtils.restartReplaceGroup(gapComposer, false, -804289614)
    if (verificationValue === empty) {
        verificationValue = SnapshotStateKt.g(false)
        gapComposer.m0(verificationValue)
    }
    val showVerification = verificationValue as MutableState<Boolean>
    gapComposer.p(false)
    val guideState = SnapshotStateKt.a(model.addressUpdateState, null, null, gapComposer, 56, 2)
    val context = gapComposer.j(AndroidCompositionLocals_androidKt.b) as Context
    val isLoading = guideState.value == ApiState.Fetching
    LaunchedEffect(guideState.value, DocumentAddressResponseEffect(context, onResult, guideState))
    // showDocuments.value is read here, and showVerification.value at 1275, before the sheets are
    // emitted. The sheets then get plain Booleans, and this function is the one that reads the two
    // states.
    val documentsVisible = showDocuments.value
    gapComposer.b0(-804245664)
    var dismissDocumentsValue = gapComposer.P()
    if (dismissDocumentsValue === empty) {
        // StateSetterAction(showDocuments, 25) and StateSetterAction(showVerification, 26) are
        // each built once, in the marker case, so each sheet keeps the same dismiss object from
        // pass to pass.
        dismissDocumentsValue = StateSetterAction(showDocuments, 25)
        gapComposer.m0(dismissDocumentsValue)
    }
    val dismissDocuments = dismissDocumentsValue as Function0<Unit>
    gapComposer.p(false)
    AcceptedDocumentsSection(documents, documentsVisible, dismissDocuments, gapComposer, 392)
    val verificationVisible = showVerification.value
    gapComposer.b0(-804242665)
    var dismissVerificationValue = gapComposer.P()
    if (dismissVerificationValue === empty) {
        dismissVerificationValue = StateSetterAction(showVerification, 26)
        gapComposer.m0(dismissVerificationValue)
    }
    val dismissVerification = dismissVerificationValue as Function0<Unit>
    gapComposer.p(false)
    // onVerify is a ViewModelActionCallback built from the model, uid and showVerification,
    // created anew on each pass. Flags 48 fill the onDismiss slot that MobileVerificationSheet
    // never compares itself.
    MobileVerificationSheet(verificationVisible, dismissVerification, ViewModelActionCallback(model, uid, showVerification, 0) as Function0<Unit>, gapComposer, 48)
    val fill = SizeKt.c
    val background = AadhaarColors.background
    ScaffoldKt.a(
        fill,
        ComposableLambdaKt.b(-1790568373, { _: Composer, _: Int -> DocumentAddressUpdateTitle(onBack).invoke() }, gapComposer),
        ComposableLambdaKt.b(
            1830332138,
            DocumentAddressGuideContent(isLoading, mobileVerified, model, uid, showVerification, showDocuments),
            gapComposer
        ), null, null, 0, background, 0L, null,
        ComposableLambdaKt.b(1330654304, `UpdateAndTrackNavHostKt$DocumentAddressUpdateGuide$7`(mobileVerified), gapComposer),
        gapComposer, 805306806, 440
    )
    LoadingOverlay(isLoading, gapComposer, 0)
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = ConsentScreenComposable(uid, documents, mobileVerified, onBack, onResult, model, changedFlags, 2)
    }
}

/**
 * Fills the accepted-documents sheet: a 32 top spacer, a bold heading at size 22, a lazy list
 * filled by LazyItemsBuilder(documents, 1) with 24 padding, a 55-tall button that calls onClose
 * with defaultContent as its label, and a final 32 spacer passed through
 * WindowInsetsPadding_androidKt.a. SizeKt.b receives 0.7f on the column's full-width modifier.
 */
fun AcceptedDocumentsContent(documents: List<*>, onClose: Function0<Unit>, composer: Composer, changedFlags: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(-770484090)
    val companion = Modifier.Companion.a
    val sheetModifier = SizeKt.b(SizeKt.d(companion, 1.0f), 0.7f)
    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0)
    val columnKeyHash = gapComposer.T.hashCode()
    val columnLocalMap = gapComposer.l()
    val columnModifier = ComposedModifierKt.c(gapComposer, sheetModifier)
    val nodeFactory = ComposeUiNode.Companion.b
    gapComposer.f0()
    if (gapComposer.S) {
        gapComposer.k(nodeFactory)
    } else {
        gapComposer.p0()
    }
    Updater.b(gapComposer, columnPolicy, ComposeUiNode.Companion.f)
    Updater.b(gapComposer, columnLocalMap, ComposeUiNode.Companion.e)
    Updater.b(gapComposer, columnKeyHash, ComposeUiNode.Companion.g)
    Updater.a(gapComposer, ComposeUiNode.Companion.h)
    Updater.b(gapComposer, columnModifier, ComposeUiNode.Companion.d)
    val columnScope = ColumnScopeInstance.a
    val verticalSpacing = 32f
    SpacerKt.a(gapComposer, SizeKt.f(companion, verticalSpacing))
    val heading = StringResources_androidKt.b(gapComposer, R.string.list_of_accepted_documents)
    val headingSize = TextUnitKt.d(22)
    val bold = FontWeight.j
    val textColor = AadhaarColors.textPrimary
    val fullWidth = SizeKt.d(companion, 1.0f)
    val horizontalPadding = 24f
    TextKt.d(
        heading, PaddingKt.i(fullWidth, horizontalPadding, 0.0f, 2), textColor, headingSize, null, bold, null, 0L, null, null,
        0L, 0, false, 0, 0, null, gapComposer, 1597488, 0, 262056
    )
    LazyDslKt.a(
        columnScope.c(ComposeUtils.spacerThenFillWidth(companion, horizontalPadding, gapComposer, companion, 1.0f), true), null,
        PaddingKt.a(2, horizontalPadding), null, null, null, false, null, LazyItemsBuilder(documents, 1) as Function1<LazyListScope, Unit>, gapComposer, 384, 506
    )
    SpacerKt.a(gapComposer, SizeKt.f(companion, horizontalPadding))
    val colors = ButtonDefaults.a(ColorKt.c(4278856259L), 0L, 0L, 0L, gapComposer, 14)
    val shape = RoundedCornerShapeKt.b(12f)
    ButtonKt.a(
        onClose, SizeKt.f(PaddingKt.i(SizeKt.d(companion, 1.0f), horizontalPadding, 0.0f, 2), 55f), false, shape, colors, null,
        null, null, `ComposableSingletons$UpdateAndTrackNavHostKt`.defaultContent, gapComposer, 805306416, 484
    )
    SpacerKt.a(gapComposer, WindowInsetsPadding_androidKt.a(SizeKt.f(companion, verticalSpacing), WindowInsetsPadding_androidKt.d))
    gapComposer.p(true)
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = ComposeScreenRouter(documents, onClose, changedFlags)
    }
}

/**
 * Callers in this file always pass 0 as changedFlags, so g(visible) is always consulted. When
 * visible is false and the slot reads as unchanged, the call is skipped; otherwise, with visible
 * false, nothing is drawn. When visible is true, the Lottie loader from UtilityR.raw.loader is
 * drawn on a Color.f background.
 */
fun LoadingOverlay(visible: Boolean, composer: Composer, changedFlags: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(1410408354)
    if (((if ((changedFlags and 0xe) == 0) (if (gapComposer.g(visible)) 4 else 2) or changedFlags else changedFlags) and 0xb) == 2 &&
        gapComposer.E()
    ) {
        gapComposer.V()
    } else if (visible) {
        val loader = UtilityR.raw.loader
        val composition = RememberLottieCompositionKt.c(LottieCompositionSpec.RawRes(loader), gapComposer)
        val overlayModifier = BackgroundKt.b(SizeKt.c, Color.f, RectangleShapeKt.a)
        LottieAnimationKt.a(composition.value, overlayModifier, true, Int.MAX_VALUE, gapComposer, 1573304, 4194232)
    }
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = ComposeRecomposeLambda(changedFlags, visible)
    }
}

/**
 * The composer and flags sit between iconRes and the strings in this parameter list, unlike the
 * other composables here. The title slot is compared only when the caller left bits 0x70 at zero,
 * while iconRes and description are always compared.
 */
fun InfoTile(iconRes: Int, changedFlags: Int, composer: Composer, title: String, description: String) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(1111545202)
    val withIcon = changedFlags or (if (gapComposer.d(iconRes)) 4 else 2)
    val dirty = (if ((changedFlags and 0x70) == 0) withIcon or (if (gapComposer.f(title)) 32 else 16) else withIcon) or
        (if (gapComposer.f(description)) 256 else 128)
    if ((dirty and 0x2db) == 146 && gapComposer.E()) {
        gapComposer.V()
    } else {
        val companion = Modifier.Companion.a
        val tileSize = SizeKt.f(SizeKt.p(companion, 155f), 92f)
        val borderColor = ColorKt.c(4293452765L)
        val corner = 8f
        val bordered = BorderKt.a(tileSize, 0.5f, borderColor, RoundedCornerShapeKt.b(corner))
        val padding = 16f
        val padded = PaddingKt.g(
            BackgroundKt.b(
                ShadowKt.a(bordered, corner, RoundedCornerShapeKt.b(padding), 0L, 0L, 24), Color.f,
                RoundedCornerShapeKt.b(corner)
            ), padding
        )
        val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
        val boxKeyHash = gapComposer.T.hashCode()
        val boxLocalMap = gapComposer.l()
        val boxModifier = ComposedModifierKt.c(gapComposer, padded)
        val nodeFactory = ComposeUiNode.Companion.b
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.f
        Updater.b(gapComposer, boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.Companion.e
        Updater.b(gapComposer, boxLocalMap, setLocalMap)
        val setKeyHash = ComposeUiNode.Companion.g
        Updater.b(gapComposer, boxKeyHash, setKeyHash)
        val applyKeyHash = ComposeUiNode.Companion.h
        Updater.a(gapComposer, applyKeyHash)
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(gapComposer, boxModifier, setModifier)
        val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0)
        val columnKeyHash = gapComposer.T.hashCode()
        val columnLocalMap = gapComposer.l()
        val columnModifier = ComposedModifierKt.c(gapComposer, companion)
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        Updater.b(gapComposer, columnPolicy, setMeasurePolicy)
        Updater.b(gapComposer, columnLocalMap, setLocalMap)
        ComposeUtils.applyCompositeKeyHash(columnKeyHash, gapComposer, setKeyHash, gapComposer, applyKeyHash)
        Updater.b(gapComposer, columnModifier, setModifier)
        val centerVertically = Alignment.Companion.k
        val rowPolicy = RowKt.a(Arrangement.a_3, centerVertically, gapComposer, 48)
        val rowKeyHash = gapComposer.T.hashCode()
        val rowLocalMap = gapComposer.l()
        val rowModifier = ComposedModifierKt.c(gapComposer, companion)
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        Updater.b(gapComposer, rowPolicy, setMeasurePolicy)
        Updater.b(gapComposer, rowLocalMap, setLocalMap)
        ComposeUtils.applyCompositeKeyHash(rowKeyHash, gapComposer, setKeyHash, gapComposer, applyKeyHash)
        Updater.b(gapComposer, rowModifier, setModifier)
        val painter = PainterResources_androidKt.a(iconRes, dirty and 0xe, gapComposer)
        val iconTint = ColorKt.c(4279049002L)
        IconKt.a(painter, null, SizeKt.l(companion, 20f), iconTint, gapComposer, 3512, 0)
        SpacerKt.a(gapComposer, SizeKt.p(companion, corner))
        val titleSize = TextUnitKt.d(16)
        val bold = FontWeight.j
        TextKt.d(
            title, null, ColorKt.c(4279049002L), titleSize, null, bold, null, 0L, null, null, TextUnitKt.d(20), 0, false, 0,
            0, null, gapComposer, dirty shr 3 and 0xe or 0x186180, 48, 260010
        )
        gapComposer.p(true)
        SpacerKt.a(gapComposer, SizeKt.f(companion, 6f))
        val descriptionSize = TextUnitKt.d(14)
        val descriptionColor = ColorKt.c(4285426793L)
        val descriptionLineHeight = TextUnitKt.d(18)
        // The 28 passed to PaddingKt.k equals the 20 icon size plus the 8 spacer in the row above.
        TextKt.d(
            description, PaddingKt.k(companion, 28f, 0.0f, 0.0f, 0.0f, 14), descriptionColor, descriptionSize, null, null, null, 0L,
            null, null, descriptionLineHeight, 0, false, 0, 0, null, gapComposer, dirty shr 6 and 0xe or 0x61b0, 48, 260072
        )
        gapComposer.p(true)
        gapComposer.p(true)
    }
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = StringPairComposable(iconRes, changedFlags, 2, title, description)
    }
}

/**
 * The skip test compares visible and onVerify only; onDismiss's slot comes from the caller.
 * Example: the guide passes 48, so with visible giving 2 and onVerify giving 128, masking with
 * 0x2db yields 146 and the sheet can be skipped. This sheet asks ModalBottomSheetKt.g for its
 * state with false, where the documents sheet passes true.
 */
fun MobileVerificationSheet(visible: Boolean, onDismiss: Function0<Unit>, onVerify: Function0<Unit>, composer: Composer, changedFlags: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(-1795409326)
    if ((((if (gapComposer.g(visible)) 4 else 2) or changedFlags or (if (gapComposer.h(onVerify)) 256 else 128)) and 0x2db) == 146 &&
        gapComposer.E()
    ) {
        gapComposer.V()
    } else {
        val sheetState = ModalBottomSheetKt.g(false, null, gapComposer, 6, 2)
        if (visible) {
            ModalBottomSheetKt.a(
                onDismiss, null, sheetState, 0.0f, false, null, Color.f, 0L, 8f, 0L, null, null, null,
                ComposableLambdaKt.b(
                    805861899,
                    `UpdateAndTrackNavHostKt$MobileVerificationSheet$1`(onVerify), gapComposer
                ), gapComposer,
                102236166, 3078, 6842
            )
        }
    }
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = ScreenContentLambda(visible, onDismiss, onVerify, changedFlags)
    }
}

/**
 * Shows a heading, an explanation string and a 55-tall full-width button in a scrolling column
 * padded by 24. The button label comes from otpPromptContent.
 */
fun MobileVerificationContent(onContinue: Function0<Unit>, composer: Composer, changedFlags: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(-1232608200)
    val dirty = changedFlags or (if (gapComposer.h(onContinue)) 4 else 2)
    if ((dirty and 0xb) == 2 && gapComposer.E()) {
        gapComposer.V()
    } else {
        val companion = Modifier.Companion.a
        val contentModifier = ScrollKt.b(PaddingKt.g(SizeKt.d(companion, 1.0f), 24f), ScrollKt.a(gapComposer))
        val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0)
        val columnKeyHash = gapComposer.T.hashCode()
        val columnLocalMap = gapComposer.l()
        val columnModifier = ComposedModifierKt.c(gapComposer, contentModifier)
        val nodeFactory = ComposeUiNode.Companion.b
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        Updater.b(gapComposer, columnPolicy, ComposeUiNode.Companion.f)
        Updater.b(gapComposer, columnLocalMap, ComposeUiNode.Companion.e)
        Updater.b(gapComposer, columnKeyHash, ComposeUiNode.Companion.g)
        Updater.a(gapComposer, ComposeUiNode.Companion.h)
        Updater.b(gapComposer, columnModifier, ComposeUiNode.Companion.d)
        val heading = StringResources_androidKt.b(gapComposer, R.string.verify_with_aadhaar_linked_mobile_number)
        val headingSize = TextUnitKt.d(18)
        val semiBold = FontWeight.i
        val textColor = AadhaarColors.textPrimary
        TextKt.d(
            heading, null, textColor, headingSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, gapComposer,
            1597440, 0, 262058
        )
        val spacing = 12f
        SpacerKt.a(gapComposer, SizeKt.f(companion, spacing))
        TextKt.d(
            StringResources_androidKt.b(
                gapComposer,
                R.string.for_your_security_an_otp_has_been_sent_to_the_mobile_number_linked_with_your_aadhaar_as_you_re_using_a_different_number
            ),
            null, textColor, TextUnitKt.d(14), null, FontWeight.g, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            gapComposer, 1597440, 0, 262058
        )
        SpacerKt.a(gapComposer, SizeKt.f(companion, 18f))
        val colors = ButtonDefaults.a(ColorKt.c(4278856259L), 0L, 0L, 0L, gapComposer, 14)
        val shape = RoundedCornerShapeKt.b(spacing)
        val buttonModifier = SizeKt.f(SizeKt.d(companion, 1.0f), 55f)
        gapComposer.b0(-878710269)
        // onContinue has the lowest slot, so 4 there means h(onContinue) was true. Only then, or
        // on the marker, is DelegatingAction(9, onContinue) rebuilt.
        val onContinueChanged = (dirty and 0xe) == 4
        var remembered = gapComposer.P()
        if (onContinueChanged || remembered === Composer.Companion.a) {
            remembered = DelegatingAction(9, onContinue)
            gapComposer.m0(remembered)
        }
        val continueAction = remembered as Function0<Unit>
        gapComposer.p(false)
        ButtonKt.a(
            continueAction, buttonModifier, false, shape, colors, null, null, null,
            `ComposableSingletons$UpdateAndTrackNavHostKt`.otpPromptContent, gapComposer, 805306416, 484
        )
        gapComposer.p(true)
    }
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = ComposableDelegateLambda(changedFlags, 1, onContinue)
    }
}

/**
 * All four parameters are compared on every call, whatever changedFlags says. The card's clickable
 * wraps DelegatingAction(8, onClick), rebuilt when onClick's slot (0x1c00) reads 2048, and the $2
 * content receives the three resource ids.
 */
fun OptionCard(iconRes: Int, titleRes: Int, descriptionRes: Int, onClick: Function0<Unit>, composer: Composer, changedFlags: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(-784619758)
    val dirty = (if (gapComposer.d(iconRes)) 4 else 2) or changedFlags or (if (gapComposer.d(titleRes)) 32 else 16) or
        (if (gapComposer.d(descriptionRes)) 256 else 128) or (if (gapComposer.h(onClick)) 2048 else 1024)
    if ((dirty and 0x16db) == 1170 && gapComposer.E()) {
        gapComposer.V()
    } else {
        val shape = RoundedCornerShapeKt.b(12f)
        val fullWidth = SizeKt.d(Modifier.Companion.a, 1.0f)
        gapComposer.b0(-1160111800)
        val onClickChanged = (dirty and 0x1c00) == 2048
        var remembered = gapComposer.P()
        if (onClickChanged || remembered === Composer.Companion.a) {
            remembered = DelegatingAction(8, onClick)
            gapComposer.m0(remembered)
        }
        val clickAction = remembered as Function0<Unit>
        gapComposer.p(false)
        CardKt.a(
            ClickableKt.d(15, fullWidth, null, clickAction, false), shape, CardDefaults.a(Color.f, gapComposer, 6),
            CardDefaults.b(62, 6f),
            ComposableLambdaKt.b(-1914045216, `UpdateAndTrackNavHostKt$OptionCard$2`(iconRes, titleRes, descriptionRes), gapComposer),
            gapComposer, 196608, 16
        )
    }
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = RecomposeScopeAdapter(iconRes, titleRes, descriptionRes, onClick, changedFlags)
    }
}

/**
 * Entry point without explicit flags: it takes GapComposer.current() with changedFlags 0, and each
 * call wraps onClick in a new lambda.
 */
fun OptionCard(icon: Int, title: Int, description: Int, onClick: Function0<*>) =
    OptionCard(icon, title, description, { onClick.invoke() }, GapComposer.current(), 0)

fun StatusChip(status: String, composer: Composer, changedFlags: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(1913928275)
    if ((((if (gapComposer.f(status)) 4 else 2) or changedFlags) and 0xb) == 2 && gapComposer.E()) {
        gapComposer.V()
    } else {
        // Matching is exact and case-sensitive. "INPROGRESS" and "Pending" share one color pair,
        // "COMPLETE" and "REFUND_SUCCESS" share another, and "REJECT" has its own. Example:
        // "pending" or "Rejected" fall through to the default pair.
        val background = when (status) {
            "REJECT" -> ColorKt.b(871646006)
            "INPROGRESS" -> ColorKt.b(872399111)
            "COMPLETE" -> ColorKt.b(860663632)
            "Pending" -> ColorKt.b(872399111)
            "REFUND_SUCCESS" -> ColorKt.b(860663632)
            else -> ColorKt.b(570425344)
        }
        val textColor = when (status) {
            "REJECT" -> ColorKt.c(4294198070L)
            "INPROGRESS" -> ColorKt.c(4294951175L)
            "COMPLETE" -> ColorKt.c(4283215696L)
            "Pending" -> ColorKt.c(4294951175L)
            "REFUND_SUCCESS" -> ColorKt.c(4283215696L)
            else -> Color.c
        }
        val companion = Modifier.Companion.a
        val corner = 8f
        val chipModifier = PaddingKt.h(BackgroundKt.b(companion, background, RoundedCornerShapeKt.b(corner)), corner, 2f)
        val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
        val boxKeyHash = gapComposer.T.hashCode()
        val boxLocalMap = gapComposer.l()
        val boxModifier = ComposedModifierKt.c(gapComposer, chipModifier)
        val nodeFactory = ComposeUiNode.Companion.b
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.p0()
        }
        Updater.b(gapComposer, boxPolicy, ComposeUiNode.Companion.f)
        Updater.b(gapComposer, boxLocalMap, ComposeUiNode.Companion.e)
        Updater.b(gapComposer, boxKeyHash, ComposeUiNode.Companion.g)
        Updater.a(gapComposer, ComposeUiNode.Companion.h)
        Updater.b(gapComposer, boxModifier, ComposeUiNode.Companion.d)
        // An empty status shows "N/A" with the default colors. A non-empty unknown status is shown
        // as it is.
        TextKt.d(
            if (status.length == 0) "N/A" else status, null, textColor, TextUnitKt.d(11), null, null, FontStyle.mediumFamily, 0L, null,
            null, 0L, 0, false, 0, 0, null, gapComposer, 24576, 0, 261994
        )
        gapComposer.p(true)
    }
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = TextScreenComposer(status, changedFlags, 0)
    }
}

/**
 * Lays out the given cells two per row, with 12 between cells and rows. Each element must be a
 * Function2 that takes the composer and an Int; any other element fails the cast when its row is
 * drawn. Example: five cells give the rows [1, 2], [3, 4] and [5 plus spacer]. An empty list draws
 * an empty column.
 */
fun ServiceGrid(items: List<*>, composer: Composer, changedFlags: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(711257778)
    val spacing = 12f
    val companion = Modifier.Companion.a
    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0)
    val columnKeyHash = gapComposer.T.hashCode()
    val columnLocalMap = gapComposer.l()
    val columnModifier = ComposedModifierKt.c(gapComposer, companion)
    val nodeFactory = ComposeUiNode.Companion.b
    gapComposer.f0()
    if (gapComposer.S) {
        gapComposer.k(nodeFactory)
    } else {
        gapComposer.p0()
    }
    Updater.b(gapComposer, columnPolicy, ComposeUiNode.Companion.f)
    Updater.b(gapComposer, columnLocalMap, ComposeUiNode.Companion.e)
    Updater.b(gapComposer, columnKeyHash, ComposeUiNode.Companion.g)
    Updater.a(gapComposer, ComposeUiNode.Companion.h)
    Updater.b(gapComposer, columnModifier, ComposeUiNode.Companion.d)
    gapComposer.b0(-2035220068)
    // Two cells per row; an odd last cell is padded with a spacer
    for (row in items.chunked(2)) {
        val rowModifier = SizeKt.d(companion, 1.0f)
        // Arrangement.g(12f) sets the gap between the two cells, and each cell takes
        // RowScopeInstance.a with 1.0f. The spacer used for an odd last cell is given the same
        // modifier, so the single cell keeps the width it would have in a full row.
        val rowPolicy = RowKt.a(Arrangement.g(12f), Alignment.Companion.j, gapComposer, 6)
        val rowKeyHash = gapComposer.T.hashCode()
        val rowLocalMap = gapComposer.l()
        val rowMaterialized = ComposedModifierKt.c(gapComposer, rowModifier)
        val rowNodeFactory = ComposeUiNode.Companion.b
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(rowNodeFactory)
        } else {
            gapComposer.p0()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.f
        Updater.b(gapComposer, rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.Companion.e
        Updater.b(gapComposer, rowLocalMap, setLocalMap)
        val setKeyHash = ComposeUiNode.Companion.g
        Updater.b(gapComposer, rowKeyHash, setKeyHash)
        val applyKeyHash = ComposeUiNode.Companion.h
        Updater.a(gapComposer, applyKeyHash)
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(gapComposer, rowMaterialized, setModifier)
        val rowScope = RowScopeInstance.a
        val firstCellModifier = rowScope.a(companion, 1.0f)
        val topStart = Alignment.Companion.a
        val firstCellPolicy = BoxKt.d(topStart, false)
        val firstCellKeyHash = gapComposer.T.hashCode()
        val firstCellLocalMap = gapComposer.l()
        val firstCellMaterialized = ComposedModifierKt.c(gapComposer, firstCellModifier)
        gapComposer.f0()
        if (gapComposer.S) {
            gapComposer.k(rowNodeFactory)
        } else {
            gapComposer.p0()
        }
        Updater.b(gapComposer, firstCellPolicy, setMeasurePolicy)
        Updater.b(gapComposer, firstCellLocalMap, setLocalMap)
        ComposeUtils.applyCompositeKeyHash(firstCellKeyHash, gapComposer, setKeyHash, gapComposer, applyKeyHash)
        Updater.b(gapComposer, firstCellMaterialized, setModifier)
        (row[0] as Function2<Any?, Any?, Any?>).invoke(gapComposer, 0)
        gapComposer.p(true)
        if (row.size == 2) {
            gapComposer.b0(-1501802474)
            val secondCellModifier = rowScope.a(companion, 1.0f)
            val secondCellPolicy = BoxKt.d(topStart, false)
            val secondCellKeyHash = gapComposer.T.hashCode()
            val secondCellLocalMap = gapComposer.l()
            val secondCellMaterialized = ComposedModifierKt.c(gapComposer, secondCellModifier)
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(rowNodeFactory)
            } else {
                gapComposer.p0()
            }
            Updater.b(gapComposer, secondCellPolicy, setMeasurePolicy)
            Updater.b(gapComposer, secondCellLocalMap, setLocalMap)
            ComposeUtils.applyCompositeKeyHash(secondCellKeyHash, gapComposer, setKeyHash, gapComposer, applyKeyHash)
            Updater.b(gapComposer, secondCellMaterialized, setModifier)
            (row[1] as Function2<Any?, Any?, Any?>).invoke(gapComposer, 0)
            gapComposer.p(true)
            gapComposer.p(false)
        } else {
            gapComposer.b0(-1501699399)
            SpacerKt.a(gapComposer, rowScope.a(companion, 1.0f))
            gapComposer.p(false)
        }
        com.google.android.gms.internal.mlkit_vision_face.a.l(gapComposer, true, companion, spacing, gapComposer)
    }
    gapComposer.p(false)
    gapComposer.p(true)
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = ComposeLambdaAdapter(items, spacing, changedFlags)
    }
}

/**
 * A draft card: tapping the card resumes through onResume, and the $2 content receives
 * showDeleteDialog, so the delete icon there works with the same flag that opens the confirm
 * dialog. Bit 0x2400000 is always OR-ed in for the two icon slots, and d(iconRes) is never asked,
 * since iconRes is an Int? compared with f.
 */
@JvmExposeBoxed
fun UpdateCardWithCancellation(
    iconRes: Int?,
    title: String,
    subtitle: String,
    srn: String,
    tint: Color,
    onResume: UpdateActionHandler2,
    onDelete: UiActionTask,
    arrowIcon: Int,
    deleteIcon: Int,
    composer: Composer,
    changedFlags: Int
) {
    val gapComposer = composer as GapComposer
    gapComposer.d0(1771302913)
    val dirty = changedFlags or (if (gapComposer.f(iconRes)) 4 else 2) or (if (gapComposer.f(title)) 32 else 16) or
        (if (gapComposer.f(subtitle)) 256 else 128) or (if (gapComposer.f(srn)) 2048 else 1024) or
        (if (gapComposer.h(onResume)) 131072 else 65536) or (if (gapComposer.h(onDelete)) 1048576 else 524288) or 0x2400000
    var arrowIconActual = arrowIcon
    var deleteIconActual = deleteIcon
    if ((0xb6d16db and dirty) == 38339730 && gapComposer.E()) {
        gapComposer.V()
    } else {
        gapComposer.X()
        val dirtyMasked: Int
        // When bit 1 of changedFlags is set and B() is false, the passed arrow and delete icons
        // are kept. Otherwise they become R.drawable.next_arrow and R.drawable.ic_delete. In both
        // cases, masking with 0xf03fffff clears the bits of those two icon slots from the dirty
        // value.
        if ((changedFlags and 1) != 0 && !gapComposer.B()) {
            gapComposer.V()
            dirtyMasked = dirty and 0xf03fffff.toInt()
        } else {
            arrowIconActual = R.drawable.next_arrow
            deleteIconActual = R.drawable.ic_delete
            dirtyMasked = dirty and 0xf03fffff.toInt()
        }
        gapComposer.q()
        gapComposer.b0(-2054832742)
        var dialogValue = gapComposer.P()
        val empty = Composer.Companion.a
        if (dialogValue === empty) {
            dialogValue = SnapshotStateKt.g(false)
            gapComposer.m0(dialogValue)
        }
        val showDeleteDialog = dialogValue as MutableState<Boolean>
        gapComposer.p(false)
        val shape = RoundedCornerShapeKt.b(12f)
        val fullWidth = SizeKt.d(Modifier.Companion.a, 1.0f)
        gapComposer.b0(-2054827387)
        // onResume's slot is 0x70000, and 131072 marks it as reported changed. Only then, or on
        // the marker, is DelegatingAction(19, onResume) rebuilt for the card's click.
        val onResumeChanged = (dirtyMasked and 0x70000) == 131072
        var clickValue = gapComposer.P()
        if (onResumeChanged || clickValue === empty) {
            clickValue = DelegatingAction(19, onResume)
            gapComposer.m0(clickValue)
        }
        val clickAction = clickValue as Function0<Unit>
        gapComposer.p(false)
        CardKt.a(
            ClickableKt.d(15, fullWidth, null, clickAction, false), shape, CardDefaults.a(Color.f, gapComposer, 6),
            CardDefaults.b(62, 2f),
            ComposableLambdaKt.b(
                1624284915,
                `UpdateAndTrackNavHostKt$UpdateCardWithCancellation$2`(
                    iconRes, title, srn, subtitle, arrowIconActual, showDeleteDialog, deleteIconActual
                ), gapComposer
            ), gapComposer, 196608, 16
        )
        // While showDeleteDialog is true, showErrorDialog is drawn with the delete_draft,
        // are_you_sure_to_delete, delete and cancel strings. The confirm action,
        // StateGatedCallback(onDelete, showDeleteDialog, 26), is rebuilt when onDelete's slot
        // reads 1048576 or on the marker. The dismiss action, StateSetterAction(showDeleteDialog,
        // 24), is built once.
        if (showDeleteDialog.value) {
            val dialogTitle = StringResources_androidKt.b(gapComposer, R.string.delete_draft)
            val dialogMessage = StringResources_androidKt.b(gapComposer, R.string.are_you_sure_to_delete)
            val confirmLabel = StringResources_androidKt.b(gapComposer, R.string.delete)
            val cancelLabel = StringResources_androidKt.b(gapComposer, R.string.cancel)
            gapComposer.b0(-2054701108)
            val onDeleteChanged = (dirtyMasked and 0x380000) == 1048576
            var confirmValue = gapComposer.P()
            if (onDeleteChanged || confirmValue === empty) {
                confirmValue = StateGatedCallback(onDelete, showDeleteDialog, 26)
                gapComposer.m0(confirmValue)
            }
            val confirmAction = confirmValue as Function0<Unit>
            var dismissValue = ComposeUtils.restartReplaceGroup(gapComposer, false, -2054697615)
            if (dismissValue === empty) {
                dismissValue = StateSetterAction(showDeleteDialog, 24)
                gapComposer.m0(dismissValue)
            }
            val dismissAction = dismissValue as Function0<Unit>
            gapComposer.p(false)
            PinInputActivityKt.showErrorDialog(
                dialogTitle, dialogMessage, confirmLabel, cancelLabel, confirmAction, dismissAction, gapComposer, 12582912, 48
            )
        }
    }
    // ShadowComposableLambda stores the resolved arrow and delete icons. A later call through it
    // therefore passes the chosen drawables back in, and the bit 1 and B() test decides again
    // whether they are kept.
    val scope = gapComposer.t()
    if (scope != null) {
        (scope as RecomposeScopeImpl).d = ShadowComposableLambda(
            iconRes, title, subtitle, srn, tint, onResume, onDelete, arrowIconActual, deleteIconActual, changedFlags
        )
    }
}

/**
 * Wraps the content lambda, which captures every argument, in a ComposableLambdaImpl and passes it
 * to NavGraphBuilderKt.a together with the "update_and_track" string. AadhaarUpdateScreen passes
 * the same string to NavController.e when it leaves on an error.
 */
fun updateAndTrackGraph(
    builder: NavGraphBuilder,
    controller: NavHostController,
    uid: String,
    name: String,
    mobile: String,
    email: String,
    address: String,
    dateOfBirth: String,
    authToken: String,
    locked: Boolean,
    model: AadhaarDetailsUpdateViewModel
) {
    val content = `UpdateAndTrackNavHostKt$updateAndTrackGraph$1`(
        uid, mobile, email, address, dateOfBirth, name, authToken, model, controller, locked
    )
    NavGraphBuilderKt.a(builder, "update_and_track", null, ComposableLambdaImpl(-2017068398, content, true), 254)
}
