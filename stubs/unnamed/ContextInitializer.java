// Stand-in for the billing library's one-time setup with the app's context before it logs: keeps the
// application context.
package unnamed;

import android.content.Context;

public final class ContextInitializer {
    private static volatile Context applicationContext;

    private ContextInitializer() {
    }

    public static void initialize(Context context) {
        if (applicationContext == null && context != null) {
            applicationContext = context.getApplicationContext();
        }
    }
}
