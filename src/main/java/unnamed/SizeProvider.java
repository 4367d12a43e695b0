/*
 * Wraps an optional SizeReader, looked up once at construction, and returns its size, or null when
 * none was found.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.util.Size;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class SizeProvider {

    @Nullable
    public final SizeReader provider = Providers.get(SizeReader.class);

    @Nullable
    public Size getSize() {
        if (provider != null) {
            return provider.readSize();
        }
        return null;
    }
}
