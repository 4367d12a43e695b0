// Stand-in for the codec library's string encoder interface that ColognePhonetics implements.
package unnamed;

import org.apache.commons.codec.EncoderException;

public interface TextEncoder {
    Object encode(Object obj) throws EncoderException;

    String encode2(String str);
}
