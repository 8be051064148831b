/*
 * Lock-screen activity. It copies the "uid" extra into the shared LockActivityKt.uid, using an
 * empty string when the extra is absent, and sets Compose content built by
 * LockActivity$onCreate$1.
 */
package in.gov.valberio.pehchaan.registration;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import in.gov.valberio.pehchaan.BaseActivity;

public final class LockActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge display is turned on here only for API levels up to 34.
        if (Build.VERSION.SDK_INT <= 34) {
            EdgeToEdge.enable(this);
        }
        String uid = getIntent().getStringExtra("uid");
        LockActivityKt.uid = uid == null ? "" : uid;

        LockActivity$onCreate$1 content = new LockActivity$onCreate$1(this);
        ComponentActivityKt.a(this, new ComposableLambdaImpl(1377714864, content, true));
    }
}
