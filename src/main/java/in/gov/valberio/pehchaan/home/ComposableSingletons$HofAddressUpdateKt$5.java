/*
 * Function2 body that passes the ArrowBackKt.a() vector, the content description "Back" and a
 * fixed colour to IconKt.b, unless the 0xb mask test and E() let it call V() on the composer. Its
 * shared instance is wrapped as composableLambda13.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HofAddressUpdateKt$5 implements Function2 {
    public static final ComposableSingletons$HofAddressUpdateKt$5 backIcon = new ComposableSingletons$HofAddressUpdateKt$5();

    public ComposableSingletons$HofAddressUpdateKt$5() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        if (($changed & 0xb) != 2 || !((GapComposer) $composer).E()) {
            // "Back" is a string literal rather than a string resource, so it is not translated
            // the way the sibling lambdas' texts are.
            IconKt.b(ArrowBackKt.a(), "Back", null, ColorKt.c(4287323708L), $composer, 3120, 4);
        } else {
            ((GapComposer) $composer).V();
        }
        return Unit.INSTANCE;
    }
}
