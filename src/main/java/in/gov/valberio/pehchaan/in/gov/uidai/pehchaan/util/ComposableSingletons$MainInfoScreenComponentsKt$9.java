/*
 * Renders one column item as a padded, full-width row containing a reset icon, a spacer, a column
 * with the change-PIN title and subtitle, and a trailing arrow. The row and the inner column are
 * emitted inline with the same composer call sequence as the snackbar content. Each is matched by
 * one later p(true), the column's first. The arrow's ImageVector is built from a fixed path the
 * first time ArrowForwardIosKt.a is found null, and it is then stored in that static field for
 * reuse.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.filled.ArrowForwardIosKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$MainInfoScreenComponentsKt$9 implements Function3<ColumnScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$MainInfoScreenComponentsKt$9 INSTANCE = new ComposableSingletons$MainInfoScreenComponentsKt$9();

    public ComposableSingletons$MainInfoScreenComponentsKt$9() {
    }

    @Override
    public final Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * ColumnItem is not read. Masking ignores bits outside 81: changed = 16 and changed = 20 both
     * give 16, so with E() true either one only runs V().
     */
    public final void invoke(ColumnScope ColumnItem, Composer composer, int changed) {
        if ((changed & 81) != 16 || !((GapComposer) composer).E()) {
            // Row: reset icon, title and subtitle column, trailing arrow
            Modifier.Companion companion = Modifier.Companion.a;
            // PaddingKt.g with 16 is applied to companion first and SizeKt.d with 1.0f second;
            // swapping the two calls builds a different chain.
            Modifier modifier = SizeKt.d(PaddingKt.g(companion, 16), 1.0f);
            BiasAlignment.Vertical rowAlignment = Alignment.Companion.k;
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a_3, rowAlignment, composer, 48);
            // The row's hash is taken before its children; the inner column reads T again at its
            // own opening instead of reusing rowHash.
            int rowHash = Long.hashCode(((GapComposer) composer).T);
            PersistentCompositionLocalMap rowLocals = ((GapComposer) composer).l();
            Modifier rowModifier = ComposedModifierKt.c(composer, modifier);
            Function0 function0 = ComposeUiNode.Companion.b;
            ((GapComposer) composer).f0();
            if (((GapComposer) composer).S) {
                ((GapComposer) composer).k(function0);
            } else {
                ((GapComposer) composer).p0();
            }
            // The update functions fetched here are reused for the column node, so both nodes
            // receive measure policy, locals, hash, h and modifier in the same order.
            Function2 measurePolicyUpdate = ComposeUiNode.Companion.f;
            Updater.b(composer, rowPolicy, measurePolicyUpdate);
            Function2 localMapUpdate = ComposeUiNode.Companion.e;
            Updater.b(composer, rowLocals, localMapUpdate);
            Function2 hashUpdate = ComposeUiNode.Companion.g;
            Updater.b(composer, Integer.valueOf(rowHash), hashUpdate);
            Function1 nodeUpdate = ComposeUiNode.Companion.h;
            Updater.a(composer, nodeUpdate);
            Function2 modifierUpdate = ComposeUiNode.Companion.d;
            Updater.b(composer, rowModifier, modifierUpdate);
            // The reset icon has no description, size 28 through SizeKt.l and tint Color.j; the
            // 12-unit spacer from SizeKt.p then separates it from the text column.
            IconKt.a(PainterResources_androidKt.a(R.drawable.reset, 0, composer), null, SizeKt.l(companion, 28), Color.j, composer, 3512, 0);
            SpacerKt.a(composer, SizeKt.p(companion, 12));
            // The column's modifier comes from RowScopeInstance.a.a(companion, 1.0f), not from the
            // unused ColumnItem.
            Modifier modifierA = RowScopeInstance.a.a(companion, 1.0f);
            // The column policy passes 0 with Arrangement.c and Alignment.Companion.m, where the
            // row above passed 48.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int columnHash = Long.hashCode(((GapComposer) composer).T);
            PersistentCompositionLocalMap columnLocals = ((GapComposer) composer).l();
            Modifier columnModifier = ComposedModifierKt.c(composer, modifierA);
            ((GapComposer) composer).f0();
            if (((GapComposer) composer).S) {
                ((GapComposer) composer).k(function0);
            } else {
                ((GapComposer) composer).p0();
            }
            Updater.b(composer, columnPolicy, measurePolicyUpdate);
            Updater.b(composer, columnLocals, localMapUpdate);
            Updater.b(composer, Integer.valueOf(columnHash), hashUpdate);
            Updater.a(composer, nodeUpdate);
            Updater.b(composer, columnModifier, modifierUpdate);
            // Title and subtitle share AadhaarColors.b0. The title uses 16 with FontWeight(700)
            // and the subtitle 13 with no weight, and an 8-unit spacer from SizeKt.f sits between
            // them.
            TextKt.d(StringResources_androidKt.b(composer, R.string.change_pin), null, AadhaarColors.b0, TextUnitKt.d(16), null, new FontWeight(700), null, 0, null, null, 0, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            SpacerKt.a(composer, SizeKt.f(companion, 8));
            // The p(true) after this text ends the column, so the arrow that follows belongs to
            // the row rather than under the subtitle.
            TextKt.d(StringResources_androidKt.b(composer, R.string.change_your_aadhaar_app_pin), null, AadhaarColors.b0, TextUnitKt.d(13), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            ((GapComposer) composer).p(true);
            // Build the arrow icon once and cache it
            ImageVector arrowIcon = ArrowForwardIosKt.a;
            // Only a null field triggers the build below; once the static field is set, every
            // later pass, from any caller, skips straight to drawing.
            if (arrowIcon == null) {
                // The builder gets the name "Filled.ArrowForwardIos" and four 24.0f sizes, so the
                // path coordinates below lie in a 24 by 24 space.
                ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.ArrowForwardIos", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                int fillType = VectorKt.a;
                // Color.b fills the path through this SolidColor; fillType is read but not passed
                // on.
                SolidColor solidColor = new SolidColor(Color.b);
                PathBuilder pathBuilder = new PathBuilder();
                // The path starts with one h call at (6.23, 20.23) and continues with five g calls
                // carrying the offsets below. a() ends the sequence before pathBuilder.a is handed
                // to ImageVector.Builder.c with the fill.
                pathBuilder.h(6.23f, 20.23f);
                pathBuilder.g(1.77f, 1.77f);
                pathBuilder.g(10.0f, -10.0f);
                pathBuilder.g(-10.0f, -10.0f);
                pathBuilder.g(-1.77f, 1.77f);
                pathBuilder.g(8.23f, 8.23f);
                pathBuilder.a();
                ImageVector.Builder.c(imageVectorBuilder, pathBuilder.a, solidColor);
                arrowIcon = imageVectorBuilder.d();
                ArrowForwardIosKt.a = arrowIcon;
            }
            // The arrow is drawn by IconKt.b at size 18 with no description, and the final p(true)
            // after it ends the row opened at the top.
            IconKt.b(arrowIcon, null, SizeKt.l(companion, 18), 0, composer, 432, 8);
            ((GapComposer) composer).p(true);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
