/*
 * Binder interface for one call, zzb, that yields an Account. Stub answers transaction code 2 by
 * calling zzb and writing the result, and OooO0Oo turns a binder into an IAccountAccessor.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.BinderStub;
import org.jetbrains.annotations.NotNull;
import unnamed.ParcelUtils;

public interface IAccountAccessor extends IInterface {
	@NotNull
	Account zzb() throws RemoteException;
	
	abstract class Stub extends BinderStub implements IAccountAccessor {
		public Stub() {
			super("com.google.android.gms.common.internal.IAccountAccessor");
		}
		
		@NotNull
		public static IAccountAccessor OooO0Oo(@NotNull IBinder binder) {
			if (binder == null)
				return null;
			// A binder in the same process returns its own object here, so calls skip parceling.
			// Remote binders fall through to IAccountAccessorProxy.
			IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
			if (local instanceof IAccountAccessor)
				return (IAccountAccessor) local;
			return new IAccountAccessorProxy(binder);
		}
		
		@Override
		public final boolean dispatchTransaction(int code, @NotNull Parcel dataIn, @NotNull Parcel dataOut, int flags) throws RemoteException {
			Account account;
			switch (code) {
				case 2:
					account = zzb();
					// The no-exception header must come before the account, matching the order in
					// which the reply is read.
					dataOut.writeNoException();
					ParcelUtils.writeParcelable(dataOut, account);
					return true;
				default:
					// Unknown codes return false to signal they went unhandled.
					return false;
			}
		}
	}
}
