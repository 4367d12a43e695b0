/*
 * Launches an activity intent after granting its target package read access to a list of URIs.
 * launch runs grantUriPermissions first, so the grants exist before startActivity.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import java.util.Iterator;
import java.util.List;

public final class UriGrantLauncher {
    @NotNull
    public final Intent intent;
    @NotNull
    public final List<Uri> uris;

    public UriGrantLauncher(@NotNull Intent intent, @NotNull List<Uri> uris) {
        super();
        this.intent = intent;
        this.uris = uris;
    }

    @NotNull
    public Intent getIntent() {
        return this.intent;
    }

    public final void grantUriPermissions(Context context) {
        Iterator iterator = this.uris.iterator();
        // An explicit intent names its target through its component, which may set no package.
        String packageName = this.intent.getComponent() != null
                ? this.intent.getComponent().getPackageName() : this.intent.getPackage();

        while (iterator.hasNext()) {
            Uri uri = (Uri) iterator.next();

            // Only read access is granted, one call per URI; with neither a component nor a
            // package set, the package name passed is null.
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    public void launch(@NotNull Context context) {
        this.grantUriPermissions(context);
        // A null options bundle starts the activity with default options.
        ContextCompat.startActivity(context, this.intent, null);
    }
}
