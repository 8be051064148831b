/*
 * Wraps a remote IBinder and sends synchronous transactions through it, handing the reply parcel
 * back to the caller.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zza implements IInterface {
    public final IBinder d;

    public zza(IBinder binder) {
        this.d = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.d;
    }

    /**
     * Sends parcel with flags 0, so the call waits for the reply, then rethrows any exception the
     * remote side wrote. The caller owns the returned reply, and the input parcel is recycled on
     * every path.
     */
    public final Parcel d(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.d.transact(code, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
