/*
 * Supplies a dependency for a VcShareWorker as a Kotlin no-argument function, choosing it by the
 * kind fixed at construction. Kind 0 returns the eventDao of VcShareDatabase.Companion.getInstance
 * for the worker's appContext. Every other kind returns a new SharedPreferencesStorage built on
 * that context on each call.
 */
package in.gov.valberio.pehchaan.useranalytics.useranalytics;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.useranalytics.VcShareDatabase;

import kotlin.jvm.functions.Function0;

public final class VcShareDependencyFactory implements Function0 {
    public final int kind;
    public final VcShareWorker worker;

    public VcShareDependencyFactory(VcShareWorker vcShareWorker, int kind) {
        this.kind = kind;
        this.worker = vcShareWorker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        VcShareWorker worker = this.worker;
        switch (kind) {
            case 0:
                return VcShareDatabase.Companion.getInstance(worker.appContext).eventDao();
            default:
                return new SharedPreferencesStorage(worker.appContext);
        }
    }
}
