// Part of the camera stand-in (see CameraStandIn): the defaults the camera back end merges into
// each use case's options: the capture templates, and for image analysis and image capture the
// stand-in image readers that receive the camera's frames.
package device.camera;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

final class StandInUseCaseConfigs implements UseCaseConfigFactory {

    @Override
    public Config getConfig(CaptureType captureType, int captureMode) {
        // captureMode is ignored and every type but image capture gets the preview template, where
        // CameraX's Camera2 config factory uses the record template for video and a
        // zero-shutter-lag template for that capture mode.
        int template = captureType == CaptureType.IMAGE_CAPTURE
                ? CameraDevice.TEMPLATE_STILL_CAPTURE : CameraDevice.TEMPLATE_PREVIEW;
        MutableOptionsBundle options = MutableOptionsBundle.create();
        SessionConfig.Builder session = new SessionConfig.Builder();
        session.setTemplateType(template);
        options.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, session.build());
        CaptureConfig.Builder capture = new CaptureConfig.Builder();
        capture.setTemplateType(template);
        options.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, capture.build());
        options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER,
                (resolution, config, builder) -> builder.setTemplateType(template));
        options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER,
                (config, builder) -> builder.setTemplateType(template));
        options.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, captureType);
        if (captureType == CaptureType.IMAGE_ANALYSIS) {
            options.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, StandInImageReader::new);
        } else if (captureType == CaptureType.IMAGE_CAPTURE) {
            options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, StandInImageReader::new);
        }
        return OptionsBundle.from(options);
    }
}
