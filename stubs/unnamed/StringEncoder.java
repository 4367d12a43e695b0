// Stand-in for the codec library's string encoder interface (as named by UrlCodec).
package unnamed;

import org.apache.commons.codec.EncoderException;

public interface StringEncoder {
    String encodeString(String source) throws EncoderException;
}
