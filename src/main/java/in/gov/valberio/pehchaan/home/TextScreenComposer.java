/*
 * Renders one stored text as a status chip for id 0 or as a bullet point for any other id, taking
 * the Composer from the first argument and ignoring the second.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextScreenComposer implements Function2 {
    public final int id;
    public final String text;

    /**
     * The second int is not stored; the third sets the id, so TextScreenComposer(s, x, 0) yields a
     * status chip and TextScreenComposer(s, x, 1) a bullet point.
     */
    public TextScreenComposer(String str, int i, int i2) {
        this.id = i2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                UpdateAndTrackNavHostKt.StatusChip(this.text, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                UpdateAndTrackNavHostKt.BulletPoint(this.text, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
