// Stand-in for the library's base of callbacks that answer a call with a result or an error.
package unnamed;

public abstract class BaseCallback {
    public abstract DelegateCallback getDelegate();

    public abstract void error(String code, String message, Object details);

    public abstract void success(Object result);
}
