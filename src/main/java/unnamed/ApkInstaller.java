/*
 * The URI authority is the package name plus .fileprovider, so a FileProvider with exactly that
 * authority must be declared and must cover the file's directory. Otherwise getUriForFile throws
 * IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;

/**
 * Starts the system installer for an APK file, through a content URI the app grants.
 */
public final class ApkInstaller {
    public static void install(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
