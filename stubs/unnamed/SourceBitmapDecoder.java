// Stand-in for Glide's ImageDecoder-based bitmap decoder: decodes an ImageDecoder source, scaled to the requested size.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import java.io.IOException;

public final class SourceBitmapDecoder {
    public DecodedResource<Bitmap> decode(ImageDecoder.Source source, int width, int height, DecodeOptions options)
            throws IOException {
        final Bitmap bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
            // Sets the exact requested size and ignores options; Glide scales by the options'
            // downsample strategy and keeps aspect ratio.
            if (width > 0 && height > 0) {
                decoder.setTargetSize(width, height);
            }
        });
        return new DecodedResource<Bitmap>() {
            @Override
            public Bitmap get() {
                return bitmap;
            }

            @Override
            public int getSize() {
                return bitmap.getAllocationByteCount();
            }

            @Override
            public void recycle() {
                bitmap.recycle();
            }
        };
    }
}
