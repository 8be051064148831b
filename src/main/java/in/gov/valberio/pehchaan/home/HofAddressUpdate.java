/*
 * Compose-backed activity that hands a fixed composable lambda to ComponentActivityKt.a on
 * creation and reports payment results as short toasts.
 */
package in.gov.valberio.pehchaan.home;

import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

public final class HofAddressUpdate extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.a(this, ComposableSingletons$HofAddressUpdateKt.composableLambda1);
    }

    public final void onPaymentSuccess(String response) {
        Toast.makeText(this, "Payment Successful: " + response, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the description appears in the toast; the numeric code is not shown.
     */
    public final void onPaymentError(int code, String description) {
        Toast.makeText(this,"Payment Failed: " + description, Toast.LENGTH_SHORT).show();
    }
}
