/*
 * Keeps the eight arguments of one checkEditableRow call plus its changed flags. On invoke it
 * calls the row again with the supplied composer, passing the arguments in the order the
 * constructor received them.
 */
package androidx.compose.material3;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.ContactActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ContactActivityKt.checkEditableRow: it keeps the call's arguments and runs the
 * row again with them.
 */
public final class y implements Function2 {
    public final int a;
    public final String b;
    public final String c;
    public final boolean d;
    public final String e;
    public final Context f;
    public final Function1 g;
    public final Function1 h;
    public final int i;

    /**
     * Fields a to h follow checkEditableRow's parameter order, so a change to that signature needs
     * the same change here and in invoke.
     */
    public y(int iconRes, String label, String value, boolean isChecked, String onboardingData, Context context,
             Function1 onValueChange, Function1 onCheckedChange, int changed) {
        this.a = iconRes;
        this.b = label;
        this.c = value;
        this.d = isChecked;
        this.e = onboardingData;
        this.f = context;
        this.g = onValueChange;
        this.h = onCheckedChange;
        this.i = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The runtime's changed argument is only unboxed. The captured flags, with 1 ORed in and
        // passed through updateChangedFlags, are what reach the row; stored 2 becomes 3 before the
        // update.
        ContactActivityKt.checkEditableRow(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
