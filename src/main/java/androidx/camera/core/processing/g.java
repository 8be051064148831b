package androidx.camera.core.processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Runs once the request is done with the surface built in c. It frees the texture and surface and
 * lowers the processor's count.
 */
public final class g implements Consumer {
    public final DefaultSurfaceProcessor a;
    public final SurfaceRequest b;
    public final SurfaceTexture c;
    public final Surface d;

    public g(DefaultSurfaceProcessor defaultSurfaceProcessor, SurfaceRequest surfaceRequest, SurfaceTexture surfaceTexture, Surface surface) {
        this.a = defaultSurfaceProcessor;
        this.b = surfaceRequest;
        this.c = surfaceTexture;
        this.d = surface;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.a;
        SurfaceRequest surfaceRequest = this.b;
        SurfaceTexture surfaceTexture = this.c;
        Surface surface = this.d;
        SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
        defaultSurfaceProcessor.getClass();
        // Both fields are cleared under the request's own lock a.
        synchronized (surfaceRequest.a) {
            surfaceRequest.m = null;
            surfaceRequest.n = null;
        }
        // The frame listener is detached before the texture is released, so no frame callback
        // reaches the processor for a released texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // This balances the increment made in c. c() runs only after the count has dropped.
        defaultSurfaceProcessor.i--;
        defaultSurfaceProcessor.c();
    }
}
