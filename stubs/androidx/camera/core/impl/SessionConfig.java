// Stand-in for CameraX's SessionConfig (camera-core, not served) and its nested builder, which
// NoOpImageQueueControl is handed.
package androidx.camera.core.impl;

/**
 * Both this class and its Builder are empty, unlike CameraX's, whose builder collects surfaces and
 * callbacks and builds the config.
 */
public final class SessionConfig {
    /** The builder that image-queue controls add their configuration to. */
    public static final class Builder {
    }
}
