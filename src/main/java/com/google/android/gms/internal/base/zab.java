/*
 * Base for a local Binder that registers itself under a descriptor and passes each incoming
 * transaction to the subclass's i0, after checking the caller's interface token for ordinary
 * codes.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zab extends Binder implements IInterface {
    public zab(String str) {
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public abstract boolean i0(int i, Parcel parcel, Parcel parcel2);

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel src, Parcel dst, int flags) throws RemoteException {
        // Codes above 16777215 lie past Binder's user transaction range and go to Binder's own
        // handler first. Only if it declines do they reach i0, and they skip the descriptor check.
        if (code > 16777215) {
            boolean onTransact = super.onTransact(code, src, dst, flags);
            if (onTransact) {
                return true;
            }
        } else {
            src.enforceInterface(getInterfaceDescriptor());
        }
        return i0(code, src, dst);
    }
}
