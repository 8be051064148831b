// Stand-in for com.google.mlkit.vision.face.internal.FaceRegistrar (ML Kit face detection): registers
// the face component (zzc) with MlKitContext, as the face-detection library's manifest entry for
// MlKitComponentDiscoveryService does.
package com.google.mlkit.vision.face.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

import java.util.Collections;
import java.util.List;

public class FaceRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(zzc.class)
                .add(Dependency.required(ExecutorSelector.class))
                .factory(container -> new zzc(new zzg(), container.get(ExecutorSelector.class)))
                .build());
    }
}
