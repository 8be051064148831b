/*
 * Draws a single action button inside a padded box. Tapping it calls the ActivityFinisher passed
 * in, and the button label comes from the shared okButtonLambda content rather than from this
 * class.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode

/**
 * Implements Function2 of Composer and Int so it can be handed over as composable content. onClick
 * is invoked with no arguments on every tap.
 */
internal class HofResultButtonContent(
    val onClick: ActivityFinisher
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2 the masked value is 2, so the early return depends only on E(). With
        // changed = 0 the masked value is 0 and the body always runs.
        if (changed and 11 == 2 && (composer as GapComposer).E()) {
            composer.V()
            return
        }
        val a = Modifier.Companion.a
        val boxModifier = PaddingKt.g(SizeKt.d(a, 1f), 24f)
        val boxMeasurePolicy =
            BoxKt.d(Alignment.Companion.a, false)
        val composer0 = composer as GapComposer
        val int_hashCode0 = composer0.T.hashCode()
        val composerLocalMap0 = composer0.l()
        val modifierMerged0 = ComposedModifierKt.c(composer, boxModifier)
        val factory1 = ComposeUiNode.Companion.b
        composer0.f0()
        if (composer0.S) {
            composer0.k(factory1)
        } else {
            composer0.p0()
        }
        val composer1 = composer
        Updater.b(composer1, boxMeasurePolicy, ComposeUiNode.Companion.f)
        Updater.b(composer1, composerLocalMap0, ComposeUiNode.Companion.e)
        Updater.b(composer1, int_hashCode0, ComposeUiNode.Companion.g)
        Updater.a(composer1, ComposeUiNode.Companion.h)
        Updater.b(composer1, modifierMerged0, ComposeUiNode.Companion.d)
        val modifier = SizeKt.f(SizeKt.d(a, 1f), 56f)
        // The button color uses the same long literal as the receiver screen's heading and the
        // result title. The height of 56 and the corner value of 12 are set only here.
        val roundedCornerShape = RoundedCornerShapeKt.b(12)
        val buttonColor3 =
            ButtonDefaults.a(
                ColorKt.c(4278856259L),
                0L,
                0L,
                0L,
                composer,
                14
            )
        val buttonContent = `ComposableSingletons$HofReceiverActivityKt`.okButtonLambda
        // A tap calls onClick.invoke() directly, and this class changes no state of its own.
        ButtonKt.a(
            { onClick.invoke() },
            modifier,
            false,
            roundedCornerShape,
            buttonColor3,
            null,
            null,
            null,
            buttonContent,
            composer,
            805306416,
            484
        )
        // The single p(true) here pairs with the single f0 call made for the box.
        composer0.p(true)
    }
}
