/*
 * Builds the lower part of the address update guide as a full-width column padded by 16 and by the
 * WindowInsetsPadding_androidKt.d insets. The column holds the continue button, a 16-unit spacer
 * and a clickable row with an info icon and the list_of_accepted_documents1 text. The button gets
 * its click action from isMobileLinked, viewModel, inputValue and errorState, and it is disabled
 * while loading. The row click goes through a remembered StateSetterAction over expandedState. The
 * column and the row are each opened as layout nodes, and both are closed by the two p(true) calls
 * at the end.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.outlined.InfoKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.VectorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.R

// Bottom part of the address update guide: the continue button and the accepted documents link.
internal class DocumentAddressGuideContent(
    val loading: Boolean,
    val isMobileLinked: Boolean,
    val viewModel: AadhaarDetailsUpdateViewModel,
    val inputValue: String,
    val errorState: MutableState<*>,
    val expandedState: MutableState<*>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Here the mask is ANDed with 11 and compared with 2, not the 81/16 test of the scoped
        // lambdas. When it matches and E() returns true, V() is called and the whole layout is
        // skipped.
        if ((changed and 11) == 2 && (composer as GapComposer).E()) {
            composer.V()
            return
        }
        val emptyModifier = Modifier.a
        val horizontalAlignment = Alignment.Companion.n
        val mPaddingDp = 16f
        val mPaddingDp2 = 16f
        // SizeKt.d with 1.0f fills the full width before the inset padding is applied, and
        // PaddingKt.g then adds 16 on every side.
        val modifier = WindowInsetsPadding_androidKt.a(SizeKt.d(emptyModifier, 1.0f), WindowInsetsPadding_androidKt.d)
        val padding = PaddingKt.g(modifier, mPaddingDp)
        val columnMeasurePolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 48)
        var composerImpl = (composer as GapComposer)
        val hash = composerImpl.T.hashCode()
        val persistentCompositionLocalMap = composerImpl.l()
        val modifier2 = ComposedModifierKt.c(composer, padding)
        val factory = ComposeUiNode.b
        // The node for the column is opened here. When S is true a fresh node is created from the
        // factory with k; otherwise p0 is called. Either way, the Updater calls that follow apply
        // the measure policy, the locals map, the hash and the modifier in this fixed order. The
        // row below repeats the same sequence.
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.p0()
        }
        val updateFn = ComposeUiNode.f
        Updater.b(composer, columnMeasurePolicy, updateFn)
        val updater2: Function2<ComposeUiNode, PersistentCompositionLocalMap, Unit> = ComposeUiNode.e
        Updater.b(composer, persistentCompositionLocalMap, updater2)
        val updater3: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.g
        Updater.b(composer, hash, updater3)
        val modifierUpdater: Function1<ComposeUiNode, Unit> = ComposeUiNode.h
        Updater.a(composer, modifierUpdater)
        val updater4: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.d
        Updater.b(composer, modifier2, updater4)
        var errorValue = errorState
        var value = ButtonDefaults.a
        val containerColor = ColorKt.c(4278856259L)
        val disabledContainerColor = ColorKt.c(4289773253L)
        // Only the enabled and disabled container colours are given explicitly. The zero arguments
        // are left for ButtonDefaults.a to fill in.
        val buttonColors = ButtonDefaults.a(containerColor, 0L, disabledContainerColor, 0L, composer, 10)
        val roundedCornerShape = RoundedCornerShapeKt.b(12f)
        // Fills the full width and fixes the height at 55.
        val buttonModifier = SizeKt.f(SizeKt.d(emptyModifier, 1.0f), 55f)
        var isMobileLinked = isMobileLinked
        var viewModel = viewModel
        var inputValue = inputValue
        var loading = loading
        // Enabled is !loading, so the button cannot be pressed while the spinner from
        // ButtonLabelContent is shown. The same loading value drives both the enabled flag and the
        // label, so the two stay in step.
        ButtonKt.a(AddressUpdateAction(isMobileLinked, viewModel, inputValue, errorValue, 0), buttonModifier, !loading, roundedCornerShape, buttonColors, null, null, null, ComposableLambdaKt.b(1030931140, ButtonLabelContent(loading), composer), composer, 805306416, 480)
        SpacerKt.a(composer, SizeKt.f(emptyModifier, mPaddingDp2))
        val centerVertically = Alignment.Companion.k
        // Remembered click handler for the accepted documents row
        composerImpl.b0(-780927519)
        var rememberedValue = composerImpl.P()
        // A StateSetterAction is built only when P() returns Composer.Companion.a, and it is then
        // stored with m0. A later pass that gets the stored object back reuses it, so the
        // clickable modifier receives the same instance each time.
        if (rememberedValue === Composer.Companion.a) {
            rememberedValue = StateSetterAction(expandedState, 27)
            composerImpl.m0(rememberedValue)
        }
        val onInfoClick = rememberedValue as Function0<Unit>
        composerImpl.p(false)
        // The whole row, both icon and text, is the click target, not just the icon.
        val clickableModifier = ClickableKt.d(15, emptyModifier, null, onInfoClick, false)
        val leftAlign = Arrangement.a_3
        // Items are packed from the start (Arrangement.a_3) and centred vertically, so the 18-unit
        // icon lines up with the 14 sp text.
        val rowMeasurePolicy = RowKt.a(leftAlign, centerVertically, composer, 48)
        val hashCode3 = composerImpl.T.hashCode()
        val map = composerImpl.l()
        val rowModifier = ComposedModifierKt.c(composer, clickableModifier)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.p0()
        }
        Updater.b(composer, rowMeasurePolicy, updateFn)
        Updater.b(composer, map, updater2)
        Updater.b(composer, hashCode3, updater3)
        Updater.a(composer, modifierUpdater)
        Updater.b(composer, rowModifier, updater4)
        // Builds the outlined info icon once and caches it
        var infoIcon = InfoKt.a
        // InfoKt.a is a shared static field. The vector is built from the path commands only while
        // that field is null, and the result is then written back, so later calls reuse the same
        // ImageVector.
        if (infoIcon == null) {
            val builder = ImageVector.Builder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorKt.a
            val fillColor = Color.b
            val solidColor = SolidColor(fillColor)
            val pathBuilder = PathBuilder()
            pathBuilder.h(11.0f, 7.0f)
            pathBuilder.e(2.0f)
            pathBuilder.l(2.0f)
            pathBuilder.e(-2.0f)
            pathBuilder.a()
            pathBuilder.h(11.0f, 11.0f)
            pathBuilder.e(2.0f)
            pathBuilder.l(6.0f)
            pathBuilder.e(-2.0f)
            pathBuilder.a()
            pathBuilder.h(12.0f, 2.0f)
            pathBuilder.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            pathBuilder.j(4.48f, 10.0f, 10.0f, 10.0f)
            pathBuilder.j(10.0f, -4.48f, 10.0f, -10.0f)
            pathBuilder.i(17.52f, 12.0f)
            pathBuilder.a()
            pathBuilder.h(12.0f, 20.0f)
            pathBuilder.c(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
            pathBuilder.j(3.59f, -8.0f, 8.0f, -8.0f)
            pathBuilder.j(8.0f, 3.59f, 8.0f, 8.0f)
            pathBuilder.j(-3.59f, 8.0f, -8.0f, 8.0f)
            pathBuilder.a()
            // The finished path is added to the builder with a solid fill, and builder.d()
            // produces the ImageVector that gets cached.
            ImageVector.Builder.c(builder, pathBuilder.a, solidColor)
            infoIcon = builder.d()
            InfoKt.a = infoIcon
        }
        val iconColor = ColorKt.c(4278856259L)
        // The icon is drawn at 18 units in the same colour constant as the button container and
        // the link text, with "Info" as its content description.
        IconKt.b(infoIcon, "Info", SizeKt.l(emptyModifier, 18f), iconColor, composer, 3504, 0)
        SpacerKt.a(composer, SizeKt.p(emptyModifier, 6f))
        val s2 = StringResources_androidKt.b(composer, R.string.list_of_accepted_documents1)
        val text1 = TextUnitKt.d(14)
        // The link text is 14 sp in FontWeight.h. It uses ColorKt.c with the same value as the
        // icon, so the two read as one link.
        TextKt.d(s2, null, ColorKt.c(4278856259L), text1, null, FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
        // The first p(true) closes the row node and the second closes the outer column. Removing
        // either one leaves a node open.
        composerImpl.p(true)
        composerImpl.p(true)
    }
}
