/*
 * Draws an action area for the address preview as one Compose column. From top to bottom it holds
 * an auto-save timestamp line, a submit button and a clickable save-and-exit label. The class is
 * the composable lambda body: the constructor captures the timestamp text, both actions, the
 * enable state and the owning DocumentBasedUpdate. invoke opens the column node, emits the three
 * children and then closes the node. isSaveEnabled is the only state read, so a change to it
 * recomposes this block and enables or disables the button.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import kotlin.Unit
import kotlin.jvm.functions.Function2
import unnamed.LazyValueProvider

/**
 * Each field is captured once when the lambda is created; later values reach the UI only through
 * the MutableState.
 */
class DocumentBasedUpdateAddressPreviewScreenResume3(
    @JvmField val autoSavedText: String,
    @JvmField val onSaveAndExit: DocumentUpdateAction,
    @JvmField val isSaveEnabled: MutableState<Boolean>,
    @JvmField val this_owner: DocumentBasedUpdate,
    @JvmField val onSubmit: LazyValueProvider
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0xb) == 2 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            // Start-aligned by default below; the column is horizontally arranged by this
            // alignment for every child.
            val horizontalAlignment = Alignment.Companion.n
            val companion = Modifier.Companion.a
            // Fills the width and applies window-insets padding, then pads again; mask 7 marks the
            // first three padding arguments as defaulted, so only the last value, 24, is taken as
            // given.
            val modifier = PaddingKt.k(
                WindowInsetsPadding_androidKt.a(SizeKt.d(companion, 1.0f), WindowInsetsPadding_androidKt.d),
                0.0f, 0.0f, 0.0f, 24f, 7
            )
            val policy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 48)
            val composer2 = composer as GapComposer
            val hashCode = composer2.T.hashCode()
            val map = composer2.l()
            val modifier1 = ComposedModifierKt.c(composer, modifier)
            val factory = ComposeUiNode.Companion.b
            // Opens the column's layout node: on first insertion a new node comes from the
            // factory, otherwise the existing one is reused; it stays open until the closing
            // p(true), so everything emitted in between becomes its child.
            composer2.f0()
            if (composer2.S) {
                composer2.k(factory)
            } else {
                composer2.p0()
            }
            // Copies the policy, locals, key hash and modifier computed above into the open node.
            Updater.b(composer, policy, ComposeUiNode.Companion.f)
            Updater.b(composer, map, ComposeUiNode.Companion.e)
            Updater.b(composer, hashCode, ComposeUiNode.Companion.g)
            Updater.a(composer, ComposeUiNode.Companion.h)
            Updater.b(composer, modifier1, ComposeUiNode.Companion.d)
            // autoSavedText is shown exactly as passed, so an empty string leaves only the "Auto
            // Saved at " prefix.
            TextKt.d(
                "Auto Saved at $autoSavedText", null, Color.d, TextUnitKt.d(12), null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, composer, 24960, 0, 262122
            )
            // The same 8 is used for the spacers above and below the button.
            val spacing = 8f
            SpacerKt.a(composer, SizeKt.f(companion, spacing))
            // Reading the state here subscribes this block, so flipping isSaveEnabled recomposes
            // it and updates the button's enabled flag.
            val enabled = isSaveEnabled.value
            // Used for both the button container and the save-and-exit text, so the two always
            // share one color.
            val accentColor = AadhaarColors.RED_50
            val colors = ButtonDefaults.a(accentColor, 0L, 0L, Color.f, composer, 6)
            val shape = RoundedCornerShapeKt.b(10)
            val modifier2 = SizeKt.f(SizeKt.d(companion, 0.9f), 48f)
            // A new DocumentUpdateAction wrapping the owner and onSubmit is built on every
            // composition; the button is 90% of the width and 48 high.
            ButtonKt.a(
                DocumentUpdateAction(this_owner, onSubmit), modifier2, enabled, shape, colors, null, null, null,
                `ComposableSingletons$DocumentBasedUpdateKt`.g, composer, 805306416, 480
            )
            SpacerKt.a(composer, SizeKt.f(companion, spacing))
            val saveAndExit = StringResources_androidKt.b(composer, R.string.save_and_exit)
            val decoration = TextDecoration.c
            val fontWeight = FontWeight.i
            val fontSize = TextUnitKt.d(14)
            // The label is made clickable with onSaveAndExit; it uses 14 sp and the same accent
            // color as the button.
            TextKt.d(
                saveAndExit, ClickableKt.d(15, companion, null, onSaveAndExit, false), accentColor, fontSize, null,
                fontWeight, null, 0L, decoration, null, 0L, 0, false, 0, 0, null, composer, 806903808, 0, 261544
            )
            // Closes the column node opened above; without this call the later siblings would be
            // placed inside it.
            composer2.p(true)
        }
    }
}
