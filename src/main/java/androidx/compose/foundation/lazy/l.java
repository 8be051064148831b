/*
 * Re-runs one of several no-argument composables when its scope restarts. The object keeps only
 * the caller's changed flags and a selector, and invoke maps the selector to the composable it
 * calls with the given composer. Only selectors 0, 5 and 12 to 16 have a case.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.AadhaarVerificationResultActivityKt;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.AadhaarDownloadSuccessScreenKt;
import in.gov.valberio.pehchaan.registration.AboutAadhaarActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of argument-less composables merged into one class: a is the caller's changed
 * flags and b selects the composable that is run again.
 */
public final class l implements Function2 {
    /**
     * These are the changed flags of the original call. They are adjusted in invoke and are not
     * passed on as stored.
     */
    public final int a;
    public final int b;

    /**
     * The one-argument constructor below delegates here with selector 0.
     */
    public l(int changed, int b) {
        this.a = changed;
        this.b = b;
    }

    /** AboutAadhaarActivityKt's info card container, the body with no selector of its own. */
    public l(int changed) {
        this(changed, 0);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The runtime's own changed argument is only unboxed; the flags each case receives come
        // from the captured value.
        Composer c = (Composer) composer;
        // The value 1 is ORed into the kept flags before updateChangedFlags. Stored flags of 6 go
        // in as 7, and every case below gets this same result.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.a | 1);
        switch (this.b) {
            case 0:
                AboutAadhaarActivityKt.InfoCardContainer(c, flags);
                return Unit.INSTANCE;
            case 5:
                AadhaarVerificationResultActivityKt.drawDivider(c, flags);
                return Unit.INSTANCE;
            case 12:
                AadhaarDownloadSuccessScreenKt.PasswordInfoCard(c, flags);
                return Unit.INSTANCE;
            case 13:
                AadhaarDownloadSuccessScreenKt.DownloadedTitle(c, flags);
                return Unit.INSTANCE;
            case 14:
                AadhaarDownloadSuccessScreenKt.SuccessIconBox(c, flags);
                return Unit.INSTANCE;
            case 15:
                AadhaarDownloadSuccessScreenKt.PasswordProtectedText(c, flags);
                return Unit.INSTANCE;
            case 16:
                AadhaarDownloadSuccessScreenKt.ExampleList(c, flags);
                return Unit.INSTANCE;
            default:
                // Any selector without a case, such as 1 to 4, ends here, so each constructor call
                // needs a selector with a matching case.
                throw new IllegalStateException("no composable " + this.b);
        }
    }
}
