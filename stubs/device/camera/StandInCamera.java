// Part of the camera stand-in (see CameraStandIn): one camera as CameraX sees it. Its sensor is
// upright (rotation 0) and streams 640x480; it opens when use cases attach and delivers the fed
// frames to the image analysis readers while an ImageAnalysis is attached.
package device.camera;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Unlike a Camera2-backed camera in CameraX, this one has no capture session: open() reports OPEN
 * at once with no OPENING state, and frames reach image analysis only through deliver(), and only
 * while the camera is open with an ImageAnalysis attached.
 */
final class StandInCamera implements CameraInternal {
    static final String BACK = "0";
    static final String FRONT = "1";

    final String id;
    private final int lensFacing;
    private final LiveDataObservable<State> state = new LiveDataObservable<>();
    private final Set<UseCase> attached = new LinkedHashSet<>();
    private final Set<UseCase> active = new LinkedHashSet<>();
    private final Info info = new Info();
    private volatile boolean open;

    StandInCamera(String id) {
        this.id = id;
        this.lensFacing = FRONT.equals(id) ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
        state.postValue(State.CLOSED);
    }

    boolean deliver(Bitmap frame) {
        boolean analysing;
        synchronized (this) {
            analysing = open && attached.stream().anyMatch(u -> u instanceof ImageAnalysis);
        }
        if (!analysing) {
            return false;
        }
        return StandInImageReader.deliver(frame) > 0;
    }

    boolean idle() {
        return StandInImageReader.idle();
    }

    @Override
    public synchronized void open() {
        open = true;
        state.postValue(State.OPEN);
    }

    @Override
    public synchronized void close() {
        open = false;
        state.postValue(State.CLOSED);
    }

    @Override
    public ListenableFuture<Void> release() {
        close();
        state.postValue(State.RELEASED);
        return Futures.immediateFuture(null);
    }

    @Override
    public Observable<State> getCameraState() {
        return state;
    }

    @Override
    public void attachUseCases(Collection<UseCase> useCases) {
        synchronized (this) {
            attached.addAll(useCases);
        }
        for (UseCase useCase : useCases) {
            useCase.onCameraControlReady();
        }
        open();
    }

    @Override
    public void detachUseCases(Collection<UseCase> useCases) {
        boolean empty;
        synchronized (this) {
            attached.removeAll(useCases);
            active.removeAll(useCases);
            empty = attached.isEmpty();
        }
        if (empty) {
            close();
        }
    }

    @Override
    public CameraControlInternal getCameraControlInternal() {
        // Zoom, focus, exposure and torch requests go to CameraX's empty control, so they have no
        // effect here, unlike on a real camera.
        return CameraControlInternal.DEFAULT_EMPTY_INSTANCE;
    }

    @Override
    public CameraInfoInternal getCameraInfoInternal() {
        return info;
    }

    @Override
    public synchronized void onUseCaseActive(UseCase useCase) {
        active.add(useCase);
    }

    @Override
    public synchronized void onUseCaseInactive(UseCase useCase) {
        active.remove(useCase);
    }

    @Override
    public synchronized void onUseCaseUpdated(UseCase useCase) {
        attached.add(useCase);
    }

    @Override
    public synchronized void onUseCaseReset(UseCase useCase) {
        attached.add(useCase);
    }

    private final class Info implements CameraInfoInternal {
        private final Map<CameraCaptureCallback, Executor> captureCallbacks = new LinkedHashMap<>();

        @Override
        public String getCameraId() {
            return id;
        }

        @Override
        public int getLensFacing() {
            return lensFacing;
        }

        @Override
        public Object getCameraCharacteristics() {
            // No camera characteristics exist here, whereas Camera2-backed CameraX returns the
            // device's CameraCharacteristics.
            return null;
        }

        @Override
        public Object getPhysicalCameraCharacteristics(String physicalCameraId) {
            return null;
        }

