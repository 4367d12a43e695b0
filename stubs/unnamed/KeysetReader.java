// Stand-in for Tink's keyset reader as PemKeyReader implements it: read() gives the keyset;
// getKeysetHandle() gives a handle, for the readers that have one.
package unnamed;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.proto.Keyset;

import java.io.IOException;

public interface KeysetReader {
    Keyset read() throws IOException;

    KeysetHandle getKeysetHandle() throws IOException;
}
