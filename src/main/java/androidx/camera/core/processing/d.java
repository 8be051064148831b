package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.AbstractMap;
import java.util.Collection;

public final class d implements Runnable {
    public final int a;
    public final Object b;

    public d(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Checked exceptions thrown below are passed on unchanged.
        try {
            switch (this.a) {
                case 0:
                    ((SurfaceOutput) this.b).close();
                    return;
                case 1:
                    ((SurfaceRequest) this.b).c();
                    return;
                case 2:
                    DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.b;
                    // j is set before c() runs. c() and any later tag-0 runnable in b therefore
                    // see the processor as flagged.
                    defaultSurfaceProcessor.j = true;
                    defaultSurfaceProcessor.c();
                    return;
                default:
                    AbstractMap abstractMap = ((SurfaceProcessorNode) this.b).c;
                    // A null map means there are no edges, so nothing is closed.
                    if (abstractMap != null) {
                        for (SurfaceEdge surfaceEdge : (Collection<SurfaceEdge>) abstractMap.values()) {
                            surfaceEdge.b();
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast lets any throwable, checked or not, leave unwrapped. The return type only
     * exists so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
