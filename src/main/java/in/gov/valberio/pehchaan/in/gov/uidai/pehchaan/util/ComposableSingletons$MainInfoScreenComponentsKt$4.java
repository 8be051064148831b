/*
 * Produces a lazy-list item: the R.string.security text in colour AadhaarColors.l with weight 700,
 * and 24 and 32 passed through TextUnitKt.d. A spacer of 24, built with SizeKt.f, follows the
 * text.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$MainInfoScreenComponentsKt$4 implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$MainInfoScreenComponentsKt$4 INSTANCE = new ComposableSingletons$MainInfoScreenComponentsKt$4();

    public ComposableSingletons$MainInfoScreenComponentsKt$4() {
    }

    @Override
    public final Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The text and the spacer are emitted in that order on every pass that is not skipped, so the
     * gap always sits after the heading. When changed & 81 is 16 and E() is true, neither is
     * emitted and only V() runs.
     */
    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        if ((changed & 81) != 16 || !((GapComposer) composer).E()) {
            // FontWeight(700) is built anew on each pass instead of taken from a FontWeight
            // constant, as the snackbar text does.
            TextKt.d(StringResources_androidKt.b(composer, R.string.security), null, AadhaarColors.l, TextUnitKt.d(24), null, new FontWeight(700), null, 0, null, null, TextUnitKt.d(32), 0, false, 0, 0, null, composer, 1597440, 48, 260010);
            SpacerKt.a(composer, SizeKt.f(Modifier.Companion.a, 24));
        } else {
            ((GapComposer) composer).V();
        }
    }
}
