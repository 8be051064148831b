/*
 * Draws a copy icon of size 16 with the content description "Copy", tinted AadhaarColors.b. When
 * the incoming int and the composer's E() result send it down the V() branch, it draws nothing.
 * ComposableSingletons$AadhaarUpdateHistoryActivityKt wraps the singleton as
 * aadhaarUpdateHistoryLambda2.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarUpdateHistoryActivityKt$2 implements Function2 {
    public static final ComposableSingletons$AadhaarUpdateHistoryActivityKt$2 INSTANCE = new ComposableSingletons$AadhaarUpdateHistoryActivityKt$2();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        GapComposer gapComposer;
        // Example: i = 2 gives 2 & 11 = 2, so E() is checked, and a true result calls V() with no
        // icon. Any i whose masked bits differ from 2, such as 0 or 3, always draws the icon.
        if ((i & 11) == 2 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else {
            // "Copy" is a fixed literal, so the description is the same for every app language.
            // The ints 432 and 0 are passed unchanged on every call.
            IconKt.b(ContentCopyKt.a(), "Copy", SizeKt.l(Modifier.Companion.a, 16), AadhaarColors.b, composer, 432, 0);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarUpdateHistoryActivityKt$2() {
    }
}
