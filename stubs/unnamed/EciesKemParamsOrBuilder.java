// Stand-in for the generated message-or-builder interface of Tink's ECIES KEM parameters message
// (EciesKemParams and its builder): curve type, HKDF hash type and HKDF salt.
package unnamed;

import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public interface EciesKemParamsOrBuilder extends MessageLiteOrBuilder {
    int getCurveTypeValue();

    EllipticCurveType getCurveType();

    int getHkdfHashTypeValue();

    HashType getHkdfHashType();

    ByteString getHkdfSalt();
}
