/*
 * Packages one of three deferred calls as a Callable whose result becomes call's return value.
 * Kind 0 calls CrashlyticsCore.b, kind 1 calls FirebaseInstallations.a, and any other kind reads
 * from a ConfigStorageClient.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

// Runs one of several deferred calls on b, chosen by a.
public final class h implements Callable
{
    public final int a;
    public final Object b;
    
    /**
     * target must match kind, because call casts it to the type that kind selects. A mismatch
     * throws ClassCastException when call runs, not here.
     */
    public h(final Object target, final int kind) {
        this.a = kind;
        this.b = target;
    }
    
    @Override
    public final Object call() throws IOException {
        switch (this.a) {
            default: {
                // An IOException from read propagates out of call to whoever runs it.
                return ((ConfigStorageClient)this.b).read();
            }
            case 1: {
                return FirebaseInstallations.a((FirebaseInstallations)this.b);
            }
            case 0: {
                return CrashlyticsCore.b((CrashlyticsCore)this.b);
            }
        }
    }
}
