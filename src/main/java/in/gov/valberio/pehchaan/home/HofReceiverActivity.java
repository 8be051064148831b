/*
 * Reads the UID intent extra and hands a composable built from it to ComponentActivityKt.a, so the
 * uid reaches the screen through the onCreate lambdas.
 */
package in.gov.valberio.pehchaan.home;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import in.gov.valberio.pehchaan.BaseActivity;

public final class HofReceiverActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String uid = getIntent().getStringExtra("UID");
        // A missing extra becomes an empty string, so the nested lambdas and HofNavHost never
        // receive null.
        if (uid == null) uid = "";
        HofReceiverActivity$onCreate$1 content = new HofReceiverActivity$onCreate$1(uid, this);
        ComponentActivityKt.a(this, new ComposableLambdaImpl(1042187428, content, true));
    }
}
