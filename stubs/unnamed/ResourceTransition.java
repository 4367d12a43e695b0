// Stand-in for the image loader's transition interface: a transition shows a newly loaded resource
// through an adapter over the target view's drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public interface ResourceTransition<R> {
    /** Returns true when the transition set the drawable itself. */
    boolean transition(R current, TargetAdapter adapter);

    interface TargetAdapter {
        Drawable getCurrentDrawable();

        void setDrawable(Drawable drawable);
    }
}
