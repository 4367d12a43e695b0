package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes {@link InputStream}s into {@link Bitmap}s through {@link android.graphics.ImageDecoder},
 * which requires API level 28.
 */
@RequiresApiLevel(api = Build.VERSION_CODES.P)
public final class ImageDecoderStreamBitmapDecoder implements DataDecoder<InputStream,Bitmap> {

    public final SourceBitmapDecoder decoder = new SourceBitmapDecoder();

    /**
     * Accepts every stream.
     */
    @Override
    public boolean handles(@NonNullArg InputStream source, @NonNullArg DecodeOptions options) throws IOException {
        // Returns true without reading the stream, so unsupported data only shows up as a failure
        // in decode.
        return true;
    }

    /**
     * Turns the stream's data into an {@link ImageDecoder.Source} and decodes it at the requested size.
     */
    @Override
    public DecodedResource<Bitmap> decode(@NonNullArg InputStream inputStream, int width, int height, @NonNullArg DecodeOptions options) throws IOException {
        // ImageDecoder.createSource takes a ByteBuffer rather than a stream, so the stream's data
        // is turned into one; sizing and options are left to SourceBitmapDecoder.
        ImageDecoder.Source source = android.graphics.ImageDecoder.createSource(ByteBuffers.fromStream(inputStream));
        return decoder.decode(source, width, height, options);
    }

}
