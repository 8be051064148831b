/*
 * Lists the numbered steps for one update type inside a padded column. The column shows a steps
 * heading, a duration line, then StepItem calls chosen by updateType.ordinal. When
 * hasVerifiedCurrentMobile is false, a current-mobile OTP step is inserted first and every later
 * step shifts up by one. The column node is set up with f0, k or p0 and five Updater calls before
 * any text, and p(true) follows the when. An ordinal outside 0 to 2 throws
 * NoWhenBranchMatchedException.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.R
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function3

internal class ProcessStepsSectionLambda1(
    val updateType: UpdateType,
    val hasVerifiedCurrentMobile: Boolean
): Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // This is the same 0x51 check as the payment card: only a changed value whose masked bits
        // equal 16 reaches E(); any other value always emits the column.
        if ((changed and 0x51) == 16 && (composer as GapComposer).E()) {
            composer.V()
        } else {
            var stepNumber: Int
            val companion = Modifier.Companion
            // padding (20) is both the column's padding and the height of the spacer after the
            // duration line.
            val padding = 20f
            val modifier = PaddingKt.g(companion, padding)
            val a = Arrangement.c
            val b = Alignment.Companion.m
            val b2: ColumnMeasurePolicy = ColumnKt.a(a, b, composer, 0)
            val composer2 = composer as GapComposer
            val hashCode = java.lang.Long.hashCode(composer2.T)
            val compositionLocalMap: PersistentCompositionLocalMap = composer2.l()
            val modifier3 = ComposedModifierKt.c(composer, modifier)
            val ayl: Function0<ComposeUiNode> = ComposeUiNode.Companion.b
            composer2.f0()
            if (composer2.S) {
                composer2.k(ayl)
            } else {
                composer2.p0()
            }
            Updater.b(composer, b2, ComposeUiNode.Companion.f)
            Updater.b(composer, compositionLocalMap, ComposeUiNode.Companion.e)
            Updater.b(composer, hashCode, ComposeUiNode.Companion.g)
            val composable = ComposeUiNode.Companion.h
            Updater.a(composer, composable)
            Updater.b(composer, modifier3, ComposeUiNode.Companion.d)
            val steps = StringResources_androidKt.b(composer, R.string.steps)
            val fontWeight = FontWeight.j
            // The heading uses size 18 with weight j; the duration line below uses size 14 and
            // passes null for weight.
            TextKt.d(steps, null, 0L, TextUnitKt.d(18), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
            SpacerKt.a(composer, SizeKt.f(companion, 10f))
            val duration = StringResources_androidKt.b(composer, R.string.this_will_take_about_5_mins)
            TextKt.d(duration, null, 0L, TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126)
            SpacerKt.a(composer, SizeKt.f(companion, padding))
            // i starts at 1 and becomes 2 only when the current-mobile step is shown, so the
            // following steps are numbered i through i + 3.
            var i = 1
            // The branches depend on the declaration order of UpdateType's constants; reordering
            // them changes which list each type gets.
            when (updateType.ordinal) {
                0 -> {
                    composer2.b0(1329837503)
                    composer2.b0(-926933095)
                    // Example: with false, the steps are 1 current mobile, 2 new mobile, 3 new
                    // email, 4 face, 5 payment; with true, 1 new mobile through 4 payment.
                    if (!hasVerifiedCurrentMobile) {
                        i = 2
                        StepItem(1, StringResources_androidKt.b(composer, R.string.verify_current_mobile_with_otp), false, null, composer, 384)
                    }
                    // Each numbered branch makes two b0 calls and two p(false) calls: one right
                    // after the optional step and one after the last StepItem.
                    composer2.p(false)
                    StepItem(i, StringResources_androidKt.b(composer, R.string.verify_new_mobile_with_otp), false, null, composer, 384)
                    StepItem(i + 1, StringResources_androidKt.b(composer, R.string.verify_new_email_with_otp), false, null, composer, 384)
                    StepItem(i + 2, StringResources_androidKt.b(composer, R.string.face_authentication1), false, null, composer, 384)
                    // Only the final StepItem of each list gets true as its third argument:
                    // make_payment here and in ordinal 1, face_authentication1 in ordinal 2.
                    StepItem(i + 3, StringResources_androidKt.b(composer, R.string.make_payment), true, null, composer, 384)
                    composer2.p(false)
                }
                1 -> {
                    composer2.b0(1330652152)
                    composer2.b0(-926906663)
                    // This branch uses stepNumber instead of i. With false it gives 1 current, 2
                    // new mobile, 3 face, 4 payment; with true, 1 new mobile, 2 face, 3 payment.
                    if (!hasVerifiedCurrentMobile) {
                        StepItem(
                            1, StringResources_androidKt.b(
                                composer,
                                R.string.verify_current_mobile_with_otp
                            ), false, null, composer, 384
                        )
                        stepNumber = 2
                    } else {
                        stepNumber = 1
                    }
                    composer2.p(false)
                    StepItem(stepNumber, StringResources_androidKt.b(composer, R.string.verify_new_mobile_with_otp), false, null, composer, 384)
                    StepItem(stepNumber + 1, StringResources_androidKt.b(composer, R.string.face_authentication1), false, null, composer, 384)
                    StepItem(stepNumber + 2, StringResources_androidKt.b(composer, R.string.make_payment), true, null, composer, 384)
                    composer2.p(false)
                }
                2 -> {
                    composer2.b0(1331318714)
                    composer2.b0(-926885159)
                    // This list has no payment step. With false it gives 1 current, 2 new email, 3
                    // face; with true, 1 new email, 2 face.
                    if (!hasVerifiedCurrentMobile) {
                        StepItem(
                            1, StringResources_androidKt.b(
                                composer,
                                R.string.verify_current_mobile_with_otp
                            ), false, null, composer, 384
                        )
                        stepNumber = 2
                    } else {
                        stepNumber = 1
                    }
                    composer2.p(false)
                    StepItem(stepNumber, StringResources_androidKt.b(composer, R.string.verify_new_email_with_otp), false, null, composer, 384)
                    StepItem(stepNumber + 1, StringResources_androidKt.b(composer, R.string.face_authentication1), true, null, composer, 384)
                    composer2.p(false)
                }
                else -> {
                    // This branch makes one b0 and one p(false) before throwing, so the number of
                    // b0 and p(false) calls stays equal on this path too.
                    composer2.b0(-926933937)
                    composer2.p(false)
                    throw NoWhenBranchMatchedException()
                }
            }
            // The else branch throws before this point, so p(true) runs only after one of the
            // three lists.
            composer2.p(true)
        }
    }
}
