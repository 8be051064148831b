/*
 * Builds the review screen body as a column inside paddingValues: a 16f spacer, a row of two equal
 * bars, a title row, and a full-width card whose content comes from another composable lambda.
 * Each layout node is emitted by hand with the same sequence: f0(), then k(nodeFactory) when S is
 * set or p0() when it is not, then Updater calls for measure policy, local map, composite key hash
 * and modifier. The four constructor values are never read here and only travel into the card
 * content.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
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
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt

import `in`.gov.valberio.pehchaan.R

import unnamed.ComposeStringUtils

internal class EmailReviewContentLambda(
    val email: String,
    val emailState: MutableState<*>,
    val emailOld: String,
    val stateHolder: MutableState<*>,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {

        var changed = changed

        // Example: with changed = 16 the 0xE bits are zero, so f(paddingValues) decides. False
        // gives 18, and 18 and 0x5B equals 0x12, so with E() true the else branch runs V(). True
        // gives 20, and 20 and 0x5B is 16, so the whole layout is built.
        if (changed and 0x0000000E == 0x00000000) {
            changed =
                changed or if ((composer as GapComposer).f(paddingValues)) 0x00000004 else 0x00000002
        }

        // Skip recomposition when nothing changed and the composer allows skipping
        if (changed and 0x0000005B != 0x00000012 || !(composer as GapComposer).E()) {

            val modifierCompanion = Modifier.Companion.a
            // paddingValues is applied to SizeKt.c first, and PaddingKt.i then adds the 24f on top
            // of that result, so the two paddings add up rather than replace each other.
            val paddedModifier: Modifier = PaddingKt.f(SizeKt.c, paddingValues)
            val horizontalPadding = 24f
            val contentModifier: Modifier = PaddingKt.i(paddedModifier, horizontalPadding, 0.0f, 2)

            val columnPolicy: ColumnMeasurePolicy = ColumnKt.a(
                Arrangement.c, Alignment.Companion.m, composer, 0
            )

            // The cast is needed because f0, S, k, p0, T and l are called on the composer
            // directly; a composer of any other type throws ClassCastException.
            val gapComposer = composer as GapComposer
            // Hash, local map and composed modifier are read before f0(); the same three reads are
            // repeated before each row below, so each node gets values read at its own point in
            // the sequence.
            val columnKeyHash = gapComposer.T.hashCode()
            val columnLocalMap: PersistentCompositionLocalMap = gapComposer.l()
            val columnModifier: Modifier = ComposedModifierKt.c(composer, contentModifier)

            val nodeFactory = ComposeUiNode.Companion.b
            gapComposer.f0()

            // With S set, k receives nodeFactory; otherwise p0() is called and the factory goes
            // unused. Each row below repeats this branch.
            if (gapComposer.S) {
                gapComposer.k(nodeFactory)
            } else {
                gapComposer.p0()
            }

            // These setter references are kept in locals and reused for both rows, so every node
            // here is configured through the same five ComposeUiNode members.
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.Companion.e
            Updater.b(composer, columnLocalMap, setLocalMap)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            Updater.b(composer, columnKeyHash, setCompositeKeyHash)
            val applyCompositeKeyHash = ComposeUiNode.Companion.h
            Updater.a(composer, applyCompositeKeyHash)
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, columnModifier, setModifier)
            SpacerKt.a(composer, SizeKt.f(modifierCompanion, 16f))

            // Progress indicator made of two equal-width bars
            val barHeight = 6f
            // barHeight also sets the gap in Arrangement.g, so the bars are 6f tall with 6f
            // between them.
            val progressRowPolicy: RowMeasurePolicy = RowKt.a(
                Arrangement.g(barHeight),
                Alignment.Companion.j, composer, 6
            )
            val progressKeyHash = gapComposer.T.hashCode()
            val progressLocalMap: PersistentCompositionLocalMap = gapComposer.l()
            val progressModifier: Modifier = ComposedModifierKt.c(composer, modifierCompanion)
            gapComposer.f0()

            if (gapComposer.S) {
                gapComposer.k(nodeFactory)
            } else {
                gapComposer.p0()
            }
            Updater.b(composer, progressRowPolicy, setMeasurePolicy)
            Updater.b(composer, progressLocalMap, setLocalMap)
            // For the rows the key hash goes through ComposeStringUtils.updateCompositeKeyHash,
            // given both the setter and apply references, instead of the two direct Updater calls
            // used for the column.
            ComposeStringUtils.updateCompositeKeyHash(
                progressKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash
            )
            Updater.b(composer, progressModifier, setModifier)

            val rowScope = RowScopeInstance.a
            // Each bar takes weight 1.0f from rowScope.a, so the two split the row width evenly;
            // both use the same color constant and shape, so they look identical.
            val firstBarModifier: Modifier = ClipKt.a(
                SizeKt.f(rowScope.a(modifierCompanion, 1.0f), barHeight),
                RoundedCornerShapeKt.a()
            )
            val barColor = ColorKt.c(4278856259L)
            val rectangleShape: Shape = RectangleShapeKt.a
            BoxKt.a(BackgroundKt.b(firstBarModifier, barColor, rectangleShape), composer, 0)
            BoxKt.a(
                BackgroundKt.b(
                    ClipKt.a(
                        SizeKt.f(rowScope.a(modifierCompanion, 1.0f), barHeight),
                        RoundedCornerShapeKt.a()
                    ), ColorKt.c(4278856259L),
                    rectangleShape
                ), composer, 0
            )
            gapComposer.p(true)

            // Title row
            val titleRowModifier: Modifier = ComposeStringUtils.spaceThenFillMaxWidth(
                modifierCompanion, 32f, composer, modifierCompanion, 1.0f
            )
            val titleRowPolicy: RowMeasurePolicy =
                RowKt.a(Arrangement.g, Alignment.Companion.k, composer, 54)
            val titleKeyHash = gapComposer.T.hashCode()
            val titleLocalMap: PersistentCompositionLocalMap = gapComposer.l()
            val titleModifier: Modifier = ComposedModifierKt.c(composer, titleRowModifier)
            gapComposer.f0()

            if (gapComposer.S) {
                gapComposer.k(nodeFactory)
            } else {
                gapComposer.p0()
            }
            Updater.b(composer, titleRowPolicy, setMeasurePolicy)
            Updater.b(composer, titleLocalMap, setLocalMap)
            ComposeStringUtils.updateCompositeKeyHash(
                titleKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash
            )
            Updater.b(composer, titleModifier, setModifier)
            // The title comes from R.string.review_details with size TextUnitKt.d(18) and
            // FontWeight.j; the trailing ints go to TextKt.d unchanged.
            val title = StringResources_androidKt.b(composer, R.string.review_details)
            val titleFontSize = TextUnitKt.d(18)
            val titleWeight = FontWeight.j
            TextKt.d(
                title, null, ColorKt.c(4278852394L), titleFontSize, null, titleWeight, null, 0L, null, null,
                0L, 0, false, 0, 0, null,
                composer, 1597824, 0, 262058
            )
            com.google.android.gms.internal.mlkit_vision_face.a.k(
                horizontalPadding, composer, gapComposer, modifierCompanion, true
            )

            // The card fills the width through SizeKt.d with 1.0f and has 12 rounded corners;
            // everything shown inside it comes from the lambda under fixed key 738490342, built
            // from email, emailState, emailOld and stateHolder.
            CardKt.a(
                SizeKt.d(modifierCompanion, 1.0f),
                RoundedCornerShapeKt.b(12),
                CardDefaults.a(Color.f, composer, 6),
                CardDefaults.b(62, 2),
                ComposableLambdaKt.b(
                    738490342,
                    `MobileUpdateActivity$EmailReviewScreen$4$1$3`(email, emailState, emailOld, stateHolder),
                    composer
                ),
                composer,
                196614, 16
            )

            gapComposer.p(true)
        } else {
            (composer as GapComposer).V()
        }
    }
}
