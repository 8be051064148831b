/*
 * Builds the e-mail submit screen as a column: an "Auto-saved at" line showing autoSavedTime, a
 * full-width button 56f high, and a clickable save-and-exit text. The column node is emitted with
 * the same f0(), k-or-p0(), Updater sequence used by the review content, and is padded by window
 * insets plus 20f. The button handler is a MobileUpdateAction built fresh on each run, while the
 * exit handler is remembered so it keeps its identity. Both actions are cast to () -> Unit, which
 * throws ClassCastException if their class is not that function type.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt

import `in`.gov.valberio.pehchaan.R

import unnamed.ComposeStringUtils

internal class EmailSubmitScreenBody(
    val onBack: MobileUpdateAction,
    val autoSavedTime: MutableState<String?>,
    val activity: MobileUpdateActivity
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed = 2 gives 2 and 0xB = 2, so with E() true only V() runs; changed = 3
        // gives 3 and everything is built. No parameter bits are computed, since invoke takes
        // nothing besides composer and changed.
        if (changed and 0x0000000B == 2 && (composer as GapComposer).E()) {
            composer.V()
            return
        }
        val inset = Modifier.Companion.a
        // Window insets are applied to the full-width modifier first, and PaddingKt.g then adds
        // 20f on top of that result.
        val layoutMod: Modifier = PaddingKt.g(
            WindowInsetsPadding_androidKt.a(SizeKt.d(inset, 1.0f), WindowInsetsPadding_androidKt.d),
            20f
        )
        val topAlignment: BiasAlignment.Horizontal = Alignment.Companion.n
        val verticalLayout: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, topAlignment, composer, 48)
        val gapComposer = composer as GapComposer
        val densityQual = gapComposer.T.hashCode()
        val densityScope: PersistentCompositionLocalMap = gapComposer.l()
        val modifier = ComposedModifierKt
            .c(
                composer,
                layoutMod
            )

        val factory = ComposeUiNode.Companion.b
        gapComposer.f0()

        if (gapComposer.S) {
            gapComposer.k(factory)
        } else {
            gapComposer.p0()
        }

        Updater.b(composer, verticalLayout, ComposeUiNode.Companion.f)
        Updater.b(composer, densityScope, ComposeUiNode.Companion.e)
        Updater.b(composer, densityQual, ComposeUiNode.Companion.g)
        Updater.a(composer, ComposeUiNode.Companion.h)
        Updater.b(composer, modifier, ComposeUiNode.Companion.d)
        // The label joins the fixed prefix with autoSavedTime.value as read on this run, so a new
        // time shows only when this body runs again.
        val savedFormat = ComposeStringUtils.concat(
            "Auto-saved at ",
            autoSavedTime.value
        )
        TextKt.d(
            savedFormat,
            null,
            ColorKt.c(4281216558L),
            TextUnitKt.d(13),
            null,
            null,
            null,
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
            24960,
            0,
            262122
        )
        SpacerKt.a(
            composer,
            SizeKt.f(
                inset,
                14.0f
            )
        )
        // Built from activity and 0 on every run, not remembered the way the exit handler is.
        val buttonAction = MobileUpdateAction(activity, 0)
        val buttonModifier: Modifier = SizeKt.f(SizeKt.d(inset, 1.0f), 56f)
        val roundedShape: RoundedCornerShape = RoundedCornerShapeKt.b(16)
        // Same color constant as the exit text and the review screen's bars.
        val brandColors = ButtonDefaults.a(ColorKt.c(4278856259L), 0L, 0L, 0L, composer, 14)
        ButtonKt.a(
            buttonAction as () -> Unit, buttonModifier, false, roundedShape, brandColors, null, null, null,
            `ComposableSingletons$MobileUpdateActivityKt`.mobileUpdateLambda6, composer, 805306416, 484
        )
        SpacerKt.a(
            composer,
            SizeKt.f(
                inset,
                18.0f
            )
        )
        val exitText = StringResources_androidKt.b(composer, R.string.save_and_exit)
        val exitFontSize = TextUnitKt.d(18)
        val exitWeight = FontWeight.i
        val buttonTextColor = ColorKt.c(4278856259L)

        // Remembered click handler for "save and exit"
        gapComposer.b0(-225235951)
        // onBack is wrapped in CleanupAction with 9, and that handler is what the exit text's
        // clickable invokes.
        val exitAction = onBack
        val actionChanged = gapComposer.f(exitAction)
        var rememberedValue = gapComposer.P()
        // A new CleanupAction is stored when onBack changed or the slot holds Composer.Companion.a.
        // Otherwise the stored one is reused, so the click handler keeps its identity across runs.
        if (actionChanged || rememberedValue === Composer.Companion.a) {
            rememberedValue = CleanupAction(exitAction, 9)
            gapComposer.m0(rememberedValue)
        }
        // The unchecked cast holds only if the remembered value is a () -> Unit; a value of any
        // other type throws here.
        @Suppress("UNCHECKED_CAST")
        val onExitClick = rememberedValue as () -> Unit
        gapComposer.p(false)
        // ClickableKt.d attaches the remembered handler to the text, drawn with the button color
        // constant, size TextUnitKt.d(18) and FontWeight.i.
        TextKt.d(
            exitText,
            ClickableKt.d(15, inset, null, onExitClick, false),
            buttonTextColor,
            exitFontSize,
            null,
            exitWeight,
            null,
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
            262056
        )
        gapComposer.p(true)
    }
}
