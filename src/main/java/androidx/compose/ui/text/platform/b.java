package androidx.compose.ui.text.platform;

import android.view.View;

import in.gov.valberio.pehchaan.registration.GuidanceFragmentOnBoarding;

import kotlin.jvm.functions.Function0;

/**
 * Side-effect lambdas merged into one class; b selects the body. 1 is the guidance screen's
 * status bar: the window of the view a gets colour c with light status-bar icons.
 */
public final class b implements Function0 {
    public final View a;
    public final int b;
    public final long c;

    public b(View view, int b, long color) {
        this.a = view;
        this.b = b;
        this.c = color;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 1:
                return GuidanceFragmentOnBoarding.callApplyStatusBarColor(this.a, this.c);
            default:
                throw new IllegalStateException("no lambda body " + this.b);
        }
    }
}
