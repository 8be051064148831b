/*
 * Holds a remote IBinder so subclasses can expose it through asBinder as an IInterface proxy.
 */
package com.google.android.gms.internal.identity_credentials;

import android.os.IBinder;
import android.os.IInterface;

public abstract class zza implements IInterface {
    public final IBinder d;

    public zza(IBinder binder) {
        this.d = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.d;
    }
}
