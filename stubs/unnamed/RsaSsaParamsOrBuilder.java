// Stand-in for the generated message-or-builder interface of a Tink RSA key-format message
// (RsaSsaParams and its Builder): version, algorithm, modulus size and public exponent.
package unnamed;

import com.google.crypto.tink.proto.JwtRsaSsaPkcs1Algorithm;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public interface RsaSsaParamsOrBuilder extends MessageLiteOrBuilder {
    int getVersion();

    int getAlgorithmValue();

    JwtRsaSsaPkcs1Algorithm getAlgorithm();

    int getModulusSizeInBits();

    ByteString getPublicExponent();
}
