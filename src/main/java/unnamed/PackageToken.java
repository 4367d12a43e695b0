/*
 * Wraps a package signing token. create builds one from the signatures TokenHelper reports for a
 * package, toBytes and fromBytes move it to and from a byte form, and verify asks TokenHelper
 * whether a package still matches it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.IOException;
import java.util.List;

public final class PackageToken {
    public static final String TAG = "Token";

    @NonNull
    public final TokenData token;

    public PackageToken(@NonNull TokenData tokenData) {
        token = tokenData;
    }

    /**
     * Returns null either when no signatures are found or when TokenData creation throws
     * IOException; only the latter is logged.
     */
    @Nullable
    public static PackageToken create(@NonNull String packageName, @NonNull PackageManager packageManager) {
        List signatures = TokenHelper.getSignatures(packageName, packageManager);
        if (signatures == null) {
            return null;
        }
        TokenData tokenData;
        try {
            tokenData = TokenData.create(packageName, signatures);
        } catch (IOException iOException) {
            Log.e(TAG, "Exception when creating token.", iOException);
            return null;
        }
        return new PackageToken(tokenData);
    }

    @NonNull
    public static PackageToken fromBytes(@NonNull byte[] byteArray) {
        return new PackageToken(TokenData.fromBytes(byteArray));
    }

    public boolean verify(@NonNull String packageName, @NonNull PackageManager packageManager) {
        return TokenHelper.matches(packageName, packageManager, token);
    }

    @NonNull
    public byte[] toBytes() {
        return token.toBytes();
    }
}
