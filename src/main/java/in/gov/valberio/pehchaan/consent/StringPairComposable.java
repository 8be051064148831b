/*
 * Restarts one of three functions that each take an int, changed flags, the Composer and two
 * strings. id 0 calls IconTitleSubtitle, id 1 calls DetailFieldRow, and any other id calls
 * InfoTile. All branches build the changed value the same way and pass the stored fields in the
 * same order.
 */
package in.gov.valberio.pehchaan.consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.AadhaarUpdateHistoryActivityKt;
import in.gov.valberio.pehchaan.home.UpdateAndTrackNavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairComposable implements Function2 {
    public final int id;
    public final int value1;
    public final String value4;
    public final String value5;
    public final int value2;

    /**
     * value2 is not a display argument; it holds base changed flags that invoke ORs with 1.
     */
    public StringPairComposable(int value1, int value2, int id, String value4, String value5) {
        this.id = id;
        this.value1 = value1;
        this.value4 = value4;
        this.value5 = value5;
        this.value2 = value2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final int id = this.id;
        final Composer composer = (Composer)o;
        final Unit unit = Unit.INSTANCE;
        ((Integer)o2).getClass();
        switch (id) {
            case 0:
                // Setting the lowest bit keeps the other flags in value2; for example, a value2 of
                // 6 gives 7 before updateChangedFlags.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.value2 | 0x1);
                final int value1 = this.value1;
                final String value4 = this.value4;
                final String value5 = this.value5;
                // The int comes first and the changed flags second, ahead of the Composer and the
                // two strings.
                ConsentViewKt.IconTitleSubtitle(value1, changed, composer, value4, value5);
                return unit;
            case 1:
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.value2 | 0x1);
                final int value3 = this.value1;
                final String value7 = this.value4;
                final String value8 = this.value5;
                AadhaarUpdateHistoryActivityKt.DetailFieldRow(value3, changed2, composer, value7, value8);
                return unit;
            default:
                final int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.value2 | 0x1);
                final int value9 = this.value1;
                final String value11 = this.value4;
                final String value12 = this.value5;
                UpdateAndTrackNavHostKt.InfoTile(value9, changed3, composer, value11, value12);
                return unit;
        }
    }
}
