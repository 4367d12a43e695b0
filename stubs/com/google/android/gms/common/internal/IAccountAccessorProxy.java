// Stand-in for Play services' IAccountAccessor proxy (play-services-basement, an AAR): asks a remote accessor for its Account.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.ParcelUtils;

final class IAccountAccessorProxy implements IAccountAccessor {
	private final IBinder remote;

	IAccountAccessorProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public Account zzb() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
			remote.transact(2, data, reply, 0);
			reply.readException();
			return ParcelUtils.readParcelable(reply, Account.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
