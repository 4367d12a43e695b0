/*
 * Reports whether the app runs as an instant app, caching the answer in static fields keyed by the
 * application context; the synchronized method guards those fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.content.Context;

@ExperimentalAnnotation
public class InstantAppChecker {

    @Nullable2
    public static Boolean cachedResult;

    public static Context appContext;

    @ExperimentalAnnotation
    public synchronized static boolean isInstantApp(@NotNull Context context) {
        Context context2 = context.getApplicationContext();
        Context context1 = appContext;
        // The cache is reused only for the identical application context object; any other context
        // clears it and recomputes.
        if (context1 != null && cachedResult != null && context1 == context2) {
            return cachedResult.booleanValue();
        }
        cachedResult = null;
        // On Oreo and later the package manager answers; older versions check whether the
        // instant-apps runtime class can be loaded.
        if (PlatformVersion.isAtLeastOreo()) {
            cachedResult = context2.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedResult = true;
            } catch (ClassNotFoundException e) {
                cachedResult = false;
            }
        }
        appContext = context2;

        return cachedResult.booleanValue();
    }
}
