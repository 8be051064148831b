/*
 * Abstract state type; its only shown state is the Idle singleton.
 */
package in.gov.valberio.pehchaan.home;

public abstract class AdditionalAuthState {
    public static final class Idle extends AdditionalAuthState {
        public static final Idle INSTANCE = new Idle();
    }
}
