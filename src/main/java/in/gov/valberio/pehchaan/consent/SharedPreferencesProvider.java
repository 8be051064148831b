/*
 * Creates storage for the application when invoked. Both branches build a SharedPreferencesStorage
 * on the same Application, so caseIndex has no effect and every call returns a new instance rather
 * than a cached one.
 */
package in.gov.valberio.pehchaan.consent;

import android.app.Application;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import kotlin.jvm.functions.Function0;

public final class SharedPreferencesProvider implements Function0 {
    public final int caseIndex;

    public final Application application;


    public SharedPreferencesProvider(Application application, int caseIndex) {

        this.caseIndex = caseIndex;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new SharedPreferencesStorage(application);

            default:
                return new SharedPreferencesStorage(application);
        }
    }
}
