/*
 * Two-mode Compose callback. The constructor that takes a HOFFlowActivity and a Dp sets caseIndex
 * 0 and draws a step item. The constructor that takes only strings and a long sets caseIndex 1 and
 * draws a verified status row. owner is typed Object and subtitle Comparable, so the same fields
 * can hold either the activity and the Dp or two Strings; invoke casts them back for the chosen
 * mode.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhoneInputState implements Function2 {
    public final int caseIndex;
    public final Object owner;
    public final String extra;
    public final String detail;
    public final Comparable subtitle;
    public final long label;

    public PhoneInputState(HOFFlowActivity owner, String extra, String detail, Dp subtitle, long label, int i) {
        caseIndex = 0;
        this.owner = owner;
        this.extra = extra;
        this.detail = detail;
        this.subtitle = subtitle;
        this.label = label;
    }

    /**
     * The argument order here differs from the first constructor: extra, label, detail, owner,
     * subtitle. The trailing int is not kept.
     */
    public PhoneInputState(String extra, long label, String detail, String owner, String subtitle, int i) {
        caseIndex = 1;
        this.extra = extra;
        this.label = label;
        this.detail = detail;
        this.owner = owner;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Comparable comparable = this.subtitle;
        Object ownerValue = this.owner;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) first;
                int flags = HOFFlowActivity.DEFAULT_CODE;
                // Mode 0 casts owner back to HOFFlowActivity and subtitle back to Dp before
                // calling stepItem. Mode 1 passes the same fields to VerifiedStatusRow, with owner
                // and subtitle as Strings.
                int changed = RecomposeScopeImplKt.a(36231);
                ((HOFFlowActivity) ownerValue).stepItem(this.extra, this.detail, (Dp) comparable, this.label, composer, changed);
                return unit;
            default:
                Composer composer2 = (Composer) first;
                ShareIdActivityKt.VerifiedStatusRow(this.extra, this.label, this.detail, (String) ownerValue, (String) comparable, composer2, RecomposeScopeImplKt.a(28087));
                return unit;
        }
    }
}
