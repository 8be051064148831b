/*
 * Wraps a remote IBinder together with an interface descriptor string and sends synchronous
 * transactions whose replies are checked for remote exceptions and then discarded.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zaa implements IInterface {
    public final IBinder d;
    public final String e;

    public zaa(IBinder binder, String descriptor) {
        this.d = binder;
        this.e = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.d;
    }

    /**
     * On success both parcels are recycled. On failure the inner catch recycles the reply, the
     * outer catch recycles the input, and the throwable is rethrown unchanged, so a
     * RemoteException escapes although none is declared.
     */
    public final void d(Parcel parcel, int code) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.d.transact(code, parcel, obtain, 0);
                obtain.readException();
                obtain.recycle();
                parcel.recycle();
            } catch (Throwable th) {
                obtain.recycle();
                throw th;
            }
        } catch (Throwable th2) {
            parcel.recycle();
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
