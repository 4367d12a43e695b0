// Stand-in for Play services' lifecycle helper: holds the delegate that an activity's lifecycle
// state (its saved and persistent Bundles) is dispatched to.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class LifecycleHelper {
    private final Delegate delegate;

    public LifecycleHelper(Delegate delegate) {
        this.delegate = delegate;
    }

    public static Delegate getDelegate(LifecycleHelper helper) {
        return helper.delegate;
    }

    public interface Delegate {
        void dispatch(Activity activity, Bundle savedState, Bundle persistentState);
    }
}
