/*
 * Lays out the scaffold's content area as a column that applies the incoming PaddingValues and
 * then a further 24 through PaddingKt.i. The column holds a 32 spacer and then a card. The card
 * has corners rounded by 12 and colours from CardDefaults.a with Color.f. Its content is the
 * lambda from ResidentConsentScreen$Screen$2$1$1, which receives this Context.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ResidentConsentScreen$Screen$2 implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final Context context;

    public ResidentConsentScreen$Screen$2(Context context) {
        this.context = context;
    }

    @Override
    public final Unit invoke(PaddingValues paddings, Composer composer, Integer changed) {
        int intValue = changed.intValue();
        GapComposer composer1;
        // When the low 0xe bits of changed are clear, f(paddings) adds 4 or 2 before the mask is
        // applied. For example, changed 16 with f false gives 18, which still equals 18 after
        // masking with 0x5b, so E() is consulted. With f true the value becomes 20, which masks to
        // 16, and the column is emitted.
        if ((((intValue & 0xe) == 0 ? intValue | (((GapComposer) composer).f(paddings) ? 4 : 2) : intValue) & 0x5b) == 18
                && (composer1 = (GapComposer) composer).E()) {
            composer1.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            // The scaffold paddings are applied before the extra 24, so the extra 24 sits inside
            // the scaffold's insets.
            Modifier modifier = PaddingKt.i(PaddingKt.f(SizeKt.c, paddings), 24, 0.0F, 2);
            ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            GapComposer composer2 = (GapComposer) composer;
            int hashCode = Long.hashCode(composer2.T);
            PersistentCompositionLocalMap map = composer2.l();
            Modifier modifier1 = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.T3.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            composer2.f0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.p0();
            }
            Updater.b(composer, policy, ComposeUiNode.Companion.f);
            Updater.b(composer, map, ComposeUiNode.Companion.e);
            Updater.b(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            Updater.b(composer, modifier1, ComposeUiNode.Companion.d);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // A 32 spacer comes before the card, leaving that gap between the column's start and
            // the card.
            SpacerKt.a(composer, SizeKt.f(companion, 32));
            CardKt.a(columnScope.c(companion, true), RoundedCornerShapeKt.b(12), CardDefaults.a(Color.f, composer, 6),
                    CardDefaults.b(62, 2),
                    ComposableLambdaKt.b(64010934, new ResidentConsentScreen$Screen$2$1$1(this.context), composer),
                    composer, 196608, 16);
            composer2.p(true);
        }
        return Unit.INSTANCE;
    }
}
