package unnamed;

import androidx.annotation.Nullable;

import android.graphics.Bitmap;

/**
 * An interface for a pool that allows users to reuse {@link Bitmap} objects.
 */
public interface BitmapPool {
    /**
     * Returns a Bitmap of the given dimensions and configuration from the pool, if any.
     *
     * @param width  The width of the desired Bitmap.
     * @param height The height of the desired Bitmap.
     * @param config The desired configuration for the returned Bitmap.
     */
    @Nullable
    public Bitmap get(int width, int height, Bitmap.Config config);

    /**
     * Adds the given Bitmap to the pool.
     *
     * @param bitmap The Bitmap to add.
     */
    public void put(Bitmap bitmap);

    /**
     * Removes and returns a Bitmap from the pool, if any.
     */
    @Nullable
    public Bitmap removeLast();

    /**
     * Returns the size of the given Bitmap in bytes.
     *
     * @param bitmap The Bitmap to get the size of.
     */
    public int getSizeInBytes(Bitmap bitmap);

    /**
     * Returns a key describing the given Bitmap.
     *
     * @param bitmap The Bitmap to get the key for.
     */
    String getKey(Bitmap bitmap);

    /**
     * Returns a key describing a Bitmap of the given dimensions and configuration.
     *
     * @param width The width of the {@link Bitmap} in pixels.
     * @param height The height of the {@link Bitmap} in pixels.
     * @param config The configuration of the {@link Bitmap}.
     */
    String keyFor(int width, int height, Bitmap.Config config);
}
