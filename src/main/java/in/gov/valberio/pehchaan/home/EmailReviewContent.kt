/*
 * Draws the body of the e-mail review screen inside a ColumnScope: a title, a hint line and two
 * labelled boxes. The first box, under the current_e_mail label, shows newEmail, or the not_linked
 * string when newEmail is blank. The second box, under the new_e_mail label, shows currentEmail
 * read-only; while isEditing is true it shows a text field bound to editedEmail instead. isEditing
 * is read during composition, so a change to it redraws the second box with a different border and
 * child. The column and both boxes each start with the same f0, S, k or p0 and Updater sequence.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import `in`.gov.valberio.pehchaan.R
import unnamed.ComposeStringUtils

/**
 * newEmail and currentEmail are fixed for each instance. isEditing is only read, and editedEmail
 * is read and handed to the field's change handler.
 */
class EmailReviewContent(
    val newEmail: String,
    val isEditing: State<Boolean>,
    val currentEmail: String,
    val editedEmail: MutableState<String>
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        // The mask here is 0x51 and the target is 0x10, unlike the bars' 0x0B and 0x02. The body
        // runs unless the masked flags equal 0x10 and E() returns true. Example: flags 0x10 gives
        // 0x10, so the body runs only if E() is false; flags 0x11 gives 0x11 and 0x50 gives 0x50,
        // so both always run.
        if ((flags and 0x51) != 0x10 || !(composer as GapComposer).E()) {
            // The outer column uses PaddingKt.g of 20 on Modifier and is measured with
            // Arrangement.c and Alignment.Companion.m.
            val modifier = PaddingKt.g(
                Modifier.Companion.a,
                20f
            )
            val arrangement = Arrangement.c
            val m = Alignment.Companion.m
            val columnMeasurePolicy = ColumnKt.a(
                arrangement,
                m,
                composer,
                0
            )
            val innerComposer = composer as GapComposer
            val currentCompositeKeyHash = innerComposer.T.hashCode()
            val currentCompositionLocalMap = innerComposer.l()
            val modifierMaterializeModifier = ComposedModifierKt.c(composer, modifier)
            // This constructor value is reused for both boxes below, so all three nodes reach the
            // same k call when S is true.
            val constructor = ComposeUiNode.Companion.b
            innerComposer.f0()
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

            // The title uses the e_mail_update string at size 18 with FontWeight.j, the same
            // string the top bar shows.
            TextKt.d(
                StringResources_androidKt.b(composer, R.string.e_mail_update),
                null,
                ColorKt.c(4278852394L),
                TextUnitKt.d(18),
                null,
                FontWeight.j,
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
                262058
            )
            SpacerKt.a(
                composer,
                SizeKt.f(Modifier.Companion.a, 8f)
            )
            // The hint line is size 14 and uses the same color value as the not_linked text below.
            TextKt.d(
                StringResources_androidKt.b(composer, R.string.review_the_e_mail_to_be_updated),
                null,
                ColorKt.c(4285426793L),
                TextUnitKt.d(14),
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
                SizeKt.f(Modifier.Companion.a, 20f)
            )
            // This label sits above the first box, and that box shows newEmail rather than
            // currentEmail.
            TextKt.d(
                StringResources_androidKt.b(composer, R.string.current_e_mail),
                null,
                ColorKt.c(4278852394L),
                TextUnitKt.d(14),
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

            // The first box's modifier chain runs inner to outer: spacedSizeModifier with 8 and
            // 1.0, a background with corner radius 8, then PaddingKt.g of 16. Because padding
            // comes after the background, the 16 falls inside the colored area.
            val modifierWeight = ComposeStringUtils.spacedSizeModifier(
                Modifier.Companion.a,
                8f,
                composer,
                Modifier.Companion.a,
                1.0f
            )
            val modifierWithBackground = BackgroundKt.b(
                modifierWeight,
                ColorKt.c(4293454056L),
                RoundedCornerShapeKt.b(8f)
            )
            val modifierWithPadding = PaddingKt.g(
                modifierWithBackground,
                16f
            )
            // This box policy uses Alignment.Companion.a and false. Here the key hash and h go
            // through ComposeStringUtils.updateCompositeKeyHash instead of separate Updater calls
            // as in the column.
            val boxMeasurePolicy = BoxKt.d(
                Alignment.Companion.a,
                false
            )
            val compositeHash2 = innerComposer.T.hashCode()
            val compositionLocalMap2 = innerComposer.l()
            val modifierWithPadding2 = ComposedModifierKt.c(composer, modifierWithPadding)
            innerComposer.f0()
            if (innerComposer.S) {
                innerComposer.k(constructor)
            } else {
                innerComposer.p0()
            }
            Updater.b(composer, boxMeasurePolicy, ComposeUiNode.Companion.f)
            Updater.b(composer, compositionLocalMap2, ComposeUiNode.Companion.e)
            ComposeStringUtils.updateCompositeKeyHash(
                compositeHash2,
                composer,
                ComposeUiNode.Companion.g,
                composer,
                ComposeUiNode.Companion.h
            )
            Updater.b(composer, modifierWithPadding2, ComposeUiNode.Companion.d)

            innerComposer.b0(-1106348370)
            // isBlank() is true for an empty or whitespace-only value, so "  " shows the
            // not_linked string rather than spaces.
            val emailText = if (newEmail.isBlank()) {
                StringResources_androidKt.b(composer, R.string.not_linked)
            } else {
                newEmail
            }
            innerComposer.p(false)
            // Color and weight follow the same blank test. A blank value gives the hint color and
            // FontWeight.g; any other value gives the title color and FontWeight.h.
            TextKt.d(
                emailText,
                null,
                if (newEmail.isBlank()) {
                    ColorKt.c(4285426793L)
                } else {
                    ColorKt.c(4278852394L)
                },
                TextUnitKt.d(16),
                null,
                if (newEmail.isBlank()) FontWeight.g else FontWeight.h,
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
                24576,
                0,
                262058
            )
            // This call gets 16 and true and comes after the first box's text and before the
            // new_e_mail label.
            com.google.android.gms.internal.mlkit_vision_face.a.k(
                16f,
                composer,
                innerComposer,
                Modifier.Companion.a,
                true
            )
            TextKt.d(
                StringResources_androidKt.b(composer, R.string.new_e_mail),
                null,
                ColorKt.c(4278852394L),
                TextUnitKt.d(14),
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

            // The second box's chain is spacedSizeModifier with 8 and 1.0, then SizeKt.f at 56, a
            // 1-wide border, a background, and PaddingKt.i with 16, 0.0 and 2. The border and
            // background share corner radius 8.
            val modifier56 = SizeKt.f(
                ComposeStringUtils.spacedSizeModifier(
                    Modifier.Companion.a,
                    8f,
                    composer,
                    Modifier.Companion.a,
                    1.0f
                ),
                56f
            )

            // The border is Color.b while editing and Color.i otherwise. isEditing.value is read
            // here and again at the branch below, so one change to it re-runs this lambda and
            // updates both together.
            val borderColor = if (isEditing.value) Color.b else Color.i
            val modifierWithBorder = BorderKt.a(
                modifier56,
                1f,
                borderColor,
                RoundedCornerShapeKt.b(8f)
            )
            val modifierWithBackground2 = BackgroundKt.b(
                modifierWithBorder,
                ColorKt.c(4292144602L),
                RoundedCornerShapeKt.b(8f)
            )
            val modifierWithPadding3 = PaddingKt.i(
                modifierWithBackground2,
                16f,
                0.0f,
                2
            )
            val boxMeasurePolicy2 = BoxKt.d(
                Alignment.Companion.d,
                false
            )
            val compositeHash3 = innerComposer.T.hashCode()
            val compositionLocalMap3 = innerComposer.l()
            val modifierWithPadding4 = ComposedModifierKt.c(composer, modifierWithPadding3)
            innerComposer.f0()
            if (innerComposer.S) {
                innerComposer.k(constructor)
            } else {
                innerComposer.p0()
            }
            Updater.b(composer, boxMeasurePolicy2, ComposeUiNode.Companion.f)
            Updater.b(composer, compositionLocalMap3, ComposeUiNode.Companion.e)
            ComposeStringUtils.updateCompositeKeyHash(
                compositeHash3,
                composer,
                ComposeUiNode.Companion.g,
                composer,
                ComposeUiNode.Companion.h
            )
            Updater.b(composer, modifierWithPadding4, ComposeUiNode.Companion.d)

            // Each branch starts with its own b0 key and ends with p(false).
            if (isEditing.value) {
                innerComposer.b0(66113641)
                // The field shows editedEmail.value, so it starts from whatever that state holds,
                // not from currentEmail.
                val editedEmailText = editedEmail.value
                val basicTextFieldModifier = SizeKt.d(Modifier.Companion.a, 1.0f)
                // This style uses the same color value, size 16 and FontWeight.h as the read-only
                // text in the other branch, so the box keeps its look when editing toggles.
                val textFieldStyle = TextStyle(
                    ColorKt.c(4279588644L),
                    TextUnitKt.d(16),
                    FontWeight.h,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16777208
                )
                // Unlike the bottom bar's handlers, this one has no changed-input test. A
                // StateSetter over editedEmail is built only when P() returns
                // Composer.Companion.a, and the stored one is reused after that.
                innerComposer.b0(-1106241453)
                val innerRememberedValue = innerComposer.P()
                val onValueChange = (if (innerRememberedValue == Composer.Companion.a) {
                    StateSetter(editedEmail, 4).also {
                        innerComposer.m0(it)
                    }
                } else {
                    innerRememberedValue
                }) as Function1<String, Unit>
                innerComposer.p(false)

                // The value and the change handler both come from editedEmail, so typed input
                // reaches the field only after it goes through that state.
                BasicTextFieldKt.b(
                    editedEmailText,
                    onValueChange,
                    basicTextFieldModifier,
                    false,
                    false,
                    textFieldStyle,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    100663728,
                    0,
                    65240
                )
                innerComposer.p(false)
            } else {
                innerComposer.b0(66772081)
                // On the read-only path, currentEmail is shown with the same color, size 16 and
                // weight as the field.
                TextKt.d(
                    currentEmail,
                    null,
                    ColorKt.c(4279588644L),
                    TextUnitKt.d(16),
                    null,
                    FontWeight.h,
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
                    262058
                )
                innerComposer.p(false)
            }

            // Two p(true) calls follow the second box's child; the three f0 calls above open the
            // column and the two boxes.
            innerComposer.p(true)
            innerComposer.p(true)
        } else (composer as GapComposer).V()
    }
}
