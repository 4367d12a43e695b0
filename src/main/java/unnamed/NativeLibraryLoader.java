/*
 * Static entry points for loading a native library through a LoaderBuilder. Each loadLibrary
 * variant passes into loadLibraryFull, with null for the version or listener it lacks. That method
 * creates a new LoaderBuilder on every call and then calls load. The createBuilder methods return
 * a builder prepared through withDefaults, withLogger or withOptions, so callers can configure it
 * further themselves. The nested interfaces describe callbacks for unpacking per-ABI files into a
 * directory, resolving library names, paths and dependencies, logging, and reporting success or
 * failure.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class NativeLibraryLoader {

    public static LoaderBuilder createBuilder() {
        return new LoaderBuilder().withDefaults();
    }

    public static void loadLibrary(final Context context, final String library) {
        loadLibraryFull(context, library, null, null);
    }

    public static void loadLibraryWithListener(final Context context, final String library, final Listener listener) {
        loadLibraryFull(context, library, null, listener);
    }

    public static void loadLibraryVersion(final Context context, final String library, final String version) {
        loadLibraryFull(context, library, version, null);
    }

    public static LoaderBuilder createBuilderWithLogger(final Logger logger) {
        return new LoaderBuilder().withLogger(logger);
    }

    public static void loadLibraryFull(final Context context, final String library, final String version, final Listener listener) {
        final LoaderBuilder builder = new LoaderBuilder();
        builder.load(context, library, version, listener);
    }

    public static LoaderBuilder createBuilderWithDefaults() {
        return new LoaderBuilder().withOptions();
    }

    public interface Unpacker {
        void unpack(Context context, String[] supportedAbis, String libraryName, File destination, LoaderBuilder builder);
    }

    public interface PathResolver {
        void onLibraryLoaded(String libraryName);
        String resolveLibraryName(String libraryName);
        String resolveLibraryPath(String libraryName);
        String[] getDependencies();
        void onLibraryMissing(String libraryName);
    }

    public interface Logger {
        void log(String message);
    }

    public interface Listener {
        void onSuccess();
        void onError(Throwable error);
    }
}