        @Override
        public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {
            // Callbacks are stored but never called with capture results, unlike a real session,
            // which reports each capture to them.
            captureCallbacks.put(callback, executor);
        }

        @Override
        public void removeSessionCaptureCallback(CameraCaptureCallback callback) {
            captureCallbacks.remove(callback);
        }

        @Override
        public Quirks getCameraQuirks() {
            return new Quirks(Collections.emptyList());
        }

        @Override
        public EncoderProfilesProvider getEncoderProfilesProvider() {
            return EncoderProfilesProvider.EMPTY;
        }

        @Override
        public Timebase getTimebase() {
            return Timebase.UPTIME;
        }

        @Override
        public Set<Integer> getSupportedOutputFormats() {
            return new LinkedHashSet<>(Arrays.asList(ImageFormat.YUV_420_888, ImageFormat.JPEG, ImageFormat.PRIVATE));
        }

        @Override
        public List<Size> getSupportedResolutions(int format) {
            // Every format gets the same two sizes, not the sizes a device lists for each format.
            return Arrays.asList(CameraStandIn.RESOLUTION, new Size(320, 240));
        }

        @Override
        public List<Size> getSupportedHighResolutions(int format) {
            return Collections.emptyList();
        }

        @Override
        public Set<DynamicRange> getSupportedDynamicRanges() {
            return Collections.singleton(DynamicRange.SDR);
        }

        @Override
        public boolean isHighSpeedSupported() {
            return false;
        }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() {
            return Collections.emptySet();
        }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) {
            return Collections.emptySet();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutions() {
            return Collections.emptyList();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> fpsRange) {
            return Collections.emptyList();
        }

        @Override
        public Rect getSensorRect() {
            return new Rect(0, 0, CameraStandIn.RESOLUTION.getWidth(), CameraStandIn.RESOLUTION.getHeight());
        }

        @Override
        public Set<Range<Integer>> getSupportedFrameRateRanges() {
            return Collections.singleton(new Range<>(15, 30));
        }

        @Override
        public boolean isPreviewStabilizationSupported() {
            return false;
        }

        @Override
        public boolean isVideoStabilizationSupported() {
            return false;
        }

        @Override
        public int getSensorRotationDegrees() {
            return 0;
        }

        @Override
        public int getSensorRotationDegrees(int relativeRotation) {
            return 0;
        }

        @Override
        public boolean hasFlashUnit() {
            return false;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return new MutableLiveData<>(TorchState.OFF);
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return new MutableLiveData<>(new ZoomState() {
                @Override
                public float getZoomRatio() {
                    return 1f;
                }

                @Override
                public float getMaxZoomRatio() {
                    return 1f;
                }

                @Override
                public float getMinZoomRatio() {
                    return 1f;
                }

                @Override
                public float getLinearZoom() {
                    return 0f;
                }
            });
        }

        @Override
        public ExposureState getExposureState() {
            return new ExposureState() {
                @Override
                public int getExposureCompensationIndex() {
                    return 0;
                }

                @Override
                public Range<Integer> getExposureCompensationRange() {
                    return new Range<>(0, 0);
                }

                @Override
                public Rational getExposureCompensationStep() {
                    return Rational.ZERO;
                }

                @Override
                public boolean isExposureCompensationSupported() {
                    return false;
                }
            };
        }

        @Override
        public LiveData<CameraState> getCameraState() {
            // Each call gives a new LiveData that holds the state at that moment and does not
            // change later, whereas CameraX's real camera info returns one LiveData that follows
            // the camera's state.
            return new MutableLiveData<>(CameraState.create(open ? CameraState.Type.OPEN : CameraState.Type.CLOSED));
        }

        @Override
        public String getImplementationType() {
            return CameraInfo.IMPLEMENTATION_TYPE_FAKE;
        }

        @Override
        public CameraSelector getCameraSelector() {
            return new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        }
    }
}
