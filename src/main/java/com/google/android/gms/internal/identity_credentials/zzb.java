/*
 * Receives callback transactions for identity-credential operations on a local Binder and forwards
 * get and create results to the IIdentityCredentialCallbacks.Stub that this object must be. Each
 * handled code reads a Status and then one result parcelable, and d confirms that no bytes are
 * left before anything else happens. A sender that writes more than expected therefore fails with
 * BadParcelableException instead of being partly handled. Codes 2 to 6 and 8 are decoded and
 * checked the same way but then end in UnsupportedOperationException, and unknown codes return
 * false.
 */
package com.google.android.gms.internal.identity_credentials;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsResponse;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks;

import unnamed.ComposeStringUtils;

public abstract class zzb extends Binder implements IInterface {
    /**
     * Fails when unread bytes remain after decoding. For example, a sender that appended one extra
     * int leaves dataAvail at 4, so the exception message reports an unread size of 4. Zero
     * remaining bytes passes silently.
     */
    public static void d(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(ComposeStringUtils.concat(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel src, Parcel dst, int flags) throws RemoteException {
        // Binder system codes above 16777215 go to the superclass first and, if it declines, fall
        // through to the default case. Codes in the user range must carry the matching interface
        // token, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, src, dst, flags)) {
                return true;
            }
        } else {
            src.enforceInterface(getInterfaceDescriptor());
        }
        // The cast happens before the switch, so if this object is not an
        // IIdentityCredentialCallbacks.Stub, every transaction that gets this far fails with
        // ClassCastException, unknown codes included.
        IIdentityCredentialCallbacks callbacks = (IIdentityCredentialCallbacks.Stub) this;
        switch (code) {
            case 1: {
                // Status is read before the result object because the parcel must be read in the
                // order the sender wrote it.
                Status status = (Status) zzc.a(src, Status.CREATOR);
                PendingGetCredentialHandle pendingGetCredentialHandle = (PendingGetCredentialHandle) zzc.a(src, PendingGetCredentialHandle.CREATOR);
                // Checking for leftover bytes before the callback keeps O from running on a parcel
                // that was only partly understood.
                d(src);
                callbacks.O(status, pendingGetCredentialHandle);
                return true;
            }
            case 2: {
                Status status = (Status) zzc.a(src, Status.CREATOR);
                RegistrationResponse registrationResponse = (RegistrationResponse) zzc.a(src, RegistrationResponse.CREATOR);
                d(src);
                // The payload is still read and size-checked, so a malformed parcel surfaces as
                // BadParcelableException rather than as this exception.
                throw new UnsupportedOperationException();
            }
            case 3: {
                Status status = (Status) zzc.a(src, Status.CREATOR);
                ClearRegistryResponse clearRegistryResponse = (ClearRegistryResponse) zzc.a(src, ClearRegistryResponse.CREATOR);
                d(src);
                throw new UnsupportedOperationException();
            }
            case 4: {
                Status status = (Status) zzc.a(src, Status.CREATOR);
                PendingImportCredentialsHandle pendingImportCredentialsHandle = (PendingImportCredentialsHandle) zzc.a(src, PendingImportCredentialsHandle.CREATOR);
                d(src);
                throw new UnsupportedOperationException();
            }
            case 5: {
                Status status = (Status) zzc.a(src, Status.CREATOR);
                RegisterExportResponse registerExportResponse = (RegisterExportResponse) zzc.a(src, RegisterExportResponse.CREATOR);
                d(src);
                throw new UnsupportedOperationException();
            }
            case 6: {
                Status status = (Status) zzc.a(src, Status.CREATOR);
                CreateCredentialResponse createCredentialResponse = (CreateCredentialResponse) zzc.a(src, CreateCredentialResponse.CREATOR);
                d(src);
                throw new UnsupportedOperationException();
            }
            case 7: {
                Status status = (Status) zzc.a(src, Status.CREATOR);
                CreateCredentialHandle createCredentialHandle = (CreateCredentialHandle) zzc.a(src, CreateCredentialHandle.CREATOR);
                d(src);
                callbacks.o(status, createCredentialHandle);
                return true;
            }
            case 8: {
                Status status = (Status) zzc.a(src, Status.CREATOR);
                RegisterCreationOptionsResponse registerCreationOptionsResponse = (RegisterCreationOptionsResponse) zzc.a(src, RegisterCreationOptionsResponse.CREATOR);
                d(src);
                throw new UnsupportedOperationException();
            }
            default:
                // Returning false tells Binder that the code was not handled.
                return false;
        }
    }
}
