/*
 * Runs one of three jobs on a single Runnable, chosen by mode and paired with a target object and
 * a ListenableFuture. Mode 0 moves the future's result into a FaceAuthViewModel's authResult live
 * data. Mode 1 and the default branch both wait for the future to yield a ProcessCameraProvider,
 * build a Preview and an ImageAnalysis, unbind earlier use cases and bind the back camera to the
 * target activity's lifecycle. The camera branches write the provider, use cases and controls onto
 * the target activity and then read them back, so those fields are shared state. Each branch
 * starts with future.get(), which blocks the calling thread until the future completes.
 */
package com.valberio.facedetection.viewmodel;

import android.graphics.PointF;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

import in.gov.valberio.pehchaan.BarcodeAnalyzer;
import in.gov.valberio.pehchaan.ScanCodeActivity;
import in.gov.valberio.pehchaan.databinding.ActivityCamBinding;
import in.gov.valberio.pehchaan.scanner.AadhaarQRScannerActivity;
import in.gov.valberio.pehchaan.scanner.QRImageAnalyzer;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.ranges.RangesKt;

/**
 * CameraBindTask
 */
public final class CameraBindTask implements Runnable {
    /**
     * Every Log.e call in run uses this tag, including those from the camera branches.
     */
    private static final String TAG = "FaceAuthViewModel";

    /**
     * Cast in run to FaceAuthViewModel, ScanCodeActivity or AadhaarQRScannerActivity according to
     * mode; a target of the wrong type makes the cast throw ClassCastException.
     */
    public final Object target;
    /**
     * In mode 0 its value goes straight into authResult; in the other modes its value is cast to
     * ProcessCameraProvider.
     */
    public final ListenableFuture future;
    /**
     * 0 and 1 pick their own branches; any other value, such as the 2 set by the two-argument
     * constructor, picks the scanner-activity branch.
     */
    public final int mode;


    /**
     * Instantiate CameraBindTask
     */
    public CameraBindTask(ListenableFuture future, AadhaarQRScannerActivity target) {
        // Mode 2 is not matched by any case, so it lands in the default branch, which expects
        // exactly this activity type.
        this.mode = 2;
        this.target = target;
        this.future = future;
    }

    /**
     * Instantiate CameraBindTask
     */
    public CameraBindTask(Object target, ListenableFuture future, int mode) {
        // The caller must pair mode with the matching target type, because run casts target
        // without checking it.
        this.mode = mode;
        this.target = target;
        this.future = future;
    }

