package unnamed;

import android.content.Context;

/**
 * Reads a device identifier (the OAID) with the given context.
 */
public interface IdResolver {
    /**
     * 解析标识符
     */
    String resolveId(Context context);
}
