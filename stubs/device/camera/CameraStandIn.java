// Stand-in for the device's cameras under CameraX, which Robolectric can't open. install() gives
// ProcessCameraProvider a camera back end with a back camera ("0") and a front camera ("1"); the
// real CameraX use cases (Preview, ImageCapture, ImageAnalysis) bind to them as on a device. No
// sensor exists: frames come from feed(bitmap), which turns the picture into a YUV_420_888 frame
// and hands it to the image-analysis readers of the cameras that are open, as the camera's
// capture session would.
package device.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.CameraXConfig;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.lifecycle.ProcessCameraProvider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public final class CameraStandIn {
    /** The resolution every stream of the stand-in cameras gets. */
    static final Size RESOLUTION = new Size(640, 480);

    private static final List<StandInCamera> cameras = new ArrayList<>();
    private static boolean installed;

    private CameraStandIn() {
    }

    /** Configures CameraX with the stand-in cameras; later calls do nothing. */
    public static synchronized void install(Context context) {
        if (installed) {
            return;
        }
        CameraFactory.Provider factory = (appContext, threadConfig, limiter, retryTimeout, xConfig, calculator) ->
                new StandInCameraFactory();
        CameraXConfig config = new CameraXConfig.Builder()
                .setCameraFactoryProvider(factory)
                .setDeviceSurfaceManagerProvider((appContext, cameraManager, ids) -> new StandInSurfaceManager(ids))
                .setUseCaseConfigFactoryProvider(appContext -> new StandInUseCaseConfigs())
                .setSchedulerHandler(new Handler(Looper.getMainLooper()))
                .build();
        ProcessCameraProvider.configureInstance(config);
        installed = true;
    }

    static synchronized StandInCamera camera(String id) {
        for (StandInCamera camera : cameras) {
            if (camera.id.equals(id)) {
                return camera;
            }
        }
        StandInCamera camera = new StandInCamera(id);
        cameras.add(camera);
        return camera;
    }

    /**
     * Shows the picture to the open cameras: each one delivers it, scaled to the stream size, as
     * the next frame of its image analysis. Returns how many cameras took the frame.
     */
    public static int feed(Bitmap frame) {
        List<StandInCamera> open;
        synchronized (CameraStandIn.class) {
            open = new ArrayList<>(cameras);
        }
        int delivered = 0;
        for (StandInCamera camera : open) {
            if (camera.deliver(frame)) {
                delivered++;
            }
        }
        return delivered;
    }

    /**
     * What a person in front of the camera does for one frame: the picture is fed, the main looper
     * runs until the frame is analysed and the app has handled the result, then the screen shows
     * it (each view is drawn, as the display would every frame) and the looper runs again.
     * Returns how many cameras took the frame.
     */
    public static int show(Activity activity, Bitmap frame) {
        long deadline = System.currentTimeMillis() + 5_000;
        while (!StandInImageReader.streaming() && System.currentTimeMillis() < deadline) {
            MainLooper.runDueTasks();
            pause();
        }
        int delivered = feed(frame);
        settle();
        draw(activity.getWindow().getDecorView());
        settle();
        return delivered;
    }

    /** show() with a picture file (PNG or JPEG). */
    public static int show(Activity activity, String pictureFile) {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(Paths.get(pictureFile));
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read the picture " + pictureFile, e);
        }
        Bitmap picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (picture == null) {
            throw new IllegalArgumentException("Not a picture: " + pictureFile);
        }
        return show(activity, picture);
    }

    private static void draw(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                draw(group.getChildAt(i));
            }
        } else {
            view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /**
     * Runs the main looper until the fed frames are analysed, then for a little longer so that what
     * the app posts back from its worker threads is handled too.
     */
    private static void settle() {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!idle() && System.currentTimeMillis() < deadline) {
            MainLooper.runDueTasks();
            pause();
        }
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
            MainLooper.runDueTasks();
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The host's main looper (Robolectric's), run from the test thread: each call lets 10 ms of the
     * looper's clock pass, as the pauses between calls let real time pass.
     */
    private static final class MainLooper {
        static void runDueTasks() {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                return;
            }
            try {
                Class<?> shadowLooper = Class.forName("org.robolectric.shadows.ShadowLooper");
                Object shadow = shadowLooper.getMethod("shadowMainLooper").invoke(null);
                shadowLooper.getMethod("idleFor", Duration.class).invoke(shadow, Duration.ofMillis(10));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The main looper cannot be run outside Robolectric", e);
            }
        }
    }

    /** True while no frame handed out by feed() is still being analysed. */
    public static boolean idle() {
        synchronized (CameraStandIn.class) {
            for (StandInCamera camera : cameras) {
                if (!camera.idle()) {
                    return false;
                }
            }
        }
        return true;
    }
}
