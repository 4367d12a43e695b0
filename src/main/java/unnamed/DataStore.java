package unnamed;

/**
 * Persists and restores a single PackageToken.
 */
public interface DataStore {
    /**
     * 保存令牌
     */
    @we8
    void save(@wz4 PackageToken token);

    /**
     * 读取令牌
     */
    @dt
    @wz4
    PackageToken load();
}
