// Stand-in for a CameraX session-configuration class (camera-core, not served; obfuscated name) whose nested builder NoOpImageQueueControl is handed.
package androidx.camera.core.impl;

public final class o00oO0o {
    /** The builder that image-queue controls add their configuration to. */
    public static final class OooO0O0 {
    }
}
