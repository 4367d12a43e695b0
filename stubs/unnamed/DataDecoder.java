// Stand-in for Glide's ResourceDecoder: says whether it handles a source and decodes it at a requested size.
package unnamed;

import java.io.IOException;

public interface DataDecoder<T, Z> {
    boolean handles(T source, DecodeOptions options) throws IOException;

    DecodedResource<Z> decode(T source, int width, int height, DecodeOptions options) throws IOException;
}
