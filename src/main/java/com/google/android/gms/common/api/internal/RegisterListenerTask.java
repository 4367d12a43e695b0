/*
 * Registers one listener on an ApiConnection. Before the task runs, the registration's required
 * features and auto-resolve setting are reported. runTask then calls registerListener with the
 * connection's client and indexes the registration in the connection's map under its listener key.
 */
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

	public final RegistrationHolder registration;

	/**
	 * The TaskSource is kept by ApiTask, and runTask hands it to registerListener, which completes
	 * it.
	 */
	public RegisterListenerTask(final RegistrationHolder registration, final TaskSource taskSource) {
		// The type code 3 is passed as given to ApiTask.
		super(3, taskSource);
		this.registration = registration;
	}

	@Override
	public final boolean canAutoResolve(final ApiConnection handler) {
		// Both this answer and getRequiredFeatures come from the RegisterListenerMethod held by
		// the registration.
		return registration.registerMethod.shouldAutoResolveMissingFeatures();
	}

	@Override
	public final void runTask(final ApiConnection handler) throws RemoteException {
		// The listener is registered before it is indexed.
		registration.registerMethod.registerListener(handler.OooOo0O(), taskSource);
		final ListenerHolder.ListenerKey listenerKey = registration.registerMethod.getListenerKey();
		// A listener with no key is never stored, so an UnregisterListenerTask cannot find it later to
		// unregister it.
		if (listenerKey != null) {
			handler.OooOo().put(listenerKey, registration);
		}
	}

	@Override
	public final void prepare(final @NotNull ConnectionLog status, final boolean flag) {
	}

	@Override
	public final @Nullable2 Feature[] getRequiredFeatures(final ApiConnection handler) {
		return registration.registerMethod.getRequiredFeatures();
	}
}
