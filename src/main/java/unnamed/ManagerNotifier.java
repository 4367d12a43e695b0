package unnamed;

import com.google.android.gms.common.api.internal.Oooo0;
import com.google.android.gms.common.api.internal.o00Oo0;

/**
 * A {@link ResultNotifierBase} that hands {@code null} on through
 * a specific {@link Oooo0}.
 */
public final class ManagerNotifier extends ResultNotifierBase {
    public final Oooo0 manager;
    
    /**
     * Creates a new {@link ManagerNotifier}.
     *
     * @param manager The manager to notify.
     * @param state The {@link o00Oo0} passed to the base class.
     */
    public ManagerNotifier(Oooo0 manager, o00Oo0 state) {
        super(state);
        this.manager = manager;
    }
    
    @Override
    public final void complete() {
        Oooo0.OooO(manager).o000000o.OooO00o(null);
    }
}
