// Stand-in for the shared_preferences plugin's generated error: a code, a message and details that
// are sent to Dart as they are.
package io.flutter.plugins.sharedpreferences;

public class SharedPreferencesError extends Throwable {
    private final String code;
    private final Object details;

    public SharedPreferencesError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public String getCode() {
        return code;
    }

    public Object getDetails() {
        return details;
    }
}
