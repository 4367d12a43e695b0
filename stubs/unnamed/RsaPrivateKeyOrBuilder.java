// Stand-in for the generated message-or-builder interface of a Tink RSA private key message
// (RsaPrivateKey and its Builder): version, public key and the private CRT values.
package unnamed;

import com.google.crypto.tink.proto.RsaSsaPssPublicKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public interface RsaPrivateKeyOrBuilder extends MessageLiteOrBuilder {
    int getVersion();

    boolean hasPublicKey();

    RsaSsaPssPublicKey getPublicKey();

    ByteString getD();

    ByteString getP();

    ByteString getQ();

    ByteString getDp();

    ByteString getDq();

    ByteString getCrt();
}
