/*
 * Supplies the block wrapped by enterShareCodeTitle. It passes the enter_share_code string to
 * TextKt.d with every direct styling argument left at zero or null, and all styling goes through
 * one TextStyle. That style combines the color long also used by the languageIcon block,
 * TextUnitKt.d(18), FontWeight.j and a font family built from the notosans_bold font resource.
 * Unlike the RowScope blocks, it takes only a composer and an Integer and tests the mask 11 rather
 * than 81.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$DownloadEKycSuccessActivityKt$7 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$DownloadEKycSuccessActivityKt$7 instance = new ComposableSingletons$DownloadEKycSuccessActivityKt$7();

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i & 11) == 2) {
            // Example: i = 10 gives 10 & 11 = 10 and renders directly. i = 2 gives 2, so it
            // reaches this cast and the skip check.
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
            } else {
                // A new TextStyle is constructed on every call that reaches this line. The else
                // branch repeats the same construction, so both must change together.
                TextKt.d(StringResources_androidKt.b(composer, R.string.enter_share_code), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(ColorKt.c(4279052621L), TextUnitKt.d(18), FontWeight.j, null, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, 0, 0L, null, null, 16777176), composer, 0, 0, 131070);
            }
        } else {
            TextKt.d(StringResources_androidKt.b(composer, R.string.enter_share_code), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(ColorKt.c(4279052621L), TextUnitKt.d(18), FontWeight.j, null, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, 0, 0L, null, null, 16777176), composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$DownloadEKycSuccessActivityKt$7() {}
}
