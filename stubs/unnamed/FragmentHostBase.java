// Stand-in for androidx.fragment's FragmentContainer: where a host's fragments find their views.
package unnamed;

import android.view.View;

public abstract class FragmentHostBase {
    public abstract View onFindViewById(int id);

    public abstract boolean onHasWindowAnimations();
}
