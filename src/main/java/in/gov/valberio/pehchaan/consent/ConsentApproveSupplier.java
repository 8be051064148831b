/*
 * Supplies one of three values for ConsentApproveActivity, chosen by caseIndex. These are the
 * SdJWTModel passed in the launching intent, a new SharedPreferencesStorage on the application
 * context, or a one-off initialization of a FaceNetLite input buffer.
 */
package in.gov.valberio.pehchaan.consent;

import android.content.Context;
import android.os.Parcelable;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.embedding.core.FaceNetLite;
import in.gov.valberio.pehchaan.model.SdJWTModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentApproveSupplier implements Function0 {
    public final int caseIndex;


    public final ConsentApproveActivity activity;


    public ConsentApproveSupplier(ConsentApproveActivity consentApproveActivity, int caseIndex) {

        this.caseIndex = caseIndex;
        this.activity = consentApproveActivity;
    }


    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ConsentApproveActivity consentApproveActivity = this.activity;


                int flagss = ConsentApproveActivity.DEFAULT_FLAG;


                Parcelable parcelableExtra = consentApproveActivity.getIntent().getParcelableExtra("extra");
                // A missing extra and an extra of another Parcelable type both yield null, since
                // instanceof is false for null.
                return parcelableExtra instanceof SdJWTModel ? (SdJWTModel) parcelableExtra : null;

            case 1:
                ConsentApproveActivity consentApproveActivity2 = this.activity;
                int i8 = ConsentApproveActivity.DEFAULT_FLAG;
                Context applicationContext = consentApproveActivity2.getApplicationContext();

                return new SharedPreferencesStorage(applicationContext);


            default:


                Object obj2 = this.activity;


                int i7 = ConsentApproveActivity.DEFAULT_FLAG;

                // Any Exception from the buffer setup is discarded and Unit is returned either
                // way, so the caller cannot tell whether setup succeeded.
                try {

                    new FaceNetLite().initializeInputBuffer((Context) obj2);
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
        }


    }


}
