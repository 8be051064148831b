// Stand-in for com.google.mlkit.vision.face.internal.zzc (ML Kit face detection): the component the
// app takes from MlKitContext to build a FaceDetectorImpl: a, the detector engines by options, and
// b, the executor selector.
package com.google.mlkit.vision.face.internal;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

public class zzc {
    public final zzg a;
    public final ExecutorSelector b;

    public zzc(zzg engines, ExecutorSelector executors) {
        this.a = engines;
        this.b = executors;
    }
}
