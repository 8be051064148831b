// Part of the camera stand-in (see CameraStandIn): the stream sizes CameraX asks for when it binds
// use cases. Every stream gets the camera's 640x480 when the use case accepts it, else the first
// size it accepts.
package device.camera;

import android.util.Size;

import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StandInSurfaceManager implements CameraDeviceSurfaceManager {
    private final Set<String> cameraIds = new HashSet<>();

    StandInSurfaceManager(Set<String> availableCameraIds) {
        cameraIds.addAll(availableCameraIds);
    }

    @Override
    public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size,
                                                StreamUseCase streamUseCase) {
        // Every stream maps to the VGA config size whatever size is passed in, where CameraX's
        // Camera2 surface manager derives the config size from the requested size.
        return SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.VGA, streamUseCase);
    }

    @Override
    public synchronized SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, String cameraId,
            List<AttachedSurfaceInfo> existingSurfaces, Map<UseCaseConfig<?>, List<Size>> newUseCaseConfigsSupportedSizeMap,
            boolean isPreviewStabilizationOn, boolean hasVideoCapture, boolean isFeatureComboInvocation,
            boolean findMaxSupportedFrameRate) {
        if (!cameraIds.contains(cameraId)) {
            throw new IllegalArgumentException("No stand-in camera " + cameraId);
        }
        Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
        // Sizes are chosen with no check that the streams can run together, where CameraX's
        // Camera2 surface manager rejects unsupported combinations.
        for (Map.Entry<UseCaseConfig<?>, List<Size>> entry : newUseCaseConfigsSupportedSizeMap.entrySet()) {
            List<Size> sizes = entry.getValue();
            Size size = sizes == null || sizes.isEmpty() || sizes.contains(CameraStandIn.RESOLUTION)
                    ? CameraStandIn.RESOLUTION : sizes.get(0);
            specs.put(entry.getKey(), StreamSpec.builder(size).build());
        }
        Map<AttachedSurfaceInfo, StreamSpec> attached = new HashMap<>();
        for (AttachedSurfaceInfo info : existingSurfaces) {
            attached.put(info, info.toStreamSpec(info.getImplementationOptions()));
        }
        return new SurfaceStreamSpecQueryResult(specs, attached, 30);
    }

    @Override
    public synchronized void onCamerasUpdated(List<String> ids) {
        cameraIds.clear();
        cameraIds.addAll(ids);
    }
}
