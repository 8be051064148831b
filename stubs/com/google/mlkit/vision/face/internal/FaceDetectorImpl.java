// Stand-in for com.google.mlkit.vision.face.internal.FaceDetectorImpl (ML Kit face detection).
// k(image) is process(image): it runs the detector engine on ML Kit's executor and completes the
// task with the faces found.
package com.google.mlkit.vision.face.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.util.List;

public class FaceDetectorImpl {
    private final zzh engine;
    private final ExecutorSelector executors;
    private volatile boolean closed;

    public FaceDetectorImpl(zzh engine, ExecutorSelector executors, FaceDetectorOptions options) {
        this.engine = engine;
        this.executors = executors;
    }

    public Task<List<Face>> k(InputImage image) {
        if (closed) {
            return Tasks.forException(new MlKitException("This detector is already closed!", MlKitException.UNAVAILABLE));
        }
        TaskCompletionSource<List<Face>> source = new TaskCompletionSource<>();
        executors.getExecutorToUse(null).execute(() -> {
            try {
                source.setResult(engine.a(image));
            } catch (RuntimeException e) {
                source.setException(new MlKitException("Failed to run face detector: " + e, MlKitException.INTERNAL));
            }
        });
        return source.getTask();
    }

    /**
     * Only sets the flag: the engine stays cached in zzg and nothing is released, unlike ML Kit's
     * close, which frees the detector's resources.
     */
    public void close() {
        closed = true;
    }
}
