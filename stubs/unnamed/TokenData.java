// Stand-in for androidx.browser's trusted-web-activity token contents (an AAR): a package name and
// its signing-certificate fingerprints, serialized to bytes.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TokenData {
    private final byte[] bytes;

    private TokenData(byte[] bytes) {
        this.bytes = bytes;
    }

    public static TokenData create(String packageName, List<byte[]> fingerprints) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeUTF(packageName);
        out.writeInt(fingerprints.size());
        for (byte[] fingerprint : fingerprints) {
            out.writeInt(fingerprint.length);
            out.write(fingerprint);
        }
        out.flush();
        return new TokenData(buffer.toByteArray());
    }

    public static TokenData fromBytes(byte[] bytes) {
        return new TokenData(Arrays.copyOf(bytes, bytes.length));
    }

    public byte[] toBytes() {
        return Arrays.copyOf(bytes, bytes.length);
    }

    public String getPackageName() throws IOException {
        return input().readUTF();
    }

    public List<byte[]> getFingerprints() throws IOException {
        DataInputStream in = input();
        in.readUTF();
        int count = in.readInt();
        List<byte[]> fingerprints = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            byte[] fingerprint = new byte[in.readInt()];
            in.readFully(fingerprint);
            fingerprints.add(fingerprint);
        }
        return fingerprints;
    }

    private DataInputStream input() {
        return new DataInputStream(new ByteArrayInputStream(bytes));
    }
}
