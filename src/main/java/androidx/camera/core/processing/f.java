package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.util.GLUtils;

/**
 * Chooses the renderer's input format for one request each time its transformation info changes.
 */
public final class f implements SurfaceRequest.TransformationInfoListener {
    public final DefaultSurfaceProcessor a;
    public final SurfaceRequest b;

    public f(DefaultSurfaceProcessor defaultSurfaceProcessor, SurfaceRequest surfaceRequest) {
        this.a = defaultSurfaceProcessor;
        this.b = surfaceRequest;
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.a;
        defaultSurfaceProcessor.getClass();
        GLUtils.InputFormat inputFormat = GLUtils.InputFormat.DEFAULT;
        SurfaceRequest surfaceRequest = this.b;
        // YUV is used only when both the request's c.a() and the info's e() are true; in every
        // other case DEFAULT is used.
        if (surfaceRequest.c.a() && transformationInfo.e()) {
            inputFormat = GLUtils.InputFormat.YUV;
        }
        OpenGlRenderer openGlRenderer = defaultSurfaceProcessor.a;
        GLUtils.d(openGlRenderer.a, true);
        GLUtils.c(openGlRenderer.c);
        // The program is rebuilt only when the format actually changes. Repeated updates with the
        // same format do no GL work beyond the two checks above.
        if (openGlRenderer.l != inputFormat) {
            openGlRenderer.l = inputFormat;
            openGlRenderer.k(openGlRenderer.m);
        }
    }
}
