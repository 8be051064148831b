/*
 * Builds the body of the Aadhaar lock or unlock confirmation screen from two Compose function
 * objects: LockAadhaarConfirmContent lays out a padded column and places
 * LockAadhaarConfirmCardContent inside a card through ComposableLambdaKt.b. The isUnlock flag
 * picks one of each pair of string resources for the title, the description and the banner text,
 * and the rest of the layout is the same in both modes. The VID field reads vidState and
 * errorState but never writes them itself; edits go to a HomeLambdaDispatcher built from the same
 * two states, context and vidNumber. The card decodes the holder's photo from aadharResponse.image
 * and shows the name and the masked number beside it.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.R.font
import `in`.gov.valberio.pehchaan.R.string
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.utility.R.drawable
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import kotlin.jvm.functions.Function3
import unnamed.ComposeStringUtils

/**
 * Body of the lock/unlock confirmation screen: the heading, the account card, the VID field with
 * its error text and the info banner.
 */
internal class LockAadhaarConfirmContent(
    val isUnlock: Boolean,
    val aadharResponse: AadharResponse,
    val vidState: MutableState<TextFieldValue>,
    val errorState: MutableState<String?>,
    val context: Context,
    val vidNumber: String
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * Receives the caller's padding values, which become the outer column's padding ahead of the
     * extra 16f below.
     */
    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 1 to 3 of changed (mask 0xe) are all zero, composer2.f(values) decides the bit
        // to add: true adds 4 and false adds 2. For example, changed = 16 with f false gives dirty
        // = 18.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as GapComposer).f(values)) 4 else 2)
        }
        // Mask 0x5b keeps bits 0, 1, 3, 4 and 6, and the short path needs exactly bits 1 and 4
        // (18) and composer2.E() returning true. In the example above, 18 and 0x5b is 18, so only
        // composer.V() runs; with changed = 0 and f false, dirty is 2 and the whole layout is
        // emitted.
        if ((dirty and 0x5b) == 18 && (composer as GapComposer).E()) {
            composer.V()
        } else {
            val emptyModifier = Modifier.Companion.a
            val modifier = PaddingKt.i(PaddingKt.f(SizeKt.c, values), 16f, 0.0f, 2)
            val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val composer2 = composer as GapComposer
            // The hash code, the locals map and the composed modifier are read before the node is
            // opened, because the Updater calls after it write these values into that node.
            val hashCode = composer2.T.hashCode()
            val map = composer2.l()
            val modifier1 = ComposedModifierKt.c(composer, modifier)
            val constructor = ComposeUiNode.Companion.b
            // composer2.S chooses between composer2.k(constructor) and composer2.p0(); the Updater
            // calls that follow run on the node opened here in either case.
            composer2.f0()
            if (composer2.S) {
                composer2.k(constructor)
            } else {
                composer2.p0()
            }
            val setPolicy = ComposeUiNode.Companion.f
            // The setters run in a fixed order: policy, then locals, then the hash code, then
            // Updater.a with initNode, and last the modifier. The banner row repeats this order,
            // with the hash and init pair done by ComposeStringUtils.setHashAndInit.
            Updater.b(composer, policy, setPolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.b(composer, map, setLocals)
            val setHash = ComposeUiNode.Companion.g
            Updater.b(composer, hashCode, setHash)
            val initNode = ComposeUiNode.Companion.h
            Updater.a(composer, initNode)
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, modifier1, setModifier)
            // topSpace is also passed to spacedModifier for the card, so changing it moves both
            // the gap above the title and the card's spacing.
            val topSpace = 20f
            SpacerKt.a(composer, SizeKt.f(emptyModifier, topSpace))

            val title: String
            // Each mode-dependent text is chosen inside its own branch, with a distinct integer
            // key for composer2.b0 and a closing composer2.p(false). The description and the
            // banner text follow the same pattern.
            if (isUnlock) {
                composer2.b0(1484268572)
                title = StringResources_androidKt.b(composer, string.confirm_to_unlock_aadhaar)
                composer2.p(false)
            } else {
                composer2.b0(1484270778)
                title = StringResources_androidKt.b(composer, string.confirm_to_lock_aadhaar)
                composer2.p(false)
            }
            // Text sizes across the screen, each passed through TextUnitKt.d: title 22 with line
            // height 30, description 14 with 22, field label 16, error 12, banner 13 with 20.
            val titleSize = TextUnitKt.d(22)
            val titleLineHeight = TextUnitKt.d(30)
            val boldWeight = FontWeight.j
            val boldFamily = FontFamilyKt.a(FontKt.a(font.notosans_bold, null, 14))
            // textColor is shared by the title, the field label and the banner text. The
            // description and error texts use fixed long values through ColorKt.c instead.
            val textColor = AadhaarColors.textPrimary
            TextKt.d(title, null, textColor, titleSize, null, boldWeight, boldFamily, 0L, null, null, titleLineHeight,
                0, false, 0, 0, null, composer, 1597440, 48, 259882)
            SpacerKt.a(composer, SizeKt.f(emptyModifier, 8f))

            val description: String
            if (isUnlock) {
                composer2.b0(1484285068)
                description = StringResources_androidKt.b(composer,
                    string.the_mentioned_aadhaar_account_will_be_aadhaar_unlocked)
                composer2.p(false)
            } else {
                composer2.b0(1484288938)
                description = StringResources_androidKt.b(composer,
                    string.the_mentioned_aadhaar_account_will_be_aadhaar_locked)
                composer2.p(false)
            }
            val descriptionSize = TextUnitKt.d(14)
            val descriptionLineHeight = TextUnitKt.d(22)
            TextKt.d(description, null, ColorKt.c(4280496444L), descriptionSize, null, null,
                FontFamilyKt.a(FontKt.a(font.notosans_regular, null, 14)), 0L, null, null, descriptionLineHeight,
                0, false, 0, 0, null, composer, 24960, 48, 259946)

            // Card showing the holder's photo, name and masked Aadhaar number
            CardKt.a(ComposeStringUtils.spacedModifier(emptyModifier, topSpace, composer, emptyModifier, 1.0f),
                RoundedCornerShapeKt.b(12f), CardDefaults.a(Color.f, composer, 6), CardDefaults.b(62, 1),
                ComposableLambdaKt.b(700994602, LockAadhaarConfirmCardContent(aadharResponse), composer),
                composer, 196614, 16)
            // 24f of space separates the card from the VID label.
            SpacerKt.a(composer, SizeKt.f(emptyModifier, 24f))
            TextKt.d(StringResources_androidKt.b(composer, string.enter_vid_here), null, textColor, TextUnitKt.d(16),
                null, boldWeight, FontFamilyKt.a(FontKt.a(font.notosans_bold, null, 14)), 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 1597440, 0, 261930)
            // smallSpace (10f) is reused as the gap under the label, the corner radius of both the
            // field and the banner, and the gap between the banner icon and its text.
            val smallSpace = 10f
            SpacerKt.a(composer, SizeKt.f(emptyModifier, smallSpace))

            // The field displays vidState exactly as stored. This code never assigns vidState or
            // errorState; both are only handed to HomeLambdaDispatcher as the edit callback.
            val value = vidState.value
            // The field's width fraction is 1.0f and its height is 58f.
            val fieldModifier = SizeKt.f(SizeKt.d(emptyModifier, 1.0f), 58f)
            // Any non-null message marks the field as in error, and the same check controls
            // whether the message row below is drawn.
            val isError = errorState.value != null
            // The field style starts from the TextStyle read through composer2.j(TextKt.a) and
            // overrides the size with 16 and the family with regular Noto Sans.
            val style = TextStyle.a(composer2.j(TextKt.a) as TextStyle, 0L, TextUnitKt.d(16), null,
                FontFamilyKt.a(FontKt.a(font.notosans_regular, null, 14)), 0L, 0L, null, null, 16777181)
            val shape = RoundedCornerShapeKt.b(smallSpace)
            // The cast is unchecked, so the dispatcher must accept a TextFieldValue argument. Any
            // other parameter type would fail only when the field reports an edit, not at this
            // line.
            @Suppress("UNCHECKED_CAST")
            val onValueChange = HomeLambdaDispatcher(context, vidNumber, vidState, errorState) as Function1<TextFieldValue, Unit>
            val placeholder = `ComposableSingletons$VirtualIdScreensKt`.aadhaarHint
            OutlinedTextFieldKt.a(value, onValueChange, fieldModifier, false, style, placeholder, isError, null, null,
                null, true, 0, 0, shape, null, composer, 12583296)

            // The conditional error row sits between composer2.b0 with this key and
            // composer2.p(false), so that pair runs whether or not a message is present.
            composer2.b0(1484493579)
            if (errorState.value != null) {
                SpacerKt.a(composer, SizeKt.f(emptyModifier, 4f))
                // errorState.value is read again here after the null check; orEmpty satisfies the
                // String parameter type.
                TextKt.d(errorState.value.orEmpty(), null, ColorKt.c(4290524983L), TextUnitKt.d(12), null, null,
                    FontFamilyKt.a(FontKt.a(font.notosans_regular, null, 14)), 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 24960, 0, 261994)
            }
            composer2.p(false)

            // Info banner
            val bannerModifier = PaddingKt.g(BackgroundKt.b(
                ComposeStringUtils.spacedModifier(emptyModifier, 18f, composer, emptyModifier, 1.0f),
                AadhaarColors.infoBackground, RoundedCornerShapeKt.b(smallSpace)), 14f)
            // The banner is a row holding the icon and then the text. It is opened and filled the
            // same way as the outer column and reuses that column's constructor and setter
            // references.
            val rowPolicy = RowKt.a(Arrangement.Start, Alignment.Companion.k, composer, 48)
            val rowHashCode = composer2.T.hashCode()
            val rowMap = composer2.l()
            val rowModifier = ComposedModifierKt.c(composer, bannerModifier)
            composer2.f0()
            if (composer2.S) {
                composer2.k(constructor)
            } else {
                composer2.p0()
            }
            Updater.b(composer, rowPolicy, setPolicy)
            Updater.b(composer, rowMap, setLocals)
            // setHashAndInit replaces the separate hash and initNode calls that the outer column
            // makes.
            ComposeStringUtils.setHashAndInit(rowHashCode, composer, setHash, composer, initNode)
            Updater.b(composer, rowModifier, setModifier)
            // The info icon is drawn 28f square with 2f of padding and tinted with Color.j.
            val painter = PainterResources_androidKt.a(drawable.ic_info, 0, composer)
            IconKt.a(painter, null, PaddingKt.k(SizeKt.l(emptyModifier, 28f), 0.0f, 2f, 0.0f, 0.0f, 13), Color.j,
                composer, 3512, 0)
            // The smallSpace gap between the icon and the banner text.
            SpacerKt.a(composer, SizeKt.p(emptyModifier, smallSpace))

            val info: String
            if (isUnlock) {
                composer2.b0(1778852693)
                info = StringResources_androidKt.b(composer,
                    string.your_vid_is_required_to_unlock_your_aadhaar_and_restore_authentication_services)
                composer2.p(false)
            } else {
                composer2.b0(1778858148)
                info = StringResources_androidKt.b(composer,
                    string.your_vid_can_be_used_to_unlock_your_aadhaar_and_use_any_authentication_services)
                composer2.p(false)
            }
            val infoSize = TextUnitKt.d(13)
            val infoLineHeight = TextUnitKt.d(20)
            TextKt.d(info, null, textColor, infoSize, null, null,
                FontFamilyKt.a(FontKt.a(font.notosans_regular, null, 14)), 0L, null, null, infoLineHeight, 0, false,
                0, 0, null, composer, 24576, 48, 259946)
            // These two closing calls match the two nodes opened in this method: the banner row
            // first, then the outer column.
            composer2.p(true)
            composer2.p(true)
        }
    }
}

