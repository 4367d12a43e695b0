// Stand-in for the codec library's binary encoder interface.
package unnamed;

import org.apache.commons.codec.EncoderException;

public interface BinaryEncoder {
    byte[] encode(byte[] source);

    Object encode(Object source) throws EncoderException;
}
