/*
 * Renders one snackbar's content as three nested layout nodes: an outer box, a row with a
 * background built from green and size, and a badge box holding the R.drawable.ic_greentick icon.
 * A spacer and the message from data follow inside the row. Each node is emitted inline by the
 * same run of composer calls, repeating the measure policy, locals, hash, h and modifier updates
 * with that level's values. A p(true) call is matched to each opening, innermost first, so that
 * adding or removing a level means adding or removing a p(true) at the matching depth.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SnackbarData;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$MainInfoScreenComponentsKt$10 implements Function3<SnackbarData, Composer, Integer, Unit> {
    public static final ComposableSingletons$MainInfoScreenComponentsKt$10 INSTANCE = new ComposableSingletons$MainInfoScreenComponentsKt$10();

    public ComposableSingletons$MainInfoScreenComponentsKt$10() {
    }

    @Override
    public final Unit invoke(SnackbarData data, Composer composer, Integer changed) {
        invoke(data, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Fills in the bits of changed for data when the caller left them empty, then picks the
     * drawing branch or V(). For example, changed = 0 with f(data) true gives 4, and 4 & 91 = 0,
     * not 18, so everything is drawn. Changed = 16 with f(data) false gives 18, and only then does
     * E() decide.
     */
    public final void invoke(SnackbarData data, Composer composer, int changed) {
        if ((changed & 14) == 0) {
            changed |= ((GapComposer) composer).f(data) ? 4 : 2;
        }
        if ((changed & 91) != 18 || !((GapComposer) composer).E()) {
            // Full-width box holding a rounded row with a tick badge and the message
            Modifier.Companion companion = Modifier.Companion.a;
            // Every modifier below starts from the same companion, so each node's chain is built
            // on its own rather than from another node's modifier.
            Modifier modifier = PaddingKt.i(SizeKt.d(companion, 1.0f), 24.0f, 0.0f, 2);
            BiasAlignment boxAlignment = Alignment.Companion.e;
            MeasurePolicy boxPolicy = BoxKt.d(boxAlignment, false);
            // Long.hashCode folds the 64-bit T into an int by XORing its high and low halves; T is
            // read afresh before each of the three nodes rather than reused.
            int boxHash = Long.hashCode(((GapComposer) composer).T);
            PersistentCompositionLocalMap boxLocals = ((GapComposer) composer).l();
            Modifier boxModifier = ComposedModifierKt.c(composer, modifier);
            Function0 function0 = ComposeUiNode.Companion.b;
            ((GapComposer) composer).f0();
            // S picks between k(function0), which receives the node factory
            // ComposeUiNode.Companion.b, and p0(); both paths are followed by the same five
            // Updater calls.
            if (((GapComposer) composer).S) {
                ((GapComposer) composer).k(function0);
            } else {
                ((GapComposer) composer).p0();
            }
            // These five update functions are fetched once and reused for the row and the badge,
            // so all three nodes get the same update order: measure policy, locals, hash, h, then
            // modifier.
            Function2 measurePolicyUpdate = ComposeUiNode.Companion.f;
            Updater.b(composer, boxPolicy, measurePolicyUpdate);
            Function2 localMapUpdate = ComposeUiNode.Companion.e;
            Updater.b(composer, boxLocals, localMapUpdate);
            Function2 hashUpdate = ComposeUiNode.Companion.g;
            Updater.b(composer, Integer.valueOf(boxHash), hashUpdate);
            Function1 nodeUpdate = ComposeUiNode.Companion.h;
            Updater.a(composer, nodeUpdate);
            Function2 modifierUpdate = ComposeUiNode.Companion.d;
            Updater.b(composer, boxModifier, modifierUpdate);
            BiasAlignment.Vertical rowAlignment = Alignment.Companion.k;
            // ColorKt.c turns the literal into a colour value that is used only as the row's
            // background; the variable keeps its name as given.
            long green = ColorKt.c(4292867555L);
            // size (28) feeds both RoundedCornerShapeKt.b for the row background and SizeKt.l for
            // the badge, so changing it changes both at once.
            float size = 28;
            Modifier modifierA = BackgroundKt.b(companion, green, RoundedCornerShapeKt.b(size));
            // spacing (12) is the second padding argument for the row and also the width given to
            // SizeKt.p for the spacer between the badge and the message.
            float spacing = 12;
            Modifier modifier3 = PaddingKt.h(modifierA, 20.0f, spacing);
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a_3, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(((GapComposer) composer).T);
            PersistentCompositionLocalMap rowLocals = ((GapComposer) composer).l();
            Modifier rowModifier = ComposedModifierKt.c(composer, modifier3);
            ((GapComposer) composer).f0();
            if (((GapComposer) composer).S) {
                ((GapComposer) composer).k(function0);
            } else {
                ((GapComposer) composer).p0();
            }
            Updater.b(composer, rowPolicy, measurePolicyUpdate);
            Updater.b(composer, rowLocals, localMapUpdate);
            Updater.b(composer, Integer.valueOf(rowHash), hashUpdate);
            Updater.a(composer, nodeUpdate);
            Updater.b(composer, rowModifier, modifierUpdate);
            // The badge modifier starts again from companion, sized by size, with its own
            // ColorKt.c colour and the shape RoundedCornerShapeKt.a, separate from the row's
            // background.
            Modifier modifierL = BackgroundKt.b(SizeKt.l(companion, size), ColorKt.c(4281236786L), RoundedCornerShapeKt.a);
            MeasurePolicy badgePolicy = BoxKt.d(boxAlignment, false);
            int badgeHash = Long.hashCode(((GapComposer) composer).T);
            PersistentCompositionLocalMap badgeLocals = ((GapComposer) composer).l();
            Modifier badgeModifier = ComposedModifierKt.c(composer, modifierL);
            ((GapComposer) composer).f0();
            if (((GapComposer) composer).S) {
                ((GapComposer) composer).k(function0);
            } else {
                ((GapComposer) composer).p0();
            }
            Updater.b(composer, badgePolicy, measurePolicyUpdate);
            Updater.b(composer, badgeLocals, localMapUpdate);
            Updater.b(composer, Integer.valueOf(badgeHash), hashUpdate);
            Updater.a(composer, nodeUpdate);
            Updater.b(composer, badgeModifier, modifierUpdate);
            // The icon is the badge's only child; the p(true) right after it ends the badge before
            // the spacer, so the spacer and the text become siblings of the badge inside the row.
            Painter painterA = PainterResources_androidKt.a(R.drawable.ic_greentick, 0, composer);
            // The icon gets no content description and is sized 16 through SizeKt.l, against the
            // 28 used for the badge around it.
            IconKt.a(painterA, null, SizeKt.l(companion, 16), Color.f, composer, 3512, 0);
            ((GapComposer) composer).p(true);
            SpacerKt.a(composer, SizeKt.p(companion, spacing));
            // data must not be null, because data.a() is called on it directly and a null would
            // throw NullPointerException here; the message string goes straight to TextKt.d.
            String message = data.a().getMessage();
            // The text has its own ColorKt.c colour, size 14 through TextUnitKt.d, and
            // FontWeight.h. The two p(true) calls after it end the row and then the outer box,
            // matching the two openings above the badge.
            TextKt.d(message, null, ColorKt.c(4279983648L), TextUnitKt.d(14), null, FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            ((GapComposer) composer).p(true);
            ((GapComposer) composer).p(true);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
