/*
 * Static helper that stores a color space into BitmapFactory.Options, so later decodes with those
 * options prefer it.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOptionsHelper {

    /**
     * @see BitmapFactory.Options#inPreferredColorSpace
     */
    public static void setPreferredColorSpace(
            BitmapFactory.Options opt, ColorSpace inPreferredColorSpace) {
        opt.inPreferredColorSpace = inPreferredColorSpace;
    }
}
