/*
 * Renders the steps card as a column padded by 20 that holds a title, a duration hint and an inner
 * column of numbered StepItem rows. The loading flag only decides whether "verify current mobile
 * number" appears as step 1. When it does, every later step number shifts up by one. Both columns
 * are emitted as layout nodes with the same f0/k-or-p0/Updater sequence, and each is closed by one
 * of the two p(true) calls at the end.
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
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.R

// Card content listing the numbered steps of the address update.
internal class StepsListContent(val loading: Boolean) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        var i = changed
        // If the mask ANDed with 81 equals 16 and E() returns true, V() is called and the card
        // body is not emitted.
        if ((i and 81) == 16 && (composer as GapComposer).E()) {
            composer.V()
            return
        }
        val emptyModifier = Modifier.a
        // The 20 units of padding apply on all sides of the outer column. Both columns use top
        // arrangement with start alignment.
        val modifier = PaddingKt.g(emptyModifier, 20f)
        val top = Arrangement.c
        val start = Alignment.Companion.m
        var columnMeasurePolicy = ColumnKt.a(top, start, composer, 0)
        var composerImpl = (composer as GapComposer)
        val hash = composerImpl.T.hashCode()
        val persistentCompositionLocalMap = composerImpl.l()
        val modifier2 = ComposedModifierKt.c(composer, modifier)
        val factory = ComposeUiNode.b
        // The outer column node is opened here. When S is true a new node is created with k;
        // otherwise p0 is called. The following Updater calls then set the policy, locals, hash
        // and modifier in order.
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.p0()
        }
        val updateFn: Function2<ComposeUiNode, ColumnMeasurePolicy, Unit> = ComposeUiNode.f
        Updater.b(composer, columnMeasurePolicy, updateFn)
        val updater2: Function2<ComposeUiNode, PersistentCompositionLocalMap, Unit> = ComposeUiNode.e
        Updater.b(composer, persistentCompositionLocalMap, updater2)
        val updater3: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.g
        Updater.b(composer, hash, updater3)
        val modifierUpdater: Function1<ComposeUiNode, Unit> = ComposeUiNode.h
        Updater.a(composer, modifierUpdater)
        val updater4: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.d
        Updater.b(composer, modifier2, updater4)
        // The title is 18 sp in FontWeight.j. It is followed by a 10-unit spacer, the 14 sp
        // duration hint and a 20-unit spacer before the list.
        val s = StringResources_androidKt.b(composer, R.string.steps2)
        var text1 = TextUnitKt.d(18)
        TextKt.d(s, null, ColorKt.c(4279049002L), text1, null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
        SpacerKt.a(composer, SizeKt.f(emptyModifier, 10f))
        var s2 = StringResources_androidKt.b(composer, R.string.this_will_take_about_5_mins2)
        var text2 = TextUnitKt.d(14)
        TextKt.d(s2, null, ColorKt.c(4285426793L), text2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
        SpacerKt.a(composer, SizeKt.f(emptyModifier, 20f))
        // The inner column reuses the same factory and updater functions as the outer column. The
        // hash is reread into i because i is only used for the step count after this point.
        val columnMeasurePolicy2 = ColumnKt.a(top, start, composer, 0)
        i = composerImpl.T.hashCode()
        val map = composerImpl.l()
        val modifier3 = ComposedModifierKt.c(composer, emptyModifier)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.p0()
        }
        Updater.b(composer, columnMeasurePolicy2, updateFn)
        Updater.b(composer, map, updater2)
        Updater.b(composer, i, updater3)
        Updater.a(composer, modifierUpdater)
        Updater.b(composer, modifier3, updater4)
        // The b0 group wraps only the optional mobile step and is closed by p(false) right after
        // it. As a result, the four fixed steps are emitted outside the group in both cases.
        composerImpl.b0(327448593)
        // The mobile number step comes first when shown, shifting the later step numbers
        i = 1
        // When loading is false, step 1 is the mobile check and i becomes 2, so the remaining
        // steps are numbered 2, 3, 4 and 5. When loading is true, i stays 1 and they are numbered
        // 1 to 4.
        if (!loading) {
            StepItem(1, StringResources_androidKt.b(composer, R.string.verify_current_mobile_number), false, null, composer, 384)
            i = 2
        }
        composerImpl.p(false)
        // Numbering is relative to i, so proof of address, new details and face authentication
        // always follow each other in that order.
        StepItem(i, StringResources_androidKt.b(composer, R.string.select_upload_proof_of_address), false, null, composer, 384)
        StepItem(i + 1, StringResources_androidKt.b(composer, R.string.verify_new_details), false, null, composer, 384)
        StepItem(i + 2, StringResources_androidKt.b(composer, R.string.face_authentication3), false, null, composer, 384)
        // Only the payment step passes true for the third argument, which marks it as the final
        // StepItem in the list.
        StepItem(i + 3, StringResources_androidKt.b(composer, R.string.make_payment), true, null, composer, 384)
        // The first p(true) closes the inner list column and the second closes the outer padded
        // column.
        composerImpl.p(true)
        composerImpl.p(true)
    }
}
