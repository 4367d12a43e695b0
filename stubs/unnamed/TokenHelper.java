// Stand-in for androidx.browser's package identity helpers (an AAR): the SHA-256 fingerprints of a
// package's signing certificates, and whether a token still matches the installed package.
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TokenHelper {
    private TokenHelper() {}

    public static List<byte[]> getSignatures(String packageName, PackageManager packageManager) {
        Signature[] signatures;
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            if (info.signingInfo == null) {
                return null;
            }
            signatures = info.signingInfo.hasMultipleSigners()
                    ? info.signingInfo.getApkContentsSigners()
                    : info.signingInfo.getSigningCertificateHistory();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (signatures == null) {
            return null;
        }
        List<byte[]> fingerprints = new ArrayList<>(signatures.length);
        try {
            for (Signature signature : signatures) {
                fingerprints.add(MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()));
            }
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        return fingerprints;
    }

    public static boolean matches(String packageName, PackageManager packageManager, TokenData token) {
        List<byte[]> current = getSignatures(packageName, packageManager);
        if (current == null) {
            return false;
        }
        try {
            if (!packageName.equals(token.getPackageName())) {
                return false;
            }
            List<byte[]> stored = token.getFingerprints();
            if (stored.size() != current.size()) {
                return false;
            }
            for (int i = 0; i < stored.size(); i++) {
                if (!Arrays.equals(stored.get(i), current.get(i))) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
