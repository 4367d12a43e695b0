// Stand-in for androidx.fragment's FragmentManagerImpl (package-private there): the concrete manager a fragment host creates.
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerImpl extends FragmentManager {
}
