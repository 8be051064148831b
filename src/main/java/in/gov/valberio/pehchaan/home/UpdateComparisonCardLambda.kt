/*
 * Renders the body of a card that compares requested field values with old ones, as a Compose
 * content lambda called with a ColumnScope, a Composer and an int mask. A title heads a list of
 * the captured changes. Each change gets a label row with a localized tag, then either its text
 * value or, for the photo label, an image decoded from Base64. When a history item is present, a
 * clickable header flips the caller's expanded state, and while that state is true a second list
 * shows each change's old value. That old value comes from the change itself or is looked up in
 * the history item by matching the label against localized strings. The expanded MutableState is
 * shared with the caller and is changed only by the header's toggle.
 */
package `in`.gov.valberio.pehchaan.home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * Holds the three captured values and draws them on each invoke. The changes list sets the row
 * order of both lists, historyItem decides whether the old-details section exists at all, and
 * expanded is read and written here but created by whoever builds this lambda.
 */
internal class UpdateComparisonCardLambda(
    changes: ArrayList<FieldChange>,
    historyItem: AadhaarUpdateHistoryItem?,
    expanded: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Null means the card shows only the requested values: the header, chevron, old-value list and
     * every lookup by label are skipped, even for changes that carry their own previous value.
     */
    @JvmField
    val historyItem: AadhaarUpdateHistoryItem? = historyItem
    /**
     * Read for the chevron icon and again to decide whether old rows are drawn, and flipped only
     * by the header's click handler; being a MutableState, a flip makes Compose run this lambda
     * again with the new value.
     */
    @JvmField
    val expanded: MutableState<Boolean> = expanded
    /**
     * Walked twice per pass in the same order, once for new values and once for old ones; an empty
     * list still draws the title and, with a history item, the old-details header.
     */
    @JvmField
    val changes: ArrayList<FieldChange> = changes


    /**
     * The three fields are copied into locals first, so every branch in the pass works with the
     * same list, history item and state object.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val mExpanded: MutableState<Boolean> = this.expanded
        val mChanges: ArrayList<FieldChange> = this.changes
        val mHistoryItem: AadhaarUpdateHistoryItem? = this.historyItem

        // All drawing lives in the else branch, so when this mask test and E() both succeed only
        // V() runs and nothing below is emitted.
        if ((changed and 0x51) == 16 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            // Every modifier chain below starts from this base, so each row, box and spacer
            // carries only the size and padding added to it.
            val modifierCompanion = Modifier.Companion.a
            val modifier = PaddingKt.g(SizeKt.d(modifierCompanion, 1.0f), 16f)
            // Building a layout node follows a fixed sequence that every later row and tag box
            // repeats whole. Measure policy, key hash, locals and materialized modifier are
            // computed before f0(). Then the branch on S calls either k with the node constructor
            // or p0. The five Updater calls follow in this order, so a new node should copy the
            // whole sequence.
            val columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val gapComposer = composer as GapComposer
            val compoundKeyHash = gapComposer.T.hashCode()
            val localMap = gapComposer.l()
            val materializedModifier = ComposedModifierKt.c(composer, modifier)
            val constructor = ComposeUiNode.Companion.b
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(constructor)
            } else {
                gapComposer.p0()
            }
            // Each Updater call pairs one computed value with its matching ComposeUiNode.Companion
            // member: measure policy, locals, key hash, then the member passed alone, then the
            // modifier.
            Updater.b(composer, columnMeasurePolicy, ComposeUiNode.Companion.f)
            Updater.b(composer, localMap, ComposeUiNode.Companion.e)
            Updater.b(composer, compoundKeyHash, ComposeUiNode.Companion.g)
            Updater.a(composer, ComposeUiNode.Companion.h)
            Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d)

            // title
            val titleText = StringResources_androidKt.b(composer, R.string.update_requested1)
            val fontSize = TextUnitKt.d(16)
            val bold = FontWeight.j
            // The title, each value label, both tags and the old-details header all load
            // notosans_bold through the same FontKt.a call; only plain values and old values use
            // notosans_regular.
            val fontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14))
            // The three trailing integers differ between calls that pass a font weight (1597440,
            // 261930), calls that pass null for it (24576, 261994) and the tag with a literal
            // color (1597824), so they follow the other arguments and must change with them.
            TextKt.d(
                titleText,
                null,
                AadhaarColors.textPrimary,
                fontSize,
                null,
                bold,
                fontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                1597440,
                0,
                261930
            )

            // space
            val sectionSpacing = 12f
            // sectionSpacing is used again after the list to open the old-details section, so both
            // section gaps stay equal at 12.
            SpacerKt.a(composer, SizeKt.f(modifierCompanion, sectionSpacing))
            gapComposer.b0(-394073254)

            // These four values are fetched once and shared by both lists; empty is compared by
            // identity with what P() returns, in the photo decoding and in the toggle setup below.
            val contentScale = ContentScale.Companion.a
            val boxAlignment = Alignment.Companion.a
            val empty = Composer.Companion.a
            val rowAlignment = Alignment.Companion.k

            // field change list
            for ((index, change) in mChanges.withIndex()) {
                gapComposer.b0(-394074361)
                // Rows are separated, not boxed: index 0 gets no divider, so n changes give n
                // minus 1 dividers, e.g. three changes put one before the second row and one
                // before the third.
                if (index > 0) {
                    DividerKt.b(PaddingKt.i(modifierCompanion, 0.0f, 10f, 1), 0.5f, AadhaarColors.divider, composer, 54, 0)
                }
                gapComposer.p(false)
                // Label, spacer and tag share one row built with Arrangement.a_3 and rowAlignment;
                // the old-value rows use the same policy, so both lists line up.
                val rowMeasurePolicy = RowKt.a(Arrangement.a_3, rowAlignment, composer, 48)
                val rowKeyHash = gapComposer.T.hashCode()
                val rowLocalMap = gapComposer.l()
                val rowModifier = ComposedModifierKt.c(composer, modifierCompanion)
                gapComposer.f0()
                if (gapComposer.S) {
                    gapComposer.k(constructor)
                } else {
                    gapComposer.p0()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.f
                Updater.b(composer, rowMeasurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.Companion.e
                Updater.b(composer, rowLocalMap, setLocalMap)
                val setKeyHash = ComposeUiNode.Companion.g
                Updater.b(composer, rowKeyHash, setKeyHash)
                val applyKeyHash = ComposeUiNode.Companion.h
                Updater.a(composer, applyKeyHash)
                val setModifier = ComposeUiNode.Companion.d
                Updater.b(composer, rowModifier, setModifier)

                // change.label
                val labelText = change.label
                val labelFontSize = TextUnitKt.d(14)
                val labelSemiBold = FontWeight.i
                val labelFontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14))
                val textColor = AadhaarColors.textPrimary
                TextKt.d(
                    labelText,
                    null,
                    textColor,
                    labelFontSize,
                    null,
                    labelSemiBold,
                    labelFontFamily,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1597440,
                    0,
                    261930
                )

                // space
                val spacingMedium = 8f
                // Inside the row the gap uses SizeKt.p, while spacers between stacked items use
                // SizeKt.f.
                SpacerKt.a(composer, SizeKt.p(modifierCompanion, spacingMedium))

                // The tag box has a fixed literal background, corners rounded by spacingSmall and
                // padding of spacingMedium and 2; its text uses a separate literal color.
                val tagBackground = ColorKt.c(4292867043L)
                val spacingSmall = 4f
                val tagModifier = PaddingKt.h(
                    BackgroundKt.b(modifierCompanion, tagBackground, RoundedCornerShapeKt.b(spacingSmall)),
                    spacingMedium,
                    2f
                )
                val boxMeasurePolicy = BoxKt.d(boxAlignment, false)
                val boxKeyHash = gapComposer.T.hashCode()
                val boxLocalMap = gapComposer.l()
                val boxModifier = ComposedModifierKt.c(composer, tagModifier)
                gapComposer.f0()
                if (gapComposer.S) gapComposer.k(constructor) else gapComposer.p0()

                Updater.b(composer, boxMeasurePolicy, setMeasurePolicy)
                Updater.b(composer, boxLocalMap, setLocalMap)
                Updater.b(composer, boxKeyHash, setKeyHash)
                Updater.a(composer, applyKeyHash)
                Updater.b(composer, boxModifier, setModifier)

                // Each new-value row carries this localized tag, while old rows carry
                // R.string.old1 on AadhaarColors.divider, which tells the two lists apart.
                val newTag = StringResources_androidKt.b(composer, R.string.new2)
                TextKt.d(
                    newTag,
                    null,
                    ColorKt.c(4280252991L),
                    TextUnitKt.d(11),
                    null,
                    FontWeight.j,
                    FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)),
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1597824,
                    0,
                    261930
                )

                gapComposer.p(true)
                gapComposer.p(true)
                // The value or photo comes after the two p(true) calls that follow the tag box and
                // the row, with a 4 spacer in between.
                SpacerKt.a(composer, SizeKt.f(modifierCompanion, spacingSmall))

                // Photo
                val photoLabel = StringResources_androidKt.b(composer, R.string.photo1)
                // Photo detection compares the label with the localized R.string.photo1, so the
                // caller must build labels from the same string resource in the same locale; any
                // other label, even one differing only in case, is shown as plain text.
                if (change.label == photoLabel) {
                    gapComposer.b0(-865364978)
                    gapComposer.b0(-720651004)
                    val newValue = change.value
                    // Decoding runs only when f reports this string or P() still returns empty;
                    // otherwise whatever P() returns is cast and used as is.
                    val isChanged = gapComposer.f(newValue)
                    var currentValue = gapComposer.P()
                    if (isChanged || currentValue === empty) {
                        // decoded once per value and remembered
                        val decodedImage = try {
                            // Flag 0 is Base64.DEFAULT. Malformed input throws
                            // IllegalArgumentException, which the catch turns into null, and bytes
                            // that are not an image make decodeByteArray return null. Both
                            // failures end with no photo drawn rather than a crash.
                            val bytes = Base64.decode(newValue, 0)
                            val decodedBitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            if (decodedBitmap != null) AndroidImageBitmap(decodedBitmap) else null
                        } catch (e: Exception) {
                            null
                        }
                        // A failed decode passes null to m0 just as a success passes the image, so
                        // the cast to ImageBitmap? below accepts either result.
                        gapComposer.m0(decodedImage)
                        currentValue = decodedImage
                    }
                    val bitmap = currentValue as ImageBitmap?
                    gapComposer.p(false)
                    // A photo that failed to decode is not replaced by anything: the row keeps its
                    // label and tag but shows no image, and the 100f size with spacingMedium
                    // corner clip applies only to real bitmaps.
                    if (bitmap != null) {
                        ImageKt.b(
                            bitmap, "Updated Photo", ClipKt.a(
                                SizeKt.l(modifierCompanion, 100f), RoundedCornerShapeKt.b(spacingMedium)
                            ), contentScale, composer, 24632, 232
                        )
                    }
                    gapComposer.p(false)
                } else {
                    gapComposer.b0(-864305336)
                    val valueFontSize = TextUnitKt.d(14)
                    // New plain values use the regular font in textPrimary, while old values below
                    // use textSecondary, which keeps the two lists visually distinct.
                    val valueFontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14))
                    TextKt.d(
                        change.value,
                        null,
                        textColor,
                        valueFontSize,
                        null,
                        null,
                        valueFontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24576,
                        0,
                        261994
                    )
                    gapComposer.p(false)
                }
            }
            gapComposer.p(false)
            if (mHistoryItem != null && mChanges.isNotEmpty()) {
                mChanges.any { it.previous != null }
            }
            gapComposer.b0(-393968863)
            // The old-details block depends only on the history item; without one, the card ends
            // after the new-value list.
            if (mHistoryItem != null) {
                SpacerKt.a(composer, SizeKt.f(modifierCompanion, sectionSpacing))
                val dividerThickness = 0.5f
                // Unlike the in-list dividers, this one passes null instead of a padded modifier.
                DividerKt.b(null, dividerThickness, AadhaarColors.divider, composer, 48, 1)
                val spacingSmall = 4f
                SpacerKt.a(composer, SizeKt.f(modifierCompanion, spacingSmall))
                val headerWidth = SizeKt.d(modifierCompanion, 1.0f)
                gapComposer.b0(-393963590)
                // The toggle is built only when P() returns empty; unlike the photo, no input is
                // checked before reuse, so the lambda keeps the MutableState it captured first.
                var rememberedToggle = gapComposer.P()
                if (rememberedToggle === empty) {
                    // expands or collapses the old details
                    val toggle: () -> Unit = { mExpanded.value = !mExpanded.value }
                    gapComposer.m0(toggle)
                    rememberedToggle = toggle
                }
                @Suppress("UNCHECKED_CAST")
                val onToggle = rememberedToggle as () -> Unit
                gapComposer.p(false)
                // The full-width header row is the click target, so tapping either the title or
                // the chevron flips expanded.
                val clickableModifier = ClickableKt.d(15, headerWidth, null, onToggle, false)
                val spacingMedium = 8f
                val headerModifier = PaddingKt.i(clickableModifier, 0.0f, spacingMedium, 1)
                // The header uses Arrangement.g rather than the list rows' policy; its only two
                // children are the title text and the chevron icon.
                val headerMeasurePolicy = RowKt.a(Arrangement.g, rowAlignment, composer, 54)
                val headerKeyHash = gapComposer.T.hashCode()
                val headerLocalMap = gapComposer.l()
                val headerMaterialized = ComposedModifierKt.c(composer, headerModifier)
                gapComposer.f0()
                if (gapComposer.S) {
                    gapComposer.k(constructor)
                } else {
                    gapComposer.p0()
                }
                Updater.b(composer, headerMeasurePolicy, ComposeUiNode.Companion.f)
                Updater.b(composer, headerLocalMap, ComposeUiNode.Companion.e)
                Updater.b(composer, headerKeyHash, ComposeUiNode.Companion.g)
                Updater.a(composer, ComposeUiNode.Companion.h)
                Updater.b(composer, headerMaterialized, ComposeUiNode.Companion.d)
                val oldDetailsText = StringResources_androidKt.b(composer, R.string.old_details1)
                val oldDetailsFontSize = TextUnitKt.d(15)
                val oldDetailsBold = FontWeight.j
                val oldDetailsFontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14))
                val textColor = AadhaarColors.textPrimary
                TextKt.d(
                    oldDetailsText,
                    null,
                    textColor,
                    oldDetailsFontSize,
                    null,
                    oldDetailsBold,
                    oldDetailsFontFamily,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1597440,
                    0,
                    261930
                )
                // The chevron is picked from expanded on each pass, R.drawable.up while open and
                // R.drawable.down while closed, and drawn at 20 in textPrimary.
                val chevronIcon =
                    PainterResources_androidKt.a(if (mExpanded.value) R.drawable.up else R.drawable.down, 0, composer)
                val chevronSize = SizeKt.l(modifierCompanion, 20f)
                IconKt.a(chevronIcon, null, chevronSize, textColor, composer, 440, 0)
                gapComposer.p(true)

                // While expanded is false nothing under this branch is emitted, including any old
                // photo decoding.
                if (mExpanded.value) {
                    SpacerKt.a(composer, SizeKt.f(modifierCompanion, spacingSmall))

                    // A divider goes above an old row only when an earlier old row was shown, so
                    // skipped changes do not add one.
                    var oldRowsShown = false
                    // Walks the same changes as the new list, but a change yields an old row only
                    // if it ends up with a non-blank old value, so the two lists can differ in
                    // length.
                    for ((index, change) in mChanges.withIndex()) {
                        var oldValue = change.previous
                        gapComposer.b0(-393924733)
                        val label = change.label
                        // without a stored old value, take it from the history item by field label
                        if (oldValue == null) {
                            gapComposer.b0(-720550253)
                            // The label is compared with one localized string at a time (name,
                            // mobile, email, address, date of birth, gender), stopping at the
                            // first match. R.string.photo1 is not among them, so an old photo
                            // appears only when the change itself carries a previous value.
                            val isName = label == StringResources_androidKt.b(composer, R.string.name5)
                            gapComposer.p(false)
                            if (isName) {
                                // The name and address lookups use englishName and englishAddress
                                // whatever the label's language, so a localized label still shows
                                // the English old value.
                                oldValue = mHistoryItem.englishName
                            } else {
                                gapComposer.b0(-720547108)
                                val isMobile = label == StringResources_androidKt.b(composer, R.string.mobile_number5)
                                gapComposer.p(false)
                                if (isMobile) {
                                    oldValue = mHistoryItem.mobile
                                } else {
                                    gapComposer.b0(-720544137)
                                    val isEmail = label == StringResources_androidKt.b(composer, R.string.email_id5)
                                    gapComposer.p(false)
                                    if (isEmail) {
                                        oldValue = mHistoryItem.email
                                    } else {
                                        gapComposer.b0(-720541194)
                                        val isAddress =
                                            label == StringResources_androidKt.b(composer, R.string.address5)
                                        gapComposer.p(false)
                                        if (isAddress) {
                                            oldValue = mHistoryItem.englishAddress
                                        } else {
                                            gapComposer.b0(-720537956)
                                            val isDob =
                                                label == StringResources_androidKt.b(composer, R.string.date_of_birth5)
                                            gapComposer.p(false)
                                            if (isDob) {
                                                oldValue = mHistoryItem.dob
                                            } else {
                                                gapComposer.b0(-720535083)
                                                val isGender =
                                                    label == StringResources_androidKt.b(composer, R.string.gender5)
                                                gapComposer.p(false)
                                                // A label matching none of the six strings is left
                                                // null and skipped below, e.g. a change with a
                                                // custom label and no previous value never gets an
                                                // old row.
                                                oldValue = if (isGender) {
                                                    mHistoryItem.gender
                                                } else {
                                                    null
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        gapComposer.p(false)
                        gapComposer.b0(-393898919)
                        // isNullOrBlank treats empty and whitespace-only values like null, so a
                        // history item whose mobile holds only spaces adds no row and no divider.
                        if (!oldValue.isNullOrBlank()) {
                            gapComposer.b0(-720527539)
                            // Worked case: for changes A, B and C where only A and C resolve to
                            // old values, A sets the flag with no divider and C draws one, so B
                            // leaves no stray line.
                            if (oldRowsShown) {
                                DividerKt.b(
                                    PaddingKt.i(modifierCompanion, 0.0f, spacingMedium, 1),
                                    dividerThickness,
                                    AadhaarColors.divider,
                                    composer,
                                    54,
                                    0
                                )
                            }
                            oldRowsShown = true
                            gapComposer.p(false)

                            // Old rows reuse the new rows' layout and label styling, so labels
                            // line up between the lists; only the tag text, tag background and
                            // value color differ.
                            val rowMeasurePolicy = RowKt.a(Arrangement.a_3, rowAlignment, composer, 48)
                            val rowKeyHash = gapComposer.T.hashCode()
                            val rowLocalMap = gapComposer.l()
                            val rowModifier = ComposedModifierKt.c(composer, modifierCompanion)
                            gapComposer.f0()

                            if (gapComposer.S) {
                                gapComposer.k(constructor)
                            } else {
                                gapComposer.p0()
                            }

                            val setMeasurePolicy = ComposeUiNode.Companion.f
                            Updater.b(composer, rowMeasurePolicy, setMeasurePolicy)
                            val setLocalMap = ComposeUiNode.Companion.e
                            Updater.b(composer, rowLocalMap, setLocalMap)
                            val setKeyHash = ComposeUiNode.Companion.g
                            Updater.b(composer, rowKeyHash, setKeyHash)
                            val applyKeyHash = ComposeUiNode.Companion.h
                            Updater.a(composer, applyKeyHash)
                            val setModifier = ComposeUiNode.Companion.d
                            Updater.b(composer, rowModifier, setModifier)
                            TextKt.d(
                                change.label, null, AadhaarColors.textPrimary, TextUnitKt.d(14), null, FontWeight.i,
                                FontFamilyKt.a(
                                    FontKt.a(R.font.notosans_bold, null, 14)
                                ), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930
                            )
                            SpacerKt.a(composer, SizeKt.p(modifierCompanion, spacingMedium))

                            val tagModifier = PaddingKt.h(
                                BackgroundKt.b(
                                    modifierCompanion, AadhaarColors.divider, RoundedCornerShapeKt.b(spacingSmall)
                                ), spacingMedium, 2f
                            )
                            val boxMeasurePolicy = BoxKt.d(boxAlignment, false)
                            val boxKeyHash = gapComposer.T.hashCode()
                            val boxLocalMap = gapComposer.l()
                            val boxModifier = ComposedModifierKt.c(composer, tagModifier)
                            gapComposer.f0()

                            if (gapComposer.S) {
                                gapComposer.k(constructor)
                            } else {
                                gapComposer.p0()
                            }

                            Updater.b(composer, boxMeasurePolicy, setMeasurePolicy)
                            Updater.b(composer, boxLocalMap, setLocalMap)
                            Updater.b(composer, boxKeyHash, setKeyHash)
                            Updater.a(composer, applyKeyHash)
                            Updater.b(composer, boxModifier, setModifier)

                            val labelOldText = StringResources_androidKt.b(composer, R.string.old1)
                            val labelFontSize = TextUnitKt.d(11)
                            val labelBold = FontWeight.j
                            val labelFontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14))
                            // textSecondary colors both the old tag text and the old value,
                            // setting old rows apart from the new rows in textPrimary.
                            val labelColor = AadhaarColors.textSecondary

                            TextKt.d(
                                labelOldText,
                                null,
                                labelColor,
                                labelFontSize,
                                null,
                                labelBold,
                                labelFontFamily,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                1597440,
                                0,
                                261930
                            )
                            gapComposer.p(true)
                            gapComposer.p(true)
                            // The two spacingSmall spacers give 8 between an old label row and its
                            // value, against 4 in the new list.
                            SpacerKt.a(composer, SizeKt.f(modifierCompanion, spacingSmall))
                            SpacerKt.a(composer, SizeKt.f(modifierCompanion, spacingSmall))
                            // Old photos are decoded the same way as new ones: f on the old string
                            // and the identity check against empty guard the decode.
                            if (label == StringResources_androidKt.b(composer, R.string.photo1)) {
                                gapComposer.b0(-859437778)
                                gapComposer.b0(-720459560)
                                val oldPhotoBase64 = oldValue
                                val photoChanged = gapComposer.f(oldPhotoBase64)
                                var photoBitmap: Any? = gapComposer.P()
                                if (photoChanged || photoBitmap === empty) {
                                    // A bad string or non-image bytes give null here too, and the
                                    // row then shows only its label and tag.
                                    val decodedImage = try {
                                        val decodedBytes = Base64.decode(oldPhotoBase64, 0)
                                        val decodedBitmap: Bitmap? =
                                            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                                        if (decodedBitmap != null) AndroidImageBitmap(decodedBitmap) else null
                                    } catch (e: Exception) {
                                        null
                                    }
                                    gapComposer.m0(decodedImage)
                                    photoBitmap = decodedImage
                                }
                                val bitmap = photoBitmap as ImageBitmap?
                                gapComposer.p(false)
                                if (bitmap != null) {
                                    ImageKt.b(
                                        bitmap,
                                        "Old Photo",
                                        ClipKt.a(SizeKt.l(modifierCompanion, 100f), RoundedCornerShapeKt.b(spacingMedium)),
                                        contentScale,
                                        composer,
                                        24632,
                                        232
                                    )
                                }
                                gapComposer.p(false)
                            } else {
                                gapComposer.b0(-858221896)
                                val oldValueFontSize = TextUnitKt.d(14)
                                val oldValueFontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14))

                                // oldValue is known to be non-blank here because of the check
                                // above, so this text never renders empty.
                                TextKt.d(
                                    oldValue,
                                    null,
                                    labelColor,
                                    oldValueFontSize,
                                    null,
                                    null,
                                    oldValueFontFamily,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    composer,
                                    24576,
                                    0,
                                    261994
                                )
                                gapComposer.p(false)
                            }
                        }
                        gapComposer.p(false)
                    }
                }
            }
            gapComposer.p(false)
            gapComposer.p(true)
        }
    }
}
