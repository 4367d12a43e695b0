// Stand-in for a CameraX image type (camera-core, not served; obfuscated name) that image-queue controls enqueue and dequeue.
package androidx.camera.core;

public interface OooOO0O {
}
