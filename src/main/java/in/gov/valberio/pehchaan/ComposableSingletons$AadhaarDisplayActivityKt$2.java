/*
 * Composable row content matching the email row but for phone: a telephone icon, a spacer and the
 * localized verify-mobile label, all tinted with Color.f. It emits its own row node by hand,
 * computing the measure policy, composition locals, key hash and modifier, opening the node,
 * writing those values through Updater and then emitting the children. The opening calls and
 * p(true) bracket the children and have to stay balanced.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarDisplayActivityKt$2 implements Function3 {
    public static final ComposableSingletons$AadhaarDisplayActivityKt$2 INSTANCE = new ComposableSingletons$AadhaarDisplayActivityKt$2();

    public ComposableSingletons$AadhaarDisplayActivityKt$2() {
    }

    @Override
    public final Unit invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope)scopeArg;
        Composer composer = (Composer)composerArg;
        GapComposer skipComposer;

        // The row is skipped only when the masked flags equal 16 and E() passes; otherwise it is
        // rebuilt in full.
        if ((((Number)changedArg).intValue() & 81) == 16 && (skipComposer = (GapComposer)composer).E()) {
            skipComposer.V();
        } else {

            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.k;

            Modifier modifier = Modifier.Companion.a;
            // Same horizontal arrangement and vertical alignment as the email row, so both rows
            // line up.
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.e, verticalAlignment, composer, 54);
            GapComposer gapComposer = (GapComposer)composer;
            // The composer's long T is reduced to an int key by XORing its upper and lower 32
            // bits.
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // Both branches end in the same Updater writes; only the first passes nodeFactory.
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            // Measure policy, locals, key hash and modifier must be written before the children,
            // which are emitted after this block.
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, localMap, ComposeUiNode.Companion.e);
            Updater.b(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d);

            Painter painter = PainterResources_androidKt.a(R.drawable.telephone, 0, composer);
            long tint = Color.f;
            // "Phone Icon" gives the icon its content description; size 24 matches the email icon.
            IconKt.a(painter,"Phone Icon",SizeKt.l(modifier, 24),tint,composer, 3512, 0);
            Modifier modifier1 = SizeKt.p(modifier, 8);
            // The spacer sized with 8 keeps the gap equal to the email row's.
            SpacerKt.a(composer, modifier1);
            String text = StringResources_androidKt.b(composer, R.string.verify_mobile_number);
            // tint is shared with the icon so both stay the same colour.
            TextKt.d(text, null, tint, 0L, null, null, null,0L, null, null,0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            // Follows the three children, closing the group that f0 began above.
            gapComposer.p(true);
        }

        return Unit.INSTANCE;
    }
}
