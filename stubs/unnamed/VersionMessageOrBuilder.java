// Stand-in for the generated message-or-builder interface of a Tink message that holds only a
// version (VersionMessage and its Builder).
package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public interface VersionMessageOrBuilder extends MessageLiteOrBuilder {
    int getVersion();
}
