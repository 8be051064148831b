/*
 * Draws the bottom area of the e-mail review screen as one column: an auto-save status line, a
 * full-width button and a clickable Save and exit text. It runs as a composable lambda that takes
 * a composer and a flags value. It reads autoSavedAt on each run, so the status line follows that
 * state. The button's handler is a HomeActionDispatcher built from callback and editedEmail, and
 * the text's handler is a CleanupAction built from action. Each handler is passed to m0 when it is
 * built and read back from P otherwise.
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
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.R
import unnamed.ComposeStringUtils

/**
 * callback and editedEmail feed only the button handler, action feeds only the Save and exit
 * handler, and autoSavedAt feeds only the status text.
 */
class EmailReviewBottomBar(
    val callback: DraftEmailCallback,
    val action: MobileUpdateAction,
    val autoSavedAt: MutableState<String>,
    val editedEmail: MutableState<String>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The body runs unless flags masked with 0x0B equal 0x02 and E() returns true; in that
        // case only V() is called. Example: flags 0x02 and 0x06 both give 0x02, so the body runs
        // only if E() is false; flags 0x03 gives 0x03, so the body always runs.
        if ((flags and 0x0B) != 0x02 || !(composer as GapComposer).E()) {
            // The calls are nested innermost first: SizeKt.d at 1.0, then window-insets padding,
            // then PaddingKt.g with 20. Each call wraps the result of the one inside it.
            val modifier = PaddingKt.g(
                WindowInsetsPadding_androidKt.a(
                    SizeKt.d(Modifier.Companion.a, 1.0f),
                    WindowInsetsPadding_androidKt.d
                ),
                20f
            )
            val arrangement = Arrangement.c
            val n = Alignment.Companion.n
            val columnMeasurePolicy = ColumnKt.a(
                arrangement,
                n,
                composer,
                48
            )
            // The cast gives access to the T, l, f0, S, k and p0 members, and fails with
            // ClassCastException for any other Composer.
            val innerComposer = composer as GapComposer
            val currentCompositeKeyHash = innerComposer.T.hashCode()
            val currentCompositionLocalMap = innerComposer.l()
            val modifierMaterializeModifier = ComposedModifierKt.c(composer, modifier)
            val constructor = ComposeUiNode.Companion.b
            innerComposer.f0()
            // S chooses between k with the node constructor and p0. Both paths then reach the same
            // Updater calls with the measure policy, local map, key hash and materialized
            // modifier.
            if (innerComposer.S) {
                innerComposer.k(constructor)
            } else {
                innerComposer.p0()
            }
            Updater.b(composer, columnMeasurePolicy, ComposeUiNode.Companion.f)
            Updater.b(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e)
            Updater.b(composer, currentCompositeKeyHash, ComposeUiNode.Companion.g)
            Updater.a(composer, ComposeUiNode.Companion.h)
            Updater.b(composer, modifierMaterializeModifier, ComposeUiNode.Companion.d)

            // The prefix "Auto-saved at " is joined to autoSavedAt.value at size 13. Reading the
            // state here ties this text to later writes to it.
            TextKt.d(
                ComposeStringUtils.concatTwoStrings(
                    "Auto-saved at ",
                    autoSavedAt.value
                ),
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
            com.google.android.gms.internal.mlkit_vision_face.a.m(
                Modifier.Companion.a,
                14f,
                composer,
                innerComposer,
                1431439682
            )

            // f(callback) is evaluated before P(), so a new callback always leads to a new
            // handler. If f reports no change and P() does not return Composer.Companion.a, the
            // earlier HomeActionDispatcher is reused, and it still holds the same callback.
            val callbackChanged = innerComposer.f(callback)
            var innerRememberedValue = innerComposer.P()
            if (callbackChanged || innerRememberedValue == Composer.Companion.a) {
                innerRememberedValue = HomeActionDispatcher(
                    callback,
                    editedEmail,
                    19
                )
                innerComposer.m0(innerRememberedValue)
            }
            val onClick = innerRememberedValue as Function0<Unit>
            innerComposer.p(false)
            // The button uses the remembered handler, SizeKt.d at 1.0 with SizeKt.f at 56, corner
            // radius 16 and the color value that the Save and exit text also uses. Its content is
            // mobileUpdateLambda5.
            ButtonKt.a(
                onClick,
                SizeKt.f(SizeKt.d(Modifier.Companion.a, 1.0f), 56f),
                false,
                RoundedCornerShapeKt.b(16f),
                ButtonDefaults.a(ColorKt.c(4278856259L), 0L, 0L, 0L, composer, 14),
                null,
                null,
                null,
                `ComposableSingletons$MobileUpdateActivityKt`.mobileUpdateLambda5,
                composer,
                805306416,
                484
            )
            SpacerKt.a(
                composer,
                SizeKt.f(Modifier.Companion.a, 18f)
            )

            // The Save and exit text takes its string resource, size 18, FontWeight.i and the
            // button's color value.
            val saveAndExitText = StringResources_androidKt.b(composer, R.string.save_and_exit)
            val saveAndExitTextSize = TextUnitKt.d(18)
            val saveAndExitTextWeight = FontWeight.i
            val saveAndExitTextColor = ColorKt.c(4278856259L)

            val innerComposer2 = composer as GapComposer
            innerComposer2.b0(1431474353)
            // This follows the same pattern as the button but is keyed on action: the
            // CleanupAction is rebuilt only when f(action) is true or P() returns
            // Composer.Companion.a.
            val actionChanged = innerComposer2.f(action)
            var rememberedAction = innerComposer2.P()
            if (actionChanged || rememberedAction == Composer.Companion.a) {
                rememberedAction = CleanupAction(
                    action,
                    8
                )
                innerComposer2.m0(rememberedAction)
            }
            val onClickAction = rememberedAction as Function0<Unit>
            innerComposer2.p(false)

            // ClickableKt.d attaches onClickAction to the modifier, so a tap on the text runs the
            // remembered CleanupAction.
            TextKt.d(
                saveAndExitText,
                ClickableKt.d(
                    15,
                    Modifier.Companion.a,
                    null,
                    onClickAction,
                    false
                ),
                saveAndExitTextColor,
                saveAndExitTextSize,
                null,
                saveAndExitTextWeight,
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
            // This p(true) call is the only one in this lambda and comes after the column's last
            // child.
            innerComposer.p(true)
        } else (composer as GapComposer).V()
    }
}
