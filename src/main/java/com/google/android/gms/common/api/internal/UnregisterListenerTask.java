package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import unnamed.ApiTask;
import unnamed.ConnectionLog;
import unnamed.RegistrationHolder;
import org.jetbrains.annotations.NotNull;
import unnamed.Nullable2;
import unnamed.TaskSource;

public final class UnregisterListenerTask extends ApiTask {

	public final ListenerHolder.ListenerKey OooO0OO;

	public UnregisterListenerTask(final ListenerHolder.ListenerKey listenerKey, final TaskSource taskSource) {
		// The type code 4 is passed as given to ApiTask.
		super(4, taskSource);
		this.OooO0OO = listenerKey;
	}

	@Override
	public final boolean canAutoResolve(final ApiConnection handler) {
		final RegistrationHolder registrationHolder = (RegistrationHolder) handler.OooOo().get(OooO0OO);

		// The task runs only while a holder is registered under the key and its listener still
		// listens.
		return registrationHolder != null && registrationHolder.call.OooO0o();
	}

	@Override
	public final void runTask(final ApiConnection handler) throws RemoteException {
		// The holder is removed before unregistering, so a second run finds nothing and completes
		// with false.
		final RegistrationHolder registrationHolder = (RegistrationHolder) handler.OooOo().remove(OooO0OO);
		if (registrationHolder != null) {
			registrationHolder.registration.OooO0O0(handler.OooOo0O(), taskSource);
			registrationHolder.call.OooO00o();
		}
		else {
			// A missing registration completes the task with false instead of throwing.
			taskSource.setResult(false);
		}
	}

	@Override
	public final void prepare(final @NotNull ConnectionLog status, final boolean flag) {
	}

	@Override
	public final @Nullable2 Feature[] getRequiredFeatures(final ApiConnection handler) {
		final RegistrationHolder registrationHolder = (RegistrationHolder) handler.OooOo().get(OooO0OO);
		if (registrationHolder == null) {
			// Null means no required features when nothing is registered under the key.
			return null;
		}
		return registrationHolder.call.OooO0OO();
	}
}
