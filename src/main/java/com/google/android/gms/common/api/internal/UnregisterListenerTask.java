/*
 * Removes one listener registration on an ApiConnection. Each method looks up the connection's
 * registration map, read through OooOo, by listenerKey. canAutoResolve and getRequiredFeatures
 * only read the map. runTask removes the entry, calls the holder's unregister method with this
 * task's source, then clears the register method's listener. The shared TaskSource carries the
 * Boolean outcome back to the caller.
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

public final class UnregisterListenerTask extends ApiTask {

	public final ListenerHolder.ListenerKey listenerKey;

	public UnregisterListenerTask(final ListenerHolder.ListenerKey listenerKey, final TaskSource taskSource) {
		// The type code 4 is passed as given to ApiTask.
		super(4, taskSource);
		this.listenerKey = listenerKey;
	}

	@Override
	public final boolean canAutoResolve(final ApiConnection handler) {
		// This is only a lookup; the entry stays in the map until runTask removes it.
		final RegistrationHolder registrationHolder = (RegistrationHolder) handler.OooOo().get(listenerKey);

		// The task runs only while a holder is registered under the key and its listener still
		// listens.
		return registrationHolder != null && registrationHolder.registerMethod.shouldAutoResolveMissingFeatures();
	}

	@Override
	public final void runTask(final ApiConnection handler) throws RemoteException {
		// The holder is removed before unregistering, so a second run finds nothing and completes
		// with false.
		final RegistrationHolder registrationHolder = (RegistrationHolder) handler.OooOo().remove(listenerKey);
		if (registrationHolder != null) {
			// The unregister method gets the same source, so on this path completing the result is
			// left to it; a RemoteException propagates before clearListener runs.
			registrationHolder.unregisterMethod.unregisterListener(handler.OooOo0O(), taskSource);
			registrationHolder.registerMethod.clearListener();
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
		final RegistrationHolder registrationHolder = (RegistrationHolder) handler.OooOo().get(listenerKey);
		if (registrationHolder == null) {
			// Null means no required features when nothing is registered under the key.
			return null;
		}
		return registrationHolder.registerMethod.getRequiredFeatures();
	}
}
