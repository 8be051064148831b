/*
 * Keeps a Context and a Kotlin Lazy built from c with this instance and 22, which runs nothing
 * until its value is first read.
 */
package in.gov.valberio.pehchaan.utility;

import android.content.Context;

import androidx.compose.foundation.lazy.c;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AadhaarNumberCheck {

    public final Context context;
    public final Lazy lazyValidator;

    public AadhaarNumberCheck(Context context) {
        this.context = context;

        lazyValidator = LazyKt.lazy(new c(this, 22));
    }
}
