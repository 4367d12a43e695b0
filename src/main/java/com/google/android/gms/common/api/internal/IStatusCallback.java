/*
 * Binder contract for delivering one Status. On the calling side, Stub.o00000oo turns an IBinder
 * into an IStatusCallback. On the receiving side, dispatchTransaction turns transaction 1 into a
 * call to OooooOO. The descriptor string ties the two sides together.
 */
package com.google.android.gms.common.api.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import org.jetbrains.annotations.NotNull;
import unnamed.ParcelUtils;
import unnamed.BinderStub;

/**
 * Binder interface named IStatusCallback that delivers one Status to its implementer.
 */
public interface IStatusCallback extends IInterface {
    abstract class Stub extends BinderStub implements IStatusCallback {
        public Stub() {
            // The descriptor given to BinderStub is the same string that o00000oo queries, so a
            // local lookup finds this stub.
            super("com.google.android.gms.common.api.internal.IStatusCallback");
        }

        @NotNull
        public static IStatusCallback o00000oo(@NotNull IBinder binder) {
            // A null binder yields null, not a proxy.
            if (binder == null) {
                return null;
            }
            // An implementation living in this process is returned as is; any other binder is
            // wrapped in IStatusCallbackProxy.
            IInterface o = binder.queryLocalInterface("com.google.android.gms.common.api.internal.IStatusCallback");
            if (o instanceof IStatusCallback) {
                return (IStatusCallback) o;
            }
            return new IStatusCallbackProxy(binder);
        }

        @Override
        public final boolean dispatchTransaction(int i, @NotNull Parcel data, @NotNull Parcel reply, int j) throws RemoteException {
            // Only transaction code 1 is handled, and the Status is fully read before the callback
            // runs; other codes return false.
            if (i == 1) {
                // The Status is read with Status.CREATOR, and the parcel is checked for leftover
                // data before the callback runs.
                Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                OooooOO(status);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Called with a status result.
     */
    void OooooOO(@NotNull Status status) throws RemoteException;
}
