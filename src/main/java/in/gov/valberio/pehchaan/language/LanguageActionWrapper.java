/*
 * Lets one class act as several zero-argument actions, with caseIndex choosing which action invoke
 * performs.
 */
package in.gov.valberio.pehchaan.language;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageActionWrapper implements Function0 {

    public final int caseIndex;

    public final Object target;

    public LanguageActionWrapper(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        // Cases 0 and 1 build a SharedPreferencesStorage for the matching activity; any other
        // index runs target as a Function0 and returns Unit. A target of the wrong type for its
        // case throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                int i = LanguageChangeActivity.$stable;

                return new SharedPreferencesStorage((LanguageChangeActivity) obj);
            case 1:

                int j = LanguageSelectionActivity.$stable;

                return new SharedPreferencesStorage((LanguageSelectionActivity) obj);

            default:
                ((Function0) obj).invoke();

                return Unit.INSTANCE;
        }
    }
}
