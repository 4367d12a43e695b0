// Stand-in for the library's result receiver that a DelegatingCallback forwards to.
package unnamed;

public interface DelegateCallback {
    void error(String code, String message, Object details);

    void success(Object result);
}