    @Override
    public final void run() {
        // 0: hand the future's result to a FaceAuthViewModel; 1: bind the camera of a ScanCodeActivity;
        // otherwise: bind the camera of an AadhaarQRScannerActivity
        switch (mode) {
            case 0:
                FaceAuthViewModel viewModel = (FaceAuthViewModel) target;
                try {
                    // LiveData.setValue must be called on the main thread, so mode 0 has to run
                    // there; get() blocks until the future completes.
                    viewModel.authResult.setValue(future.get());
                } catch (ExecutionException e) {
                    // After a failed or interrupted get(), authResult keeps its previous value and
                    // only a log line records the failure.
                    Log.e(TAG, "Unhandled exception : " + e.getMessage());
                } catch (InterruptedException e) {
                    Log.e(TAG, "Unhandled exception : " + e.getMessage());
                }
                return;
            case 1:
                ScanCodeActivity scanActivity = (ScanCodeActivity) target;
                // awaitFuture runs before the try block below, so a failed provider future escapes
                // run instead of being logged as a binding failure.
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider) awaitFuture();
                // Stored on the activity because the binding steps below read the provider back
                // from this field.
                scanActivity.cameraProvider = cameraProvider;
                ResolutionSelector.Builder builder = new ResolutionSelector.Builder();
                Size size = new Size(1080, 1920);
                // Asks for a 1080x1920 bound with no fallback rule for when the camera cannot
                // supply that size.
                ResolutionStrategy strategy = new ResolutionStrategy(size, ResolutionStrategy.FALLBACK_RULE_NONE);
                builder.setResolutionStrategy(strategy);
                ResolutionSelector rs = builder.build();
                CameraSelector.Builder builder2 = new CameraSelector.Builder();
                builder2.requireLensFacing(CameraSelector.LENS_FACING_BACK);
                CameraSelector cameraSelector = builder2.build();
                Preview.Builder builder4 = new Preview.Builder();
                Preview preview = builder4.build();
                // The activity's binding must already be set, because its previewView supplies the
                // surface for the preview.
                ActivityCamBinding activityCamBinding = scanActivity.binding;
                ActivityCamBinding activityCamBinding2 = activityCamBinding;
                if (activityCamBinding == null) {
                    activityCamBinding2 = null;
                }
                preview.setSurfaceProvider(activityCamBinding2.previewView.getSurfaceProvider());
                scanActivity.preview = preview;
                ActivityCamBinding activityCamBinding3 = scanActivity.binding;
                ActivityCamBinding activityCamBinding4 = activityCamBinding3;
                if (activityCamBinding3 == null) {
                    activityCamBinding4 = null;
                }
                // FILL_CENTER scales the stream to fill the view and crops whatever overflows,
                // keeping the centre visible.
                activityCamBinding4.previewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                ActivityCamBinding activityCamBinding5 = scanActivity.binding;
                ActivityCamBinding activityCamBinding6 = activityCamBinding5;
                if (activityCamBinding5 == null) {
                    activityCamBinding6 = null;
                }
                // PERFORMANCE mode lets PreviewView render through a SurfaceView where the device
                // allows it.
                activityCamBinding6.previewView.setImplementationMode(PreviewView.ImplementationMode.PERFORMANCE);
                ImageAnalysis.Builder builder7 = new ImageAnalysis.Builder();
                Config.Option option = ImageOutputConfig.OPTION_RESOLUTION_SELECTOR;
                MutableOptionsBundle mutableOptionsBundle = (MutableOptionsBundle) builder7.getMutableConfig();
                // The resolution selector is written straight into the builder's mutable config,
                // so build() below picks it up.
                mutableOptionsBundle.insertOption(option, rs);
                Config.Option option2 = ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY;
                // A backpressure value of 0 matches ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST:
                // frames that arrive while the analyzer is busy are dropped and only the newest is
                // kept.
                mutableOptionsBundle.insertOption(option2, 0);
                OptionsBundle optionsBundle = OptionsBundle.from(mutableOptionsBundle);
                ImageAnalysisConfig ic = new ImageAnalysisConfig(optionsBundle);
                // Checks the output options on a snapshot of the builder's config before build(),
                // so an invalid option combination fails here.
                ImageOutputConfig.validateConfig(ic);
                ImageAnalysis ia = builder7.build();
                scanActivity.imageAnalysis = ia;
                try {
                    ProcessCameraProvider processCameraProvider = scanActivity.cameraProvider;
                    ProcessCameraProvider processCameraProvider2 = processCameraProvider;
                    if (processCameraProvider == null) {
                        processCameraProvider2 = null;
                    }
                    // Releases any use cases bound earlier, so binding again does not collide with
                    // them.
                    processCameraProvider2.unbindAll();
                    ProcessCameraProvider processCameraProvider3 = scanActivity.cameraProvider;
                    ProcessCameraProvider processCameraProvider4 = processCameraProvider3;
                    if (processCameraProvider3 == null) {
                        processCameraProvider4 = null;
                    }
                    Preview preview2 = scanActivity.preview;
                    Preview preview3 = preview2;
                    if (preview2 == null) {
                        preview3 = null;
                    }
                    ImageAnalysis imageAnalysis = scanActivity.imageAnalysis;
                    ImageAnalysis imageAnalysis2 = imageAnalysis;
                    if (imageAnalysis == null) {
                        imageAnalysis2 = null;
                    }
                    // Binds the preview and analysis to the activity's lifecycle; the camera then
                    // opens and closes as the activity starts and stops.
                    scanActivity.lifecycleCamera = (LifecycleCamera) processCameraProvider4.bindToLifecycle(scanActivity, cameraSelector, preview3, imageAnalysis2);
                    LifecycleCamera lifecycleCamera = scanActivity.lifecycleCamera;
                    if (lifecycleCamera == null) {
                        lifecycleCamera = null;
                    }
                    CameraControl restrictedCameraControl2 = lifecycleCamera.getCameraControl();
                    scanActivity.cameraControl = restrictedCameraControl2;
                    if (restrictedCameraControl2 == null) {
                        restrictedCameraControl2 = null;
                    }
                    // Clears any focus or metering region left over from an earlier session before
                    // zoom is applied.
                    restrictedCameraControl2.cancelFocusAndMetering();
                    CameraControl cameraControl = scanActivity.cameraControl;
                    CameraControl cameraControl2 = cameraControl;
                    if (cameraControl == null) {
                        cameraControl2 = null;
                    }
                    // Fixed 1.5x zoom, which enlarges codes in the centre of the frame.
                    cameraControl2.setZoomRatio(1.5f);
                    ImageAnalysis imageAnalysis3 = scanActivity.imageAnalysis;
                    ImageAnalysis imageAnalysis4 = imageAnalysis3;
                    if (imageAnalysis3 == null) {
                        imageAnalysis4 = null;
                    }
                    java.util.concurrent.ExecutorService executorService = scanActivity.executor;
                    java.util.concurrent.ExecutorService executorService2 = executorService;
                    if (executorService == null) {
                        executorService2 = null;
                    }
                    ScanCodeActivity scanCodeActivity = scanActivity.self;
                    ScanCodeActivity scanCodeActivity2 = scanCodeActivity;
                    if (scanCodeActivity == null) {
                        scanCodeActivity2 = null;
                    }
                    // BarcodeAnalyzer receives frames on the activity's own executor, so analysis
                    // stays off the main thread.
                    imageAnalysis4.setAnalyzer(executorService2, new BarcodeAnalyzer(scanCodeActivity2));
                    LifecycleCamera lifecycleCamera2 = scanActivity.lifecycleCamera;
                    LifecycleCamera lifecycleCamera3 = lifecycleCamera2;
                    if (lifecycleCamera2 == null) {
                        lifecycleCamera3 = null;
                    }
                    // Torch is only touched when the camera reports a flash unit; its on or off
                    // state follows the activity's isScanning flag.
                    if (lifecycleCamera3.getCameraInfo().hasFlashUnit()) {
                        LifecycleCamera lifecycleCamera4 = scanActivity.lifecycleCamera;
                        LifecycleCamera lifecycleCamera5 = lifecycleCamera4;
                        if (lifecycleCamera4 == null) {
                            lifecycleCamera5 = null;
                        }
                        lifecycleCamera5.getCameraControl().enableTorch(scanActivity.isScanning);
                    }
                } catch (Exception any) {
                    // Covers only the binding steps inside the try block; earlier failures, such
                    // as a missing binding, propagate out of run.
                    Log.e(TAG, "Camera binding failed", any);
                }
                return;
            default:
                AadhaarQRScannerActivity scannerActivity = (AadhaarQRScannerActivity) target;
                // Like mode 1, this blocks on the future, and a failure escapes run, because this
                // branch has no try block at all.
                ProcessCameraProvider cameraProvider2 = (ProcessCameraProvider) awaitFuture();
                Preview.Builder builder11 = new Preview.Builder();
                Preview preview4 = builder11.build();
                PreviewView previewView = scannerActivity.previewView;
                PreviewView previewView2 = previewView;
                if (previewView == null) {
                    previewView2 = null;
                }
                // The activity's previewView must be set before run, because it supplies the
                // preview surface.
                preview4.setSurfaceProvider(previewView2.getSurfaceProvider());
                ImageAnalysis.Builder iaBuilder = new ImageAnalysis.Builder();
                Size size2 = new Size(1280, 720);
                Config.Option option3 = ImageOutputConfig.OPTION_TARGET_RESOLUTION;
                MutableOptionsBundle mutableOptionsBundle2 = (MutableOptionsBundle) iaBuilder.getMutableConfig();
                // Uses the target-resolution option instead of a ResolutionSelector, asking for
                // 1280x720 frames.
                mutableOptionsBundle2.insertOption(option3, size2);
                Config.Option option4 = ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY;
                // The same keep-only-latest backpressure value as in mode 1.
                mutableOptionsBundle2.insertOption(option4, 0);
                OptionsBundle optionsBundle2 = OptionsBundle.from(mutableOptionsBundle2);
                ImageAnalysisConfig ic2 = new ImageAnalysisConfig(optionsBundle2);
                ImageOutputConfig.validateConfig(ic2);
                ImageAnalysis ia2 = iaBuilder.build();
                scannerActivity.imageAnalysis = ia2;
                // The analyzer runs on the main executor, so QRImageAnalyzer work shares the UI
                // thread.
                ia2.setAnalyzer(scannerActivity.getMainExecutor(), new QRImageAnalyzer(scannerActivity));
                // Clears earlier bindings first; an exception from this call or from
                // bindToLifecycle leaves run unhandled.
                cameraProvider2.unbindAll();
                CameraSelector cameraSelector2 = CameraSelector.DEFAULT_BACK_CAMERA;
                ImageAnalysis imageAnalysis5 = scannerActivity.imageAnalysis;
                ImageAnalysis imageAnalysis6 = imageAnalysis5;
                if (imageAnalysis5 == null) {
                    imageAnalysis6 = null;
                }
                Camera camera = cameraProvider2.bindToLifecycle(scannerActivity, cameraSelector2, preview4, imageAnalysis6);
                // Stored on the activity so that the focus and exposure steps below, and the
                // activity itself, can reach the control.
                scannerActivity.cameraControl = camera.getCameraControl();
                PreviewView previewView3 = scannerActivity.previewView;
                PreviewView previewView4 = previewView3;
                if (previewView3 == null) {
                    previewView4 = null;
                }
                MeteringPointFactory mpf = previewView4.getMeteringPointFactory();
                // Centre of the view, e.g. a 1080x2340 view gives (540, 1170); a view not yet laid
                // out has size 0 and gives (0, 0).
                PointF point = new PointF(previewView4.getWidth() / 2f, previewView4.getHeight() / 2f);
                float f = point.x;
                float f2 = point.y;
                // The metering region is 0.15 of the view's size, centred on that point.
                MeteringPoint mp = mpf.createPoint(f, f2, 0.15f);
                FocusMeteringAction.Builder builder23 = new FocusMeteringAction.Builder(mp);
                long durationMillis = TimeUnit.SECONDS.toMillis(3);
                // TimeUnit turns 3 seconds into 3000 ms, after which the camera cancels the focus
                // and metering action.
                builder23.setAutoCancelDuration(durationMillis, TimeUnit.MILLISECONDS);
                FocusMeteringAction fm = builder23.build();
                CameraControl rcc = scannerActivity.cameraControl;
                CameraControl rcc2 = rcc;
                if (rcc == null) {
                    rcc2 = null;
                }
                rcc2.startFocusAndMetering(fm);
                ExposureState exposureState = camera.getCameraInfo().getExposureState();
                // On cameras without exposure compensation this whole step is skipped, and the
                // default exposure is kept.
                if (exposureState.isExposureCompensationSupported()) {
                    Range range = exposureState.getExposureCompensationRange();
                    // Clamp -1 into the supported exposure compensation range
                    int exposure = RangesKt.coerceIn(-1, ((Number) range.getLower()).intValue(),
                            ((Number) range.getUpper()).intValue());
                    CameraControl restrictedCameraControl3 = scannerActivity.cameraControl;
                    CameraControl restrictedCameraControl4 = restrictedCameraControl3;
                    if (restrictedCameraControl3 == null) {
                        restrictedCameraControl4 = null;
                    }
                    // Example: a range of [-2, 2] keeps -1, while a range of [0, 4] raises it to
                    // 0.
                    restrictedCameraControl4.setExposureCompensationIndex(exposure);
                }
        }
    }

    /**
     * Waits for the future and rethrows any failure unchanged.
     */
    private Object awaitFuture() {
        try {
            // ExecutionException and InterruptedException leave through rethrow as they are,
            // without being wrapped or unwrapped.
            return future.get();
        } catch (Throwable thrown) {
            throw CameraBindTask.<RuntimeException>rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so a checked exception passes through while callers
     * see only RuntimeException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write "throw
        // rethrow(...)" so the compiler accepts it.
        throw (T) thrown;
    }
}
