/*
 * Forwards each boolean from a ResultListener callback to a Flutter MethodChannel.Result as its
 * success value.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class CompleterCallbackAdapter implements ResultChannel.ResultListener {
    public final MethodChannel.Result token;

    public CompleterCallbackAdapter(MethodChannel.Result token) {
        this.token = token;
    }

    @Override
    public final void onResult(boolean value) {
        token.success(value);
    }
}
