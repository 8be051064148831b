// Stand-in for com.google.mlkit.vision.barcode.internal.BarcodeRegistrar (ML Kit barcode scanning):
// registers the scanner factory (zzg) with MlKitContext, as the library's manifest entry for
// MlKitComponentDiscoveryService does.
package com.google.mlkit.vision.barcode.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class BarcodeRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(zzg.class)
                .factory(container -> new zzg())
                .build());
    }
}
