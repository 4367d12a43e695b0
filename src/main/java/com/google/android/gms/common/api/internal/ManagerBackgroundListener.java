/*
 * Passes background-state changes to a GoogleApiManager. It keeps no state of its own and only
 * posts a message to the manager's handler.
 */
package com.google.android.gms.common.api.internal;

public final class ManagerBackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final GoogleApiManager OooO00o;

    public ManagerBackgroundListener(GoogleApiManager googleApiManager) {
        this.OooO00o = googleApiManager;
    }

    @Override
    public final void onBackgroundStateChanged(final boolean value) {
        // Posts what=1 with the boxed flag, so the manager handles it on its handler's thread.
        GoogleApiManager.getHandler(this.OooO00o).sendMessage(GoogleApiManager.getHandler(this.OooO00o).obtainMessage(1, value));
    }
}
