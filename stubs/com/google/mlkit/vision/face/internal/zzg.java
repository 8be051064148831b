// Stand-in for com.google.mlkit.vision.face.internal.zzg (ML Kit face detection): the lazy map of
// detector engines, one per FaceDetectorOptions; b(options) is its get().
package com.google.mlkit.vision.face.internal;

import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.util.HashMap;
import java.util.Map;

public class zzg {
    private final Map<FaceDetectorOptions, zzh> engines = new HashMap<>();

    public synchronized zzh b(FaceDetectorOptions options) {
        zzh engine = engines.get(options);
        if (engine == null) {
            engine = new zzh(options);
            engines.put(options, engine);
        }
        return engine;
    }
}
