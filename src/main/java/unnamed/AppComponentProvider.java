/*
 * Contract that takes a Context to initialize and to list ComponentEntry providers.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface AppComponentProvider {
    void initialize(Context context);

    List<ComponentEntry> getProviders(Context context);
}
