package androidx.camera.core.processing;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.util.GLUtils;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class c implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public c(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.b;
                Executor outputExecutor = defaultSurfaceProcessor.c;
                SurfaceOutput surfaceOutput = (SurfaceOutput) this.c;
                e listener = new e(defaultSurfaceProcessor, surfaceOutput);
                SurfaceOutputImpl surfaceOutputImpl = (SurfaceOutputImpl) surfaceOutput;
                // The listener e is registered with the output executor. The returned Surface is
                // added to the renderer and kept in h under its output.
                Surface outputSurface = surfaceOutputImpl.t(outputExecutor, listener);
                defaultSurfaceProcessor.a.g(outputSurface);
                defaultSurfaceProcessor.h.put(surfaceOutputImpl, outputSurface);
                return;
            case 1:
                ((Consumer) ((AtomicReference) this.c).get()).accept(SurfaceOutput.Event.a((SurfaceOutputImpl) this.b));
                return;
            default:
                DefaultSurfaceProcessor defaultSurfaceProcessor2 = (DefaultSurfaceProcessor) this.b;
                // i counts input surfaces in use. It goes up here and down in g once the matching
                // surface is released.
                defaultSurfaceProcessor2.i++;
                OpenGlRenderer openGlRenderer = defaultSurfaceProcessor2.a;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.c;
                GLUtils.d(openGlRenderer.a, true);
                GLUtils.c(openGlRenderer.c);
                SurfaceTexture surfaceTexture = new SurfaceTexture(openGlRenderer.m);
                Size resolution = surfaceRequest.b;
                // Buffers take the requested resolution; a 1920x1080 request gives 1920x1080
                // buffers.
                surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface surface = new Surface(surfaceTexture);
                Executor executor = defaultSurfaceProcessor2.c;
                // The transformation listener is registered before the surface is provided to the
                // request.
                surfaceRequest.b(executor, new f(defaultSurfaceProcessor2, surfaceRequest));
                surfaceRequest.a(surface, executor, new g(defaultSurfaceProcessor2, surfaceRequest, surfaceTexture, surface));
                // Frames are delivered to the processor on executor d only after the surface has
                // been handed over.
                surfaceTexture.setOnFrameAvailableListener(defaultSurfaceProcessor2, defaultSurfaceProcessor2.d);
                return;
        }
    }
}
