/*
 * Contract for saving and loading a single PackageToken, with null allowed both when saving and as
 * a load result.
 */
package unnamed;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

public interface DataStore {
    /**
     * 保存令牌
     */
    @WorkerThread
    void save(@Nullable PackageToken token);

    /**
     * 读取令牌
     */
    @BinderThread
    @Nullable
    PackageToken load();
}
