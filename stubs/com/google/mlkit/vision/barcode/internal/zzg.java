// Stand-in for com.google.mlkit.vision.barcode.internal.zzg (ML Kit barcode scanning): the factory the
// app takes from MlKitContext; a(options) gives the scanner for those options.
package com.google.mlkit.vision.barcode.internal;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

import java.util.HashMap;
import java.util.Map;

public class zzg {
    private final Map<Integer, zzh> scanners = new HashMap<>();

    public synchronized zzh a(BarcodeScannerOptions options) {
        int formats = options.zza();
        zzh scanner = scanners.get(formats);
        if (scanner == null) {
            scanner = new zzh(options);
            scanners.put(formats, scanner);
        }
        return scanner;
    }
}
