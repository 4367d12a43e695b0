// Stand-in for the third-party SDK's initializer behind UpdateThrottle: one instance that keeps the application context it is given.
package unnamed;

import android.content.Context;

public final class Initializer {
    private static final Initializer INSTANCE = new Initializer();

    private Context context;

    private Initializer() {
    }

    public static Initializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
