/*
 * Lets a component reach its host Service and an optional lifecycle object, and subscribe to or
 * unsubscribe from window mode changes.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import android.app.Service;

public interface WindowModeHost {

    void addOnModeChangeListener(@NotNull WindowMode.OnModeChangeListener listener);

    void removeOnModeChangeListener(@NotNull WindowMode.OnModeChangeListener listener);

    @NotNull
    Service getService();

    @Nullable
    Object getLifecycle();
}
