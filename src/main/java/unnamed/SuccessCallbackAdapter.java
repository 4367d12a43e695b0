package unnamed;

/**
 * Passes the int result unchanged to the completer's success.
 */
public final class SuccessCallbackAdapter implements ResultCallbacks.IntListener {
  public final PluginChannel.Completer completer;

  public SuccessCallbackAdapter(PluginChannel.Completer completer) {
    this.completer = completer;
  }

  @Override
  public final void onSuccess(int value) {
    completer.success(value);
  }
}
