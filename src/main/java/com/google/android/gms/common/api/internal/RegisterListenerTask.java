package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import unnamed.ApiTask;
import unnamed.ConnectionLog;
import unnamed.RegistrationHolder;
import org.jetbrains.annotations.NotNull;
import unnamed.Nullable2;
import unnamed.TaskSource;

public final class RegisterListenerTask extends ApiTask {

	public final RegistrationHolder OooO0OO;

	public RegisterListenerTask(final RegistrationHolder registration, final TaskSource taskSource) {
		// The type code 3 is passed as given to ApiTask.
		super(3, taskSource);
		this.OooO0OO = registration;
	}

	@Override
	public final boolean canAutoResolve(final ApiConnection handler) {
		return OooO0OO.call.OooO0o();
	}

	@Override
	public final void runTask(final ApiConnection handler) throws RemoteException {
		// The listener is registered before it is indexed.
		OooO0OO.call.OooO0Oo(handler.OooOo0O(), taskSource);
		final ListenerHolder.ListenerKey listenerKey = OooO0OO.call.OooO0O0();
		// A listener with no key is never stored, so an UnregisterListenerTask cannot find it later to
		// unregister it.
		if (listenerKey != null) {
			handler.OooOo().put(listenerKey, OooO0OO);
		}
	}

	@Override
	public final void prepare(final @NotNull ConnectionLog status, final boolean flag) {
	}

	@Override
	public final @Nullable2 Feature[] getRequiredFeatures(final ApiConnection handler) {
		return OooO0OO.call.OooO0OO();
	}
}
