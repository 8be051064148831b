package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.registration.AboutAadhaarActivityKt;
import in.gov.valberio.pehchaan.registration.DrawAndLinkHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AboutAadhaarActivity's LinkText: it keeps the call's arguments and
 * runs the composable again with them.
 */
public final class MultiComposableLambda implements Function2 {
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final boolean flag;

    public final Object fifth;

    public final int changedFlags;

    public final int defaultFlags;

    // AboutAadhaarActivity / LinkText()
    public MultiComposableLambda(String string,
                                 String string2,
                                 String string3,
                                 String string4,
                                 DrawAndLinkHandler render,
                                 boolean isV2,
                                 int j, int defaultFlags) {
        // string is stored in second and string2 in first; invoke reads second before first, so
        // LinkText still receives them in parameter order.
        this.second = string;
        this.first = string2;
        this.third = string3;
        this.fourth = string4;
        this.fifth = render;
        this.flag = isV2;
        this.changedFlags = j;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Bit 0 of the changed mask forces the restarted call to run its body.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        AboutAadhaarActivityKt.LinkText((String) second, (String) first, (String) third, (String) fourth,
                (DrawAndLinkHandler) fifth, flag, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
