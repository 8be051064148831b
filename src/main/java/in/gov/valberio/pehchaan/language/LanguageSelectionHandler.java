/*
 * Turns a chosen LanguageModel into a coroutine on the owning activity's lifecycle scope, with
 * caseIndex choosing between the language-change and the language-selection flow. invoke returns
 * Unit as soon as the coroutine is launched, without waiting for it, and the work stops if that
 * lifecycle scope is cancelled.
 */
package in.gov.valberio.pehchaan.language;

import androidx.lifecycle.LifecycleOwnerKt;

import in.gov.valberio.pehchaan.onboarding.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LanguageSelectionHandler implements Function1 {

    public final int caseIndex;

    /**
     * Must be a LanguageChangeActivity when caseIndex is 0 and a LanguageSelectionActivity
     * otherwise, because invoke casts it without checking.
     */
    public final BaseActivity activity;

    public LanguageSelectionHandler(BaseActivity baseActivity, int i) {
        this.caseIndex = i;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        BaseActivity baseActivity = this.activity;

        int i = this.caseIndex;

        // The argument must be a LanguageModel, or this cast throws before any coroutine starts.
        LanguageModel languageModel = (LanguageModel) obj;

        switch (i) {
            case 0:
                {
                    LanguageChangeActivity changeActivity = (LanguageChangeActivity) baseActivity;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(changeActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new LanguageChangeActivity$onCreate$1$1$1(changeActivity, languageModel, null));

                    return unit;
                }
            // Every index other than 0, such as 1 or 5, takes this branch.
            default:
                {
                    int j = LanguageSelectionActivity.DEFAULT_RESULT_CODE;

                    LanguageSelectionActivity selectionActivity = (LanguageSelectionActivity) baseActivity;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(selectionActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new LanguageSelectionActivity$onLanguageSelected$1(selectionActivity, languageModel, null));

                    return unit;
                }
        }
    }
}
