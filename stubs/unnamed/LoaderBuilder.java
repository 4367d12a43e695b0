// Stand-in for the native-library loader SDK's loader instance behind NativeLibraryLoader.
package unnamed;

import android.content.Context;
import java.io.File;

public class LoaderBuilder {
    private NativeLibraryLoader.Logger logger;

    /** The stand-in has no loading option to set; kept for the callers' builder chains. */
    public LoaderBuilder withDefaults() {
        return this;
    }

    /** The stand-in has no loading option to set; kept for the callers' builder chains. */
    public LoaderBuilder withOptions() {
        return this;
    }

    public LoaderBuilder withLogger(NativeLibraryLoader.Logger logger) {
        this.logger = logger;
        return this;
    }

    /**
     * Loads lib{library}.so through the system loader, falling back to the versioned file
     * (lib{library}.so.{version}) in the app's native library folder. Reports to the listener when
     * one is given, else throws the failure.
     */
    public void load(Context context, String library, String version, NativeLibraryLoader.Listener listener) {
        if (context == null || library == null || library.isEmpty()) {
            throw new IllegalArgumentException("Given context or library name is null or empty");
        }
        try {
            try {
                System.loadLibrary(library);
                log("Loaded " + library + " through the system loader");
            } catch (UnsatisfiedLinkError e) {
                String name = System.mapLibraryName(library) + (version == null ? "" : "." + version);
                File file = new File(context.getApplicationInfo().nativeLibraryDir, name);
                if (!file.isFile()) {
                    throw e;
                }
                System.load(file.getAbsolutePath());
                log("Loaded " + file);
            }
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (UnsatisfiedLinkError | SecurityException e) {
            log("Could not load " + library + ": " + e);
            if (listener == null) {
                throw e;
            }
            listener.onError(e);
        }
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }
}
