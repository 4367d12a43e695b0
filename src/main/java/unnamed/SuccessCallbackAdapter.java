/*
 * Passes an int success result on to a Flutter MethodChannel result, boxed as an Integer.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class SuccessCallbackAdapter implements ResultCallbacks.IntListener {
  public final MethodChannel.Result completer;

  public SuccessCallbackAdapter(MethodChannel.Result completer) {
    this.completer = completer;
  }

  @Override
  public final void onSuccess(int value) {
    completer.success(value);
  }
}
