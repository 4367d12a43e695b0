package unnamed;

import android.content.Context;

/**
 * Derives a name string from the given context.
 */
public interface PathResolver {
    /**
     * 解析名称
     */
    String resolveName(Context context);
}
