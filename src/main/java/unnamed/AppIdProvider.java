/*
 * Gives the app ID from a resolver that is built on first use. Calls are allowed only off the main
 * thread. A null resolver, or any exception thrown while resolving, comes back as null.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public class AppIdProvider {

    public static IdResolver resolver = null;

    public static boolean initialized = false;

    public synchronized static String getAppId(Context context){

        if(context == null){
            throw new RuntimeException("Context is null");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        // Once initialized is true, the factory is not called again, even if it returned null.
        // Later calls then keep returning null without retrying.
        initResolver(context);

        if(null != resolver){
            try {
                return resolver.resolveId(context);
            }catch (Exception e){
                return null;
            }
        }
        return null;
    }

    public static void initResolver(Context context) {
        if (resolver == null && !initialized) {
            synchronized (AppIdProvider.class) {
                if (resolver == null && !initialized) {
                    resolver = ResolverFactory.create(context);
                    initialized = true;
                }
            }
        }
    }

}
