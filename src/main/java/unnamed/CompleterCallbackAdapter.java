package unnamed;

public final class CompleterCallbackAdapter implements ResultChannel.ResultListener {
    public final CallChannel.Completer token;

    public CompleterCallbackAdapter(CallChannel.Completer token) {
        this.token = token;
    }

    /**
     * Passes the boolean straight to the completer's success.
     */
    @Override
    public final void onResult(boolean value) {
        token.success(value);
    }
}
