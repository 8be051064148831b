/*
 * Compose restart lambda that holds the six DetailRow arguments plus the change and default
 * bitmasks from an earlier call. invoke receives the Composer from the runtime and passes
 * everything through, so the row can be drawn again without its caller running again.
 */
package in.gov.valberio.pehchaan;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes DetailRow with the arguments captured at construction.
 */
public final class ResultContentComposable implements Function2 {
    public final int resultType;
    public final String title;
    public final String subtitle;
    public final boolean isSuccess;
    public final Bitmap photo;
    public final String details;
    /**
     * Change bitmask from the original call. invoke sets its lowest bit and passes it through
     * updateChangedFlags before calling DetailRow.
     */
    public final int changed;
    /**
     * Default-argument mask, passed to DetailRow unchanged.
     */
    public final int defaults;

    public ResultContentComposable(int resultType, String title, String subtitle, boolean isSuccess, Bitmap photo, String details, int changed, int defaults) {
        this.resultType = resultType;
        this.title = title;
        this.subtitle = subtitle;
        this.isSuccess = isSuccess;
        this.photo = photo;
        this.details = details;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = this.changed;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int defaultsMask = this.defaults;
        AadhaarVerificationResultActivityKt.DetailRow(this.resultType, this.title, this.subtitle, this.isSuccess, this.photo, this.details, composer, updatedFlags, defaultsMask);
        return Unit.INSTANCE;
    }
}
