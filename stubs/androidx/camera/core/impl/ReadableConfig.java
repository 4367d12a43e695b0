// Stand-in for CameraX's ReadableConfig (camera-core, not served): a configuration that options are
// read from, with or without a value for when the option is missing.
package androidx.camera.core.impl;

public interface ReadableConfig extends Config {
    <T> T retrieveOption(Option<T> option);

    <T> T retrieveOption(Option<T> option, T valueIfMissing);
}
