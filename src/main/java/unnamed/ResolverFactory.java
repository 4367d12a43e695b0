/*
 * Compares Build.MANUFACTURER with vivo, ignoring case. The vivo resolver reuses one helper built
 * from the factory's context, but queries with the package name of whichever context resolveId
 * receives.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Picks how the OAID is read on this device: vivo serves it from its content provider, other
 * devices through the OAID service client.
 */
public final class ResolverFactory {
    public static IdResolver create(Context context) {
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            VivoIdentifierHelper helper = new VivoIdentifierHelper(context);
            return ctx -> helper.queryIdentifier(VivoIdentifierHelper.CODE_OAID, ctx.getPackageName());
        }
        return new OaidProvider();
    }
}
