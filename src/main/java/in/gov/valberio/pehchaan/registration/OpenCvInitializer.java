package in.gov.valberio.pehchaan.registration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class OpenCvInitializer {
    public final Context context;

    public OpenCvInitializer(Context context) {
        this.context = context;
    }

    /**
     * The work is posted to the main looper, so it runs there and never inline within this call.
     */
    public final void loadCvLibrary(Function0 function0, Function0 function02) {
        new Handler(Looper.getMainLooper()).post(new androidx.camera.core.processing.b(this, function0, function02, 12));
    }
}
