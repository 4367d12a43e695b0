package unnamed;

import android.view.ViewGroup;

/**
 * Both the container argument and the returned fragment are marked not-null.
 */
public interface ViewFragmentProvider {

    /**
     * Returns an instance for the given container.
     */
    @NotNull
    androidx.fragment.app.OooOOO provideFragment(@NotNull ViewGroup container);
}
