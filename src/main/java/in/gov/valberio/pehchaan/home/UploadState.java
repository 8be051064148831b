/*
 * Closed set of three upload outcomes. Idle and Success are singletons, while Failed may have many
 * instances that all carry the same fixed message.
 */
package in.gov.valberio.pehchaan.home;

public abstract sealed class UploadState permits UploadState.Failed, UploadState.Idle, UploadState.Success {
    public static final class Failed
    extends UploadState {
        /**
         * Any two Failed objects compare equal, which matches the constant hashCode, so callers
         * test with equals or instanceof, not identity.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Failed)) {
                return false;
            }
            ((Failed) object).getClass();
            return true;
        }

        @Override
        public final int hashCode() {
            return 1004085335;
        }

        @Override
        public final String toString() {
            return "Failed(reason=Compression failed)";
        }
    }

    /**
     * Idle and Success keep Object's identity equals, so compare them against INSTANCE.
     */
    public static final class Idle
    extends UploadState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Success
    extends UploadState {
        public static final Success INSTANCE = new Success();
    }
}
