/*
 * Builds the scrollable body of the address preview: a step indicator, a title, preview cards for
 * the English and local addresses, and an agreement row with a checkbox. invoke receives the
 * PaddingValues and checks them against the last values to decide whether to skip. It then emits a
 * column node and, inside that column, a row node. Each card's edit action comes in through the
 * constructor. editLocalAddress and isAddressUpdated are state shared with the caller: the first
 * picks the local card's label, and the second drives the checkbox through remembered callbacks.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import kotlin.Unit
import kotlin.jvm.functions.Function3
import unnamed.AadhaarComposablesKt
import unnamed.ComposeNodeUpdates

class DocumentBasedUpdateAddressPreviewScreenResume5(
    @JvmField val this_scrollState: ScrollState,
    @JvmField val this_owner: DocumentBasedUpdate,
    @JvmField val english: String,
    @JvmField val onEnglishChange: NavigationAction,
    @JvmField val local: String,
    @JvmField val onLocalChange: LocalEditNavAction,
    @JvmField val editLocalAddress: MutableState<String>,
    @JvmField val isAddressUpdated: MutableState<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        // Record whether the padding values changed before deciding to skip
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as GapComposer).f(values)) 4 else 2)
        } else {
            changed
        }
        // 18 needs both the 2 bit (values unchanged) and the 16 bit; with changed 16 and new
        // values, dirty is 20, and 20 and 0x5b is 16, so the body runs again.
        if ((dirty and 0x5b) == 18 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            val companion = Modifier.Companion.a
            // The incoming padding is applied before the scroll bound to this_scrollState, and the
            // 20/16 padding added next sits inside the scrolling area.
            val modifier = ScrollKt.b(PaddingKt.f(companion, values), this_scrollState)
            val gapLarge = 20f
            val gapMedium = 16f
            val modifier1 = PaddingKt.h(modifier, gapLarge, gapMedium)
            val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val composer2 = composer as GapComposer
            val hashCode = composer2.T.hashCode()
            val map = composer2.l()
            val modifier2 = ComposedModifierKt.c(composer, modifier1)
            val factory = ComposeUiNode.Companion.b
            // Opens the column node, creating it on first insertion and reusing it afterwards; the
            // final p(true) closes it.
            composer2.f0()
            if (composer2.S) {
                composer2.k(factory)
            } else {
                composer2.p0()
            }
            // These updater slots are named once here and reused below for the row node.
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(composer, policy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.b(composer, map, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            Updater.b(composer, hashCode, setKeyHash)
            val applyChanges = ComposeUiNode.Companion.h
            Updater.a(composer, applyChanges)
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, modifier2, setModifier)
            AadhaarComposablesKt.StepIndicator(4, 2, composer, 54)
            SpacerKt.a(composer, SizeKt.f(companion, gapLarge))
            val title = StringResources_androidKt.b(composer, R.string.new_address_preview)
            val titleWeight = FontWeight.j
            val titleSize = TextUnitKt.d(16)
            val textColor = AadhaarColors.DARK_GRAY
            TextKt.d(
                title, null, textColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 1597440, 0, 262058
            )
            SpacerKt.a(composer, SizeKt.f(companion, gapMedium))
            val englishLabel = StringResources_androidKt.b(composer, R.string.new_address_english)
            // The English card passes both flags as false and routes edits through
            // onEnglishChange.
            this_owner.PreviewCard(englishLabel, english, false, false, onEnglishChange, composer, 262528, 8)
            com.google.android.gms.internal.mlkit_vision_face.a.m(companion, gapMedium, composer, composer2, -211844224)
            // Reading this state subscribes the body, so a new value relabels the local card;
            // isBlank also treats whitespace-only text such as "  " as unset.
            val value = editLocalAddress.value
            // Fall back to the generic label when no local address label is set
            val localLabel = if (value.isBlank()) StringResources_androidKt.b(composer, R.string.local_address) else value
            composer2.p(false)
            // The local card differs from the English card only in its fourth flag, true, and in
            // its edit action.
            this_owner.PreviewCard(localLabel, local, false, true, onLocalChange, composer, 265600, 0)
            SpacerKt.a(composer, SizeKt.f(companion, 24f))
            val centerVertically = Alignment.Companion.k
            val modifier3 = SizeKt.d(companion, 1.0f)
            // This is the remember pattern: a new MutableStateAction is built and stored only
            // while the slot still holds the Empty sentinel, so every later composition reuses the
            // same click instance.
            composer2.b0(-211827864)
            var rememberedClick = composer2.P()
            val empty = Composer.Companion.a
            val addressUpdated = isAddressUpdated
            if (rememberedClick === empty) {
                rememberedClick = MutableStateAction(addressUpdated, 13)
                composer2.m0(rememberedClick)
            }
            val onRowClick = rememberedClick as Function0<Unit>
            composer2.p(false)
            // The whole full-width row is clickable, so tapping the agreement text runs the same
            // remembered action.
            val modifier4 = ClickableKt.d(15, modifier3, null, onRowClick, false)
            // Opens the row node inside the column that is still open, reusing the factory and
            // update slots from the column.
            val rowPolicy = RowKt.a(Arrangement.a_3, centerVertically, composer, 48)
            val rowHashCode = composer2.T.hashCode()
            val rowMap = composer2.l()
            val modifier5 = ComposedModifierKt.c(composer, modifier4)
            composer2.f0()
            if (composer2.S) {
                composer2.k(factory)
            } else {
                composer2.p0()
            }
            Updater.b(composer, rowPolicy, setMeasurePolicy)
            Updater.b(composer, rowMap, setLocals)
            ComposeNodeUpdates.setKeyHashAndApply(rowHashCode, composer, setKeyHash, composer, applyChanges)
            Updater.b(composer, modifier5, setModifier)
            // The row click and the checkbox callback both capture this same state, so the box
            // follows either input.
            val checked = addressUpdated.value
            // Same remember pattern as the row click, under its own group key, so each slot keeps
            // its own callback.
            composer2.b0(-1568783137)
            var rememberedChange = composer2.P()
            if (rememberedChange === empty) {
                rememberedChange = MutableStateConsumer(addressUpdated, 14)
                composer2.m0(rememberedChange)
            }
            val onCheckedChange = rememberedChange as Function1<Boolean, Unit>
            composer2.p(false)
            // The checked flag comes from the state read above, and RED_50 is the first checkbox
            // color.
            CheckboxKt.a(
                checked, onCheckedChange, null, false,
                CheckboxDefaults.a(AadhaarColors.RED_50, Color.d, 0L, composer, 60), composer, 48, 44
            )
            SpacerKt.a(composer, SizeKt.p(companion, 8f))
            val agreement = StringResources_androidKt.b(composer, R.string.I_have_read_and_understood)
            val agreementSize = TextUnitKt.d(14)
            // Mask 11 marks the first, second and fourth padding arguments as defaulted, so only
            // the third value, 12, is taken.
            TextKt.d(
                agreement, PaddingKt.k(companion, 0.0f, 0.0f, 12f, 0.0f, 11), textColor, agreementSize, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120
            )
            // Closes the row first and then the column; skipping either call would leave the later
            // nodes under the wrong parent.
            composer2.p(true)
            composer2.p(true)
        }
    }
}
