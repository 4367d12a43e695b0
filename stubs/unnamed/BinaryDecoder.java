// Stand-in for the codec library's binary decoder interface.
package unnamed;

import org.apache.commons.codec.DecoderException;

public interface BinaryDecoder {
    byte[] decode(byte[] source) throws DecoderException;

    Object decode(Object source) throws DecoderException;
}
