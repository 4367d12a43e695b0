// Stand-in for the generated message-or-builder interface of a Tink message (VersionedParams and its
// builder): a version and a parameters message.
package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public interface VersionedParamsOrBuilder extends MessageLiteOrBuilder {
    boolean hasParams();

    ParamsMessage getParams();

    int getVersion();
}
