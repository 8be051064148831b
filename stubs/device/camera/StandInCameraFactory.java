// Part of the camera stand-in (see CameraStandIn): CameraX's camera factory with the two stand-in
// cameras and a coordinator that runs them one at a time.
package device.camera;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class StandInCameraFactory implements CameraFactory {
    private final Set<String> ids = new LinkedHashSet<>(Arrays.asList(StandInCamera.BACK, StandInCamera.FRONT));
    private final LiveDataObservable<List<CameraIdentifier>> presence = new LiveDataObservable<>();
    private final Coordinator coordinator = new Coordinator();

    StandInCameraFactory() {
        publish();
    }

    private void publish() {
        List<CameraIdentifier> identifiers = new ArrayList<>();
        for (String id : ids) {
            identifiers.add(CameraIdentifier.create(id));
        }
        presence.postValue(identifiers);
    }

    @Override
    public CameraInternal getCamera(String cameraId) {
        if (!ids.contains(cameraId)) {
            throw new IllegalArgumentException("No stand-in camera " + cameraId);
        }
        return CameraStandIn.camera(cameraId);
    }

    @Override
    public Set<String> getAvailableCameraIds() {
        return new LinkedHashSet<>(ids);
    }

    @Override
    public CameraCoordinator getCameraCoordinator() {
        return coordinator;
    }

    @Override
    public Object getCameraManager() {
        // Returns null in this stub, unlike CameraX's Camera2 camera factory, which returns its
        // camera manager wrapper.
        return null;
    }

    @Override
    public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
        return presence;
    }

    @Override
    public void onCameraIdsUpdated(List<String> cameraIds) {
        ids.retainAll(cameraIds);
        publish();
    }

    /** Single-camera operation: no concurrent pairs. */
    private static final class Coordinator implements CameraCoordinator {
        private final List<ConcurrentCameraModeListener> listeners = new ArrayList<>();
        private List<CameraInfo> active = Collections.emptyList();
        private int mode = CAMERA_OPERATING_MODE_SINGLE;

        @Override
        public List<List<CameraSelector>> getConcurrentCameraSelectors() {
            // Always empty in this stub, where CameraX's Camera2 coordinator lists the camera
            // pairs the device reports for concurrent use.
            return Collections.emptyList();
        }

        @Override
        public List<CameraInfo> getActiveConcurrentCameraInfos() {
            return active;
        }

        @Override
        public void setActiveConcurrentCameraInfos(List<CameraInfo> cameraInfos) {
            active = new ArrayList<>(cameraInfos);
        }

        @Override
        public String getPairedConcurrentCameraId(String cameraId) {
            // Gives null for every id, where CameraX's Camera2 coordinator looks the id up among
            // those concurrent pairs.
            return null;
        }

        @Override
        public int getCameraOperatingMode() {
            return mode;
        }

        @Override
        public void setCameraOperatingMode(int cameraOperatingMode) {
            int previous = mode;
            mode = cameraOperatingMode;
            for (ConcurrentCameraModeListener listener : new ArrayList<>(listeners)) {
                listener.onCameraOperatingModeUpdated(previous, cameraOperatingMode);
            }
        }

        @Override
        public void addListener(ConcurrentCameraModeListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(ConcurrentCameraModeListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void shutdown() {
            listeners.clear();
            active = Collections.emptyList();
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
            active = Collections.emptyList();
        }
    }
}
