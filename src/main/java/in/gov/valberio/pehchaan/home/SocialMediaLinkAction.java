/*
 * Click action that opens one of five fixed social profile links through
 * AppSupportActivity.openUrl with the stored context. Ids 0 to 3 each pick their own link and any
 * other id picks the fifth, so an out-of-range id still opens a page. invoke calls openUrl
 * statically and never reads the activity field.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SocialMediaLinkAction implements Function0 {
    public final int id;
    public final AppSupportActivity activity;
    public final Context context;

    public SocialMediaLinkAction(AppSupportActivity activity, Context context, int i) {
        this.id = i;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Unit unit = Unit.INSTANCE;
                AppSupportActivity.openUrl(this.context, "https://www.instagram.com/example_account/");
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                AppSupportActivity.openUrl(this.context, "https://www.linkedin.com/company/example-company/");
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                AppSupportActivity.openUrl(this.context, "https://x.com/ExampleAccount");
                return unit3;
            case 3:
                Unit unit4 = Unit.INSTANCE;
                AppSupportActivity.openUrl(this.context, "https://youtube.com/@exampleaccount");
                return unit4;
            // Covers id 4 and every other unlisted value.
            default:
                Unit unit5 = Unit.INSTANCE;
                AppSupportActivity.openUrl(this.context, "https://www.facebook.com/share/ExampleShare/");
                return unit5;
        }
    }
}
