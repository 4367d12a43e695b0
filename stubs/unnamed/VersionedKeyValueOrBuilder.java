// Stand-in for the generated message-or-builder interface of a Tink key message (VersionedKeyValue
// and its Builder): the version and the key bytes.
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public interface VersionedKeyValueOrBuilder extends MessageLiteOrBuilder {
    int getVersion();

    ByteString getKeyValue();
}
