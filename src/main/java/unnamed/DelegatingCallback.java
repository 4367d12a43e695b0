/*
 * Forwards each error and success call unchanged to whatever getDelegate returns at the time of
 * that call.
 */
package unnamed;

public abstract class DelegatingCallback
extends BaseCallback {
    @Override
    public abstract DelegateCallback getDelegate();

    @Override
    public void error(String code, String message, Object details) {
        this.getDelegate().error(code, message, details);
    }

    @Override
    public void success(Object result) {
        this.getDelegate().success(result);
    }
}
