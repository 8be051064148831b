/*
 * Click handler that either marks a success state or opens ContactActivity with the user's contact
 * details. When skipIntent is true, only successState is set to TRUE and no screen is started.
 * Otherwise an explicit Intent carries name, mobile and email as extras, together with the value
 * that AadhaarRegistrationFlowKt.sha256Hex returns for uniqueId.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import in.gov.valberio.pehchaan.registration.AadhaarRegistrationFlowKt;
import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactIntentLambda implements Function0 {
    public final boolean skipIntent;
    public final Context context;
    public final MutableState successState;
    public final String name;
    public final String mobile;
    public final String email;
    public final String uniqueId;

    public ContactIntentLambda(boolean skipIntent, Context context, MutableState successState, String name,
            String mobile, String email, String uniqueId) {
        this.skipIntent = skipIntent;
        this.context = context;
        this.successState = successState;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.uniqueId = uniqueId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FeatureFlagRepository featureFlagRepository = UpdateAndTrackNavHostKt.featureFlagRepository;
        if (this.skipIntent) {
            Boolean successValue = Boolean.TRUE;
            // Setting the MutableState lets composables that read it recompose; this branch does
            // not open the contact screen.
            this.successState.setValue(successValue);
        } else {
            Context context = this.context;
            Intent intent = new Intent(context, (Class<?>) ContactActivity.class);
            intent.putExtra("name", this.name);
            intent.putExtra("mobile", this.mobile);
            intent.putExtra("email", this.email);
            // The unique extra holds the result of sha256Hex(uniqueId), not uniqueId itself, so
            // the raw identifier is not among the extras.
            intent.putExtra("unique", AadhaarRegistrationFlowKt.sha256Hex(this.uniqueId));
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
