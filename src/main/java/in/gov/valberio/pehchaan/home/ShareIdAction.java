/*
 * A no-argument callback bound to a ShareIdActivity, whose branch is fixed at construction and
 * picks the action. Branch 0 returns a new SharedPreferencesStorage for the activity instead of
 * Unit, so it acts as a factory. Branches 4 and 6 open LanguageChangeActivity, and every other
 * value finishes the activity.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Intent;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.language.LanguageChangeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareIdAction implements Function0 {
    public final int branch;
    public final ShareIdActivity activity;

    public ShareIdAction(ShareIdActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        ShareIdActivity shareIdActivity = this.activity;
        switch (this.branch) {
            case 0:
                int defaultFlags = ShareIdActivity.DEFAULT_FLAGS;
                // Callers using branch 0 get the storage object as the result and must cast it;
                // all other branches return Unit.
                return new SharedPreferencesStorage(shareIdActivity);
            case 1:
                shareIdActivity.finish();
                return unit;
            case 2:
                shareIdActivity.finish();
                return unit;
            case 3:
                shareIdActivity.finish();
                return unit;
            case 4:
                shareIdActivity.startActivity(new Intent(shareIdActivity, (Class<?>) LanguageChangeActivity.class));
                return unit;
            case 5:
                shareIdActivity.finish();
                return unit;
            case 6:
                shareIdActivity.startActivity(new Intent(shareIdActivity, (Class<?>) LanguageChangeActivity.class));
                return unit;
            case 7:
                shareIdActivity.finish();
                return unit;
            default:
                shareIdActivity.finish();
                return unit;
        }
    }
}
