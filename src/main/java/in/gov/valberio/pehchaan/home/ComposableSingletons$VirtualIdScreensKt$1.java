/*
 * Draws the retrieve-VID entry. A full-width padded row contains a weighted inner row, holding a
 * key icon, a spacer and a column with a bold title and a regular description, followed by a
 * trailing right-arrow icon. The three nodes follow the same sequence: policy, hash of T, local
 * map, materialized modifier, then f0() and k(nodeFactory) or p0() chosen by S, then the shared
 * setters. The arrow is emitted after the inner nodes are finished, so it sits beside the weighted
 * inner row rather than inside it.
 */
package in.gov.valberio.pehchaan.home;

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
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;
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
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeStringUtils;

/**
 * Holds no state, and columnScope is never read by the body.
 */
final class ComposableSingletons$VirtualIdScreensKt$1 implements Function3<ColumnScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$VirtualIdScreensKt$1 INSTANCE = new ComposableSingletons$VirtualIdScreensKt$1();

    @Override
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        // Unboxing makes a null Integer throw before any node is emitted, and the result is always
        // Unit.
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int changed) {
        // This is the bypass test shared with the other bodies: changed & 81 must equal 16, and
        // E() must return true. For example, 48 gives 16 and may be bypassed, while 80 gives 80
        // and always emits.
        if ((changed & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            // Outer full-width row
            Modifier paddedModifier = PaddingKt.g(SizeKt.d(Modifier.Companion.a, 1.0f), 16);
            BiasAlignment.Vertical vertical = Alignment.Companion.j;
            // horizontal and vertical are kept in locals because the inner row reuses both,
            // together with the same flag 48.
            Arrangement.Horizontal horizontal = Arrangement.a_3;
            RowMeasurePolicy rowPolicy = RowKt.a(horizontal, vertical, composer, 48);
            GapComposer gapComposer = (GapComposer) composer;
            int keyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
            // getClass() only dereferences T3 and throws if it is null. The nodeFactory read next
            // is shared by all three nodes.
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            // These setter references are captured once and reused by both nested nodes in the
            // same order: policy, local map, key hash with applyToNode, then modifier.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.b(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b(composer, Integer.valueOf(keyHash), setKeyHash);
            Function1 applyToNode = ComposeUiNode.Companion.h;
            Updater.a(composer, applyToNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(composer, materialized, setModifier);

            // Weighted inner row holding the icon and texts
            RowScopeInstance scopeInstance = RowScopeInstance.a;
            Modifier modifier = Modifier.Companion.a;
            // scopeInstance.a is applied with 1.0f to the plain modifier, not to the outer padded
            // one.
            modifier = scopeInstance.a(modifier, 1.0f);
            // This row uses the same arrangement, alignment and flag 48 as the outer row.
            RowMeasurePolicy modifier2 = RowKt.a(horizontal, vertical, composer, 48);
            int innerKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap composition2 = gapComposer.l();
            Modifier innerMaterialized = ComposedModifierKt.c(composer, modifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(composer, modifier2, setMeasurePolicy);
            Updater.b(composer, composition2, setLocalMap);
            // The inner node's key hash step goes through
            // ComposeStringUtils.updateCompositeKeyHash, whereas the outer row does it inline with
            // Updater.b and Updater.a.
            ComposeStringUtils.updateCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, applyToNode);
            Updater.b(composer, innerMaterialized, setModifier);
            // The key icon has a null description, size 24 and AadhaarColors.i0, which is the same
            // colour used for the title and the arrow.
            IconKt.a(PainterResources_androidKt.a(R.drawable.key_svg, 0, composer), null, SizeKt.l(Modifier.Companion.a, 24), AadhaarColors.i0, composer, 440, 0);
            // A spacer of 12 separates the icon from the text column.
            SpacerKt.a(composer, SizeKt.p(Modifier.Companion.a, 12));
            // Column with title and description
            ColumnMeasurePolicy p1 = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int textKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap composition3 = gapComposer.l();
            // No modifier is chained for the text column, unlike the weighted inner row and the
            // padded outer row.
            Modifier textMaterialized = ComposedModifierKt.c(composer, Modifier.Companion.a);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(composer, p1, setMeasurePolicy);
            Updater.b(composer, composition3, setLocalMap);
            ComposeStringUtils.updateCompositeKeyHash(textKeyHash, composer, setKeyHash, composer, applyToNode);
            Updater.b(composer, textMaterialized, setModifier);
            // The title comes from R.string.retrieve_vid at size 16 with FontWeight.i. FontKt.a
            // and FontFamilyKt.a build the notosans_bold family again on every run of this body.
            TextKt.d(StringResources_androidKt.b(composer, R.string.retrieve_vid), null, AadhaarColors.i0, TextUnitKt.d(16), null, FontWeight.i, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
            // A spacer of 8 separates the title from the description.
            SpacerKt.a(composer, SizeKt.f(Modifier.Companion.a, 8));
            // The description uses AadhaarColors.m at size 14 with notosans_regular, and its
            // weight argument is null.
            TextKt.d(StringResources_androidKt.b(composer, R.string.retrieve_your_current_vid_with_sms_on_aadhaar_linked_mobile_number), null, AadhaarColors.m, TextUnitKt.d(14), null, null, FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
            // These two p(true) calls pair with the text column and then the inner row, innermost
            // first. Moving the arrow above either call would put it inside a nested node.
            gapComposer.p(true);
            gapComposer.p(true);
            // The trailing KeyboardArrowRight vector has a null description and AadhaarColors.i0,
            // and it follows the weighted inner row in the outer row.
            IconKt.b(KeyboardArrowRightKt.a(), null, null, AadhaarColors.i0, composer, 48, 4);
            // This final p(true) pairs with the outer row opened first.
            gapComposer.p(true);
        }
    }
}
