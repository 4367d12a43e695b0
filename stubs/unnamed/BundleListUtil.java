// Stand-in for media3's Bundle list helpers (media3-common, an AAR): items to a list of Bundles and back.
package unnamed;

import android.os.Bundle;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BundleListUtil {
    private BundleListUtil() {
    }

    public static <T> ArrayList<Bundle> toBundleArrayList(Collection<T> items, Function<T, Bundle> toBundle) {
        ArrayList<Bundle> bundles = new ArrayList<>(items.size());
        for (T item : items) {
            bundles.add(toBundle.apply(item));
        }
        return bundles;
    }

    public static <T> ImmutableList<T> fromBundleList(Function<Bundle, T> fromBundle, List<Bundle> bundles) {
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        for (Bundle bundle : bundles) {
            builder.add(fromBundle.apply(bundle));
        }
        return builder.build();
    }
}
