/*
 * Supplies the content body for a RowScope lambda: given a RowScope, a Composer and an int of
 * change flags, it either calls V() on the composer or passes the continue_to_upload_document
 * string, Color.f, TextUnitKt.d(16) and FontStyle.boldFamily to TextKt.d. Its one shared instance
 * is wrapped as composableLambda11 in ComposableSingletons$HofAddressUpdateKt.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.fonts.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HofAddressUpdateKt$3 implements Function3 {
    /**
     * Stateless singleton that ComposableSingletons$HofAddressUpdateKt passes to
     * ComposableLambdaImpl; invoke reads no fields, so this one instance serves every call.
     */
    public static final ComposableSingletons$HofAddressUpdateKt$3 continueToUploadDocumentText = new ComposableSingletons$HofAddressUpdateKt$3();

    public ComposableSingletons$HofAddressUpdateKt$3() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope Button = (RowScope) obj;
        Composer $composer = (Composer) obj2;
        // The third argument must be a Number; anything else makes the cast throw
        // ClassCastException.
        int $changed = ((Number) obj3).intValue();
        // Nothing changed and the composer can skip: jump over this group
        if (($changed & 0x51) == 16 && ((GapComposer) $composer).E()) {
            ((GapComposer) $composer).V();
        } else {
            // This branch runs when $changed & 0x51 is not 16 or E() is false. For example,
            // $changed = 0x11 masks to 17, so the text is always passed on.
            TextKt.d(StringResources_androidKt.b($composer, R.string.continue_to_upload_document), null, Color.f, TextUnitKt.d(16), null, null, FontStyle.boldFamily, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 261994);
        }
        return Unit.INSTANCE;
    }
}
