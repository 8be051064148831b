/*
 * Adapts the two optional callbacks of a GuidanceFragmentOnBoarding to a no-argument function,
 * where the actionId fixed at construction picks which one runs; each call returns Unit.
 */
package in.gov.valberio.pehchaan.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuidanceCallbackInvoker implements Function0 {
    public final int actionId;
    public final GuidanceFragmentOnBoarding fragment;

    public GuidanceCallbackInvoker(GuidanceFragmentOnBoarding boarding, int i) {
        actionId = i;
        fragment = boarding;
    }

    // 0 forwards to the cancel callback, anything else to the main callback
    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                {
                    Function0 function0 = fragment.cancelCallBack;
                    // The callback is read from the fragment at call time, not at construction, so
                    // one assigned after this object was made is still used, and a null one is
                    // skipped without error.
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 function0 = fragment.callback;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
