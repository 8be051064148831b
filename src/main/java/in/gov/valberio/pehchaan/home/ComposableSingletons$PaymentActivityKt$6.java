/*
 * Renders a full-width column of three text lines about what follows a payment: a heading, a line
 * about the request being reviewed, and a line about a failed request that is drawn with a
 * different color value. One shared INSTANCE is wrapped as lambda6 in the
 * ComposableSingletons$PaymentActivityKt holder. Its invoke is called with a column scope, the
 * composer and an int of change flags. The column's children are emitted between f0() and p(true),
 * so any new line must go inside that span.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$PaymentActivityKt$6 implements Function3 {
    /**
     * Holds no state, so one instance serves every call.
     */
    public static final ComposableSingletons$PaymentActivityKt$6 INSTANCE = new ComposableSingletons$PaymentActivityKt$6();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope CollapsingSplitScreenContent = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The mask 81 keeps bits 0, 4 and 6 (1 + 16 + 64) of the flags. Content is emitted unless
        // the masked value is exactly 16 and E() also returns true; in that case only V() runs.
        // For example, flags of 17 mask to 17 and always emit, while flags of 16 leave the choice
        // to E().
        if ((changed & 81) != 16 || !((GapComposer) composer).E()) {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier paddedModifier = PaddingKt.g(SizeKt.d(companion, 1.0f), 8);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            GapComposer gapComposer = (GapComposer) composer;
            // Long.hashCode folds the composer's long T into an int so it can be passed to the int
            // Updater call below.
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // The S flag decides whether the node factory is handed to k() or p0() is called
            // instead; the Updater calls that follow run in both cases.
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            // These five Updater calls pair the measure policy, the composition-local map, the key
            // hash and the materialized modifier with ComposeUiNode.Companion entries, in this
            // fixed order, before any child text is emitted.
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, localMap, ComposeUiNode.Companion.e);
            Updater.b(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d);
            long fontSize = TextUnitKt.d(18);
            // The heading and the review line use textColor, while the failure line passes Color.g
            // instead.
            long textColor = Color.b;
            TextKt.d("What happens after payment.", null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            // Unlike the heading, the fourth argument comes from a.c with the companion modifier
            // and 12, not from the value built from 18.
            TextKt.d("After payment, Example Registry will review the address update request and if approved, your address will be updated..", null, textColor, com.google.android.gms.internal.mlkit_vision_face.a.c(companion, 12, composer, 12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            TextKt.d("If not approved, the process will fail and no refund will be provided..", null, Color.g, com.google.android.gms.internal.mlkit_vision_face.a.c(companion, 12, composer, 12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            // Pairs with f0() above; all three text calls must stay before it.
            gapComposer.p(true);
        } else {
            ((GapComposer) composer).V();
        }
        // Function3 must return an Object, so Unit is returned; all the work is done on the
        // composer.
        return Unit.INSTANCE;
    }

    public ComposableSingletons$PaymentActivityKt$6() {}
}
