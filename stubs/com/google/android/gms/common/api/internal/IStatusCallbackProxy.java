// Stand-in for Play services' IStatusCallback proxy (play-services-base, an AAR): sends a Status to a remote callback.
package com.google.android.gms.common.api.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import unnamed.ParcelUtils;

final class IStatusCallbackProxy implements IStatusCallback {
	private final IBinder remote;

	IStatusCallbackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public void OooooOO(Status status) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.google.android.gms.common.api.internal.IStatusCallback");
			ParcelUtils.writeParcelable(data, status);
			remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}
}
