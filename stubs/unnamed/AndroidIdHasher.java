// Stand-in for the billing library's hash of the device's Android ID for log sampling: a 64-bit
// fingerprint (Guava's FarmHash) of the ID's UTF-8 bytes.
package unnamed;

import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

public final class AndroidIdHasher {
    private static final AndroidIdHasher INSTANCE = new AndroidIdHasher();
    private final HashFunction function = Hashing.farmHashFingerprint64();

    private AndroidIdHasher() {
    }

    public static AndroidIdHasher getInstance() {
        return INSTANCE;
    }

    public HashCode hash(String value) {
        return function.hashString(value, StandardCharsets.UTF_8);
    }
}