/**
 * Contents of the account card: the holder's photo (when it decodes), name and masked Aadhaar
 * number.
 */
internal class LockAadhaarConfirmCardContent(
    val aadharResponse: AadharResponse
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // This is the same short-path test as the screen body but with mask 0x51 (bits 0, 4 and
        // 6). changed = 16 takes the short path when composer2.E() is true; changed = 0 or 17
        // never does.
        if ((changed and 0x51) == 16 && (composer as GapComposer).E()) {
            composer.V()
        } else {
            val emptyModifier = Modifier.Companion.a
            val padding = 16f
            // padding (16f) surrounds the row and is also the width of the spacer between the
            // photo and the text column.
            val modifier = PaddingKt.g(emptyModifier, padding)
            val policy = RowKt.a(Arrangement.Start, Alignment.Companion.k, composer, 48)
            val composer2 = composer as GapComposer
            val hashCode = composer2.T.hashCode()
            val map = composer2.l()
            val modifier1 = ComposedModifierKt.c(composer, modifier)
            val constructor = ComposeUiNode.Companion.b
            composer2.f0()
            if (composer2.S) {
                composer2.k(constructor)
            } else {
                composer2.p0()
            }
            Updater.b(composer, policy, ComposeUiNode.Companion.f)
            Updater.b(composer, map, ComposeUiNode.Companion.e)
            Updater.b(composer, hashCode, ComposeUiNode.Companion.g)
            Updater.a(composer, ComposeUiNode.Companion.h)
            Updater.b(composer, modifier1, ComposeUiNode.Companion.d)

            // The photo is decoded once per image string and remembered
            val image = aadharResponse.image
            // Decoding runs only when composer2.f(image) is true or composer2.P() returns
            // Composer.Companion.a. A failed decode is kept as null as well, so it is not retried
            // until the image string changes.
            composer2.b0(-1617299037)
            val imageChanged = composer2.f(image)
            var remembered = composer2.P()
            if (imageChanged || remembered === Composer.Companion.a) {
                // The value is reset to null first, so a failure in either decoding step passes
                // null to composer2.m0 rather than the earlier value.
                remembered = null
                try {
                    // Flag 0 is Base64.DEFAULT. Malformed Base64 throws IllegalArgumentException,
                    // which the catch absorbs, and decodeByteArray returns null for bytes that are
                    // not an image.
                    val bytes = Base64.decode(aadharResponse.image, 0)
                    remembered = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                } catch (e: Exception) {
                    // Undecodable image data leaves the card without a photo
                }
                composer2.m0(remembered)
            }
            // A null bitmap skips the Image call, but the 16f spacer after it is unconditional, so
            // the text column keeps the same inset.
            val bitmap = remembered as Bitmap?
            composer2.p(false)
            composer2.b0(-1617279807)
            if (bitmap != null) {
                // The photo is drawn 56f square with the RoundedCornerShapeKt.a clip applied.
                ImageKt.b(AndroidImageBitmap(bitmap), null,
                    ClipKt.a(SizeKt.l(emptyModifier, 56f), RoundedCornerShapeKt.a),
                    ContentScale.Companion.a, composer, 24632, 232)
            }
            composer2.p(false)
            SpacerKt.a(composer, SizeKt.p(emptyModifier, padding))

            // A nested column stacks the name above the masked number. It is opened and filled
            // like the row, with its own constructor reference.
            val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val columnHashCode = composer2.T.hashCode()
            val columnMap = composer2.l()
            val columnModifier = ComposedModifierKt.c(composer, emptyModifier)
            val columnConstructor = ComposeUiNode.Companion.b
            composer2.f0()
            if (composer2.S) {
                composer2.k(columnConstructor)
            } else {
                composer2.p0()
            }
            Updater.b(composer, columnPolicy, ComposeUiNode.Companion.f)
            Updater.b(composer, columnMap, ComposeUiNode.Companion.e)
            Updater.b(composer, columnHashCode, ComposeUiNode.Companion.g)
            Updater.a(composer, ComposeUiNode.Companion.h)
            Updater.b(composer, columnModifier, ComposeUiNode.Companion.d)
            val name = aadharResponse.name
            val nameSize = TextUnitKt.d(15)
            val nameWeight = FontWeight.i
            val nameFamily = FontFamilyKt.a(FontKt.a(font.notosans_bold, null, 14))
            TextKt.d(name, null, AadhaarColors.textPrimary, nameSize, null, nameWeight, nameFamily, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930)
            SpacerKt.a(composer, SizeKt.f(emptyModifier, 2f))
            // The parts from getMaskedId are joined with single spaces, so parts a, b and c
            // display as "a b c".
            val maskedId = aadharResponse.getMaskedId().joinToString(" ")
            val maskedIdSize = TextUnitKt.d(14)
            TextKt.d(maskedId, null, AadhaarColors.textSecondary, maskedIdSize, null, null,
                FontFamilyKt.a(FontKt.a(font.notosans_regular, null, 14)), 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 24576, 0, 261994)
            // Closes the inner column first, then the row.
            composer2.p(true)
            composer2.p(true)
        }
    }
}
