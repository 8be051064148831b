package in.gov.valberio.pehchaan.registration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import org.opencv.android.OpenCVLoader;

public final class OpenCvInitializer {
    public final Context context;

    public OpenCvInitializer(Context context) {
        this.context = context;
    }

    /**
     * The work is posted to the main looper, so it runs there and never inline within this call.
     * If OpenCV is already loaded, function0 runs at once; otherwise loading starts and its status
     * picks function0 (loaded) or function02 (failed).
     */
    public final void loadCvLibrary(Function0 function0, Function0 function02) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (OpenCVLoader.b()) {
                function0.invoke();
            } else {
                OpenCVLoader.a(context, new OpenCvInitializer$loadCvLibrary$1$1(function02, function0, context));
            }
        });
    }
}
