package unnamed;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;
import android.view.ViewGroup;

/**
 * Both the container argument and the returned fragment are marked not-null.
 */
public interface ViewFragmentProvider {

    /**
     * Returns an instance for the given container.
     */
    @NotNull
    Fragment provideFragment(@NotNull ViewGroup container);
}
