// Stand-in for the codec library's string decoder interface (as named by UrlCodec).
package unnamed;

import org.apache.commons.codec.DecoderException;

public interface StringDecoder {
    String decodeString(String source) throws DecoderException;
}
