/*
 * Restarts one of two contact rows. Each constructor fixes the selector, stores its own arguments
 * in the shared fields, and leaves the slot the other row uses as null. invoke reads the fields
 * back in the order each row function expects and passes the kept flags with 1 ORed in.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.ContactActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of ContactActivityKt's rows merged into one class; a selects the row: 0 the
 * email row, 1 the info row. Each keeps the call's arguments and runs the row again with them.
 */
public final class g implements Function2 {
    public final int a;
    public final int b;
    public final String c;
    public final String d;
    public final boolean e;
    public final Function1 f;
    public final int g;

    public g(int iconRes, String email, boolean isEmailSelected, Function1 onEmailCheckedChange, int changed) {
        this.a = 0;
        this.b = iconRes;
        this.c = email;
        // The email row has no second string; only case 1 reads d.
        this.d = null;
        this.e = isEmailSelected;
        this.f = onEmailCheckedChange;
        this.g = changed;
    }

    public g(String label, int iconRes, String value, boolean isVerified, int changed) {
        this.a = 1;
        this.b = iconRes;
        this.c = label;
        this.d = value;
        this.e = isVerified;
        // The info row has no callback, so f stays null and only case 0 reads it.
        this.f = null;
        this.g = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The runtime's changed argument is only unboxed; the stored flags, with 1 added, are what
        // both rows receive.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.g | 1);
        switch (this.a) {
            case 0:
                ContactActivityKt.emailRow(this.b, this.c, this.e, this.f, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 1:
                // infoRow takes its arguments in a different order from the constructor. The icon
                // and flags come before the composer, and the label, value and verified flag come
                // after it.
                ContactActivityKt.infoRow(this.b, flags, (Composer) composer, this.c, this.d, this.e);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no composable " + this.a);
        }
    }
}
