/*
 * Turns a Boolean callback into a no-argument one that always passes true. invoke calls the stored
 * Function1 with Boolean true and returns Unit, whatever kind holds.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrueInvoker implements Function0 {
        public final Function1 callback;
        public final int kind;

        /**
         * callback must be non-null, since invoke calls it without a check; kind only chooses
         * between two identical branches.
         */
        public TrueInvoker(Function1<? super Boolean, Unit> callback, int kind) {
            this.kind = kind;
            this.callback = callback;
        }

        @Override

        public final Object invoke() {
            switch (kind) {
                case 0: {
                    this.callback.invoke(true);
                    return Unit.INSTANCE;
                }

                default: {
                    this.callback.invoke(true);
                    return Unit.INSTANCE;
                }
            }
        }
    }
