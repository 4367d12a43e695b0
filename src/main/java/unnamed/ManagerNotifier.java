package unnamed;

import com.google.android.gms.common.api.internal.ConnectedState;
import com.google.android.gms.common.api.internal.ClientState;

/**
 * A {@link ResultNotifierBase} that hands {@code null} on through
 * a specific {@link ConnectedState}.
 */
public final class ManagerNotifier extends ResultNotifierBase {
    public final ConnectedState manager;
    
    /**
     * Creates a new {@link ManagerNotifier}.
     *
     * @param manager The manager to notify.
     * @param state The {@link ClientState} passed to the base class.
     */
    public ManagerNotifier(ConnectedState manager, ClientState state) {
        super(state);
        this.manager = manager;
    }
    
    @Override
    public final void complete() {
        ConnectedState.OooO(manager).o000000o.OooO00o(null);
    }
}
