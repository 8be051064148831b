/*
 * Fills the terms card with a header row, holding a logo and two authority lines, and a scrolling
 * column below it. The column holds the terms title and body, a divider, and the privacy title and
 * body. The privacy body is an annotated string in which each of two known contact addresses,
 * where found, is underlined and tagged "EMAIL". That same string goes both to the clickable text
 * and to RegistrationActionHandler along with the context. Layout nodes are set up with the same
 * composer sequence as in the padding content. A scroll state obtained at the start is attached
 * only to the lower column's modifier.
 */
package `in`.gov.valberio.pehchaan.registration

import android.content.Context
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.ClickableTextKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import unnamed.ComposeOutlines

/**
 * termsText is shown as plain text, privacyText goes through the annotated string, and context
 * only reaches the click handler.
 */
internal class ConsentScreenTermsCardContent(
    val context: Context,
    val termsText: String,
    val privacyText: String,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Same flag folding as the padding content, this time for the column scope. Bits 0xe of
        // changed get 4 when f(scope) reports a change and 2 when it does not, but only if those
        // bits are empty.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as GapComposer).f(scope)) 4 else 2)
        } else {
            changed
        }
        // A dirty value of 18 under the 0x5b mask, with E() true, runs only V(). Any other result
        // lays out the whole card again, including a freshly built annotated string.
        if ((dirty and 0x5b) == 18 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            // Obtained before any node is started and used only in the content modifier below. The
            // header row does not take it.
            val scrollState = ScrollKt.a(composer)
            val companion = Modifier.Companion.a
            val fullWidth = SizeKt.d(companion, 1.0f)
            val outerPadding = 16f
            // outerPadding (16f) pads the header here and is reused as the content column's first
            // padding value.
            val headerModifier = PaddingKt.g(fullWidth, outerPadding)
            val verticalAlignment = Alignment.Companion.k
            val headerPolicy = RowKt.a(Arrangement.a_3, verticalAlignment, composer, 48)
            val gapComposer = composer as GapComposer
            val headerKeyHash = gapComposer.T.hashCode()
            val headerLocals = gapComposer.l()
            val headerMaterialized = ComposedModifierKt.c(composer, headerModifier)
            val nodeFactory = ComposeUiNode.Companion.b
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(nodeFactory)
            } else {
                gapComposer.p0()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(composer, headerPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.b(composer, headerLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            Updater.b(composer, headerKeyHash, setKeyHash)
            val nodeCheck = ComposeUiNode.Companion.h
            Updater.a(composer, nodeCheck)
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, headerMaterialized, setModifier)
            // The logo is sized by 38f and then 56f on the same modifier chain.
            ImageKt.a(
                PainterResources_androidKt.a(R.drawable.ic_aadhaar_logo, 0, composer),
                "Aadhaar Logo",
                SizeKt.p(SizeKt.f(companion, 38f), 56f),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
            val spacing = 12f
            // spacing (12f) is shared by this gap, the content column's second padding value and
            // the gaps around the divider.
            SpacerKt.a(composer, SizeKt.p(companion, spacing))
            val titleModifier = RowScopeInstance.a.a(companion, 1.0f)
            val horizontalAlignment = Alignment.Companion.m
            val top = Arrangement.c
            val titlePolicy = ColumnKt.a(top, horizontalAlignment, composer, 48)
            val titleKeyHash = gapComposer.T.hashCode()
            val titleLocals = gapComposer.l()
            val titleMaterialized = ComposedModifierKt.c(composer, titleModifier)
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(nodeFactory)
            } else {
                gapComposer.p0()
            }
            Updater.b(composer, titlePolicy, setMeasurePolicy)
            Updater.b(composer, titleLocals, setLocals)
            ComposeOutlines.applyKeyHash(titleKeyHash, composer, setKeyHash, composer, nodeCheck)
            Updater.b(composer, titleMaterialized, setModifier)
            val governmentText = StringResources_androidKt.b(composer, R.string.government_of_india)
            val governmentSize = TextUnitKt.d(10)
            // Size 10 with TextAlign(5). The colour is a packed long passed to ColorKt.c.
            TextKt.b(
                governmentText, null, ColorKt.c(4281545523L), governmentSize, FontWeight.h, null, 0L, null,
                TextAlign(5), 0L, 0, false, 0, 0, null, composer, 200064, 0, 130514
            )
            SpacerKt.a(composer, SizeKt.f(companion, 4f))
            val authorityText = StringResources_androidKt.b(composer, R.string.UNIQUE_IDENTIFICATION_AUTHORITY_OF_INDIA)
            val authoritySize = TextUnitKt.d(10)
            val authorityLineHeight = TextUnitKt.c(13.5)
            val notoSans = FontFamilyKt.a(FontKt.a(UtilityR.font.notosans_regular, null, 14))
            val bold = FontWeight(700)
            // Adds 0.05 through TextUnitKt.c in the position the other texts leave at 0L. Also
            // sets a line height of 13.5 and weight 700 with the notosans_regular font.
            TextKt.b(
                authorityText, null, ColorKt.c(4278456101L), authoritySize, bold, notoSans, TextUnitKt.c(0.05), null,
                TextAlign(5), authorityLineHeight, 0, false, 0, 0, null, composer, 12782976, 6, 129298
            )
            // Two p(true) calls come before the content column is set up, matching the two nodes
            // started so far in this method: the header row and the title column.
            gapComposer.p(true)
            gapComposer.p(true)
            // The chain applies, in order: the scope modifier on full width, then ScrollKt.b with
            // scrollState, then outerPadding and spacing.
            val contentModifier = PaddingKt.h(
                ScrollKt.b(ColumnScope.a(scope, SizeKt.d(companion, 1.0f)), scrollState),
                outerPadding,
                spacing
            )
            val contentPolicy = ColumnKt.a(top, horizontalAlignment, composer, 0)
            val contentKeyHash = gapComposer.T.hashCode()
            val contentLocals = gapComposer.l()
            val contentMaterialized = ComposedModifierKt.c(composer, contentModifier)
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(nodeFactory)
            } else {
                gapComposer.p0()
            }
            Updater.b(composer, contentPolicy, setMeasurePolicy)
            Updater.b(composer, contentLocals, setLocals)
            ComposeOutlines.applyKeyHash(contentKeyHash, composer, setKeyHash, composer, nodeCheck)
            Updater.b(composer, contentMaterialized, setModifier)
            val termsTitle = StringResources_androidKt.b(composer, R.string.terms_conditions)
            val termsTitleSize = TextUnitKt.d(18)
            val semiBold = FontWeight.j
            // Colour, size 18 and semiBold are repeated for the privacy title below; the two
            // titles stay alike only by being copied.
            TextKt.b(
                termsTitle, null, ColorKt.c(4279308561L), termsTitleSize, semiBold, null, 0L, null, null, 0L, 0, false,
                0, 0, null, composer, 200064, 0, 131026
            )
            val smallSpacing = 8f
            val termsSize = com.google.android.gms.internal.mlkit_vision_face.a.c(companion, smallSpacing, composer, 12)
            val termsLineHeight = TextUnitKt.d(18)
            val termsFamily = FontFamilyKt.a(FontKt.a(UtilityR.font.notosans_regular, null, 14))
            val regular = FontWeight(400)
            val bodyColor = ColorKt.c(4280496444L)
            // termsText is shown as a plain string with no tags. It uses the size held in
            // termsSize, line height 18 and weight 400.
            TextKt.b(
                termsText, null, bodyColor, termsSize, regular, termsFamily, 0L, null, null, termsLineHeight, 0, false,
                0, 0, null, composer, 200064, 6, 129938
            )
            SpacerKt.a(composer, SizeKt.f(companion, spacing))
            // The divider is given 1f and a packed colour, with a 12f spacer on each side
            // separating terms from privacy.
            DividerKt.a(null, 1f, ColorKt.c(4292927712L), composer, 432, 1)
            SpacerKt.a(composer, SizeKt.f(companion, spacing))
            val privacyTitle = StringResources_androidKt.b(composer, R.string.privacy_policy)
            val privacyTitleSize = TextUnitKt.d(18)
            TextKt.b(
                privacyTitle, null, ColorKt.c(4279308561L), privacyTitleSize, semiBold, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 200064, 0, 131026
            )
            SpacerKt.a(composer, SizeKt.f(companion, smallSpacing))
            // Underline each contact address found in the text and tag it as "EMAIL" for the click handler
            val builder = AnnotatedString.Builder()
            val privacy = this.privacyText
            // privacy is passed to the builder before any search, and indexOf then runs on that
            // same string, so the found offsets are the ones the later calls receive.
            builder.d(privacy)
            // indexOf gives only the first match, or -1 if there is none. A second copy of the
            // same address later in the text gets no style or tag.
            val firstEmailStart = privacy.indexOf("webadmin@site.example")
            val underline = TextDecoration.c
            // When the address is absent, no style or tag is added for it, and the text still
            // shows without a link.
            if (firstEmailStart >= 0) {
                val style = SpanStyle(
                    Color.h, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438
                )
                // 21 is the length of the searched address, so the range ends right after it. A
                // match at index 40 gives 40 to 61, with 61 excluded.
                val end = firstEmailStart + 21
                builder.b(style, firstEmailStart, end)
                // The tag carries the name "EMAIL" and the full address as its value, over the
                // same range as the underline.
                builder.a(firstEmailStart, end, "EMAIL", "webadmin@site.example")
            }
            // Searched independently of the first, so either address, both or neither may be
            // tagged. Overlap between the two ranges is not checked.
            val secondEmailStart = privacy.indexOf("app-helpdesk@helpcentre1.example")
            if (secondEmailStart >= 0) {
                val style = SpanStyle(
                    Color.h, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438
                )
                // 32 is this address's length, so a match at index 100 gives a range of 100 to
                // 132.
                val end = secondEmailStart + 32
                builder.b(style, secondEmailStart, end)
                builder.a(secondEmailStart, end, "EMAIL", "app-helpdesk@helpcentre1.example")
            }
            // One built string serves as both the displayed text and the handler's input, so the
            // tags the handler gets match the text on screen.
            val privacyAnnotated = builder.i()
            val privacySize = TextUnitKt.d(12)
            val privacyLineHeight = TextUnitKt.d(18)
            val privacyFamily = FontFamilyKt.a(FontKt.a(UtilityR.font.notosans_regular, null, 14))
            val normal = FontWeight.g
            val privacyColor = ColorKt.c(4280496444L)
            // The body style uses size 12, line height 18 and the notosans_regular font. The click
            // callback takes an Int and is built from the annotated string, the context and 2.
            ClickableTextKt.a(
                privacyAnnotated,
                null,
                TextStyle(privacyColor, privacySize, normal, null, privacyFamily, 0L, 0, privacyLineHeight, null, null, 16646104),
                false,
                0,
                0,
                null,
                RegistrationActionHandler(privacyAnnotated, this.context, 2) as (Int) -> Unit,
                composer,
                0,
                122
            )
            // Called last, after the privacy text, with 24f and true.
            ComposeOutlines.endWithSpacer(24f, composer, gapComposer, companion, true)
        }
    }
}
