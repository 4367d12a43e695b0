// Stand-in for the generated message-or-builder interface of Tink's AEAD DEM parameters message
// (AeadDemProto and its Builder): the DEM key template.
package unnamed;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public interface AeadDemProtoOrBuilder extends MessageLiteOrBuilder {
    KeyTemplate getAeadDem();

    boolean hasAeadDem();
}
