package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

/**
 * 资产文件提供者
 */
public final class AssetFileProvider implements AssetHandler {
    @dy4
    public final el2.OooO00o flutterAssets;
    @dy4
    public final Context context;
    @dy4
    public final ft2<String, AssetFileDescriptor> assetResolver;
    @dy4
    public final zq3 job;

    public AssetFileProvider(@dy4 el2.OooO00o flutterAssets, @dy4 Context context) {
        this.flutterAssets = flutterAssets;
        this.context = context;
        // Each lookup goes through openAssetFd with this provider's assets and context.
        this.assetResolver = it -> openAssetFd(this, it);
        this.job = ir3.OooO0OO(null, 1, null);
    }

    // Opens the asset named by the URI path, looked up in the package given by the "package" query parameter if present
    public static final AssetFileDescriptor openAssetFd(AssetFileProvider provider, String it) {
        try {
            Uri uri = Uri.parse(it);
            String packageName = uri.getQueryParameter("package");
            String assetPath;
            // With no package parameter, or one the t57 check accepts, the path is looked up in
            // the app's own assets. Otherwise it is resolved within that package.
            if (packageName == null || t57.o00Oo00(packageName)) {
                // A URI without a path is treated as an empty path.
                assetPath = provider.flutterAssets.OooO0O0(uri.getPath() != null ? uri.getPath() : "");
            } else {
                assetPath = provider.flutterAssets.OooO0OO(uri.getPath() != null ? uri.getPath() : "", packageName);
            }

            // openFd fails for assets stored compressed in the package.
            return provider.getContext().getAssets().openFd(assetPath);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so checked exceptions such as IOException reach the
            // caller unwrapped even though the resolver type cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    @dy4
    @Override
    public iw0 getDispatcher() {
        return AssetHandler.DefaultImpls.getDispatcher(this);
    }

    @dy4
    @Override
    public ft2<String, AssetFileDescriptor> getAssetResolver() {
        return assetResolver;
    }

    @Override
    public void handleMethodCall(@dy4 kn4 call, @dy4 io4.OooO0o result) {
        AssetHandler.DefaultImpls.handleMethodCall(this, call, result);
    }

    @dy4
    @Override
    public zq3 getScope() {
        return job;
    }

    @dy4
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onDestroy() {
        AssetHandler.DefaultImpls.onDestroy(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no cast check runs. Callers write "throw sneakyThrow(...)" only
        // to end control flow.
        throw (T) thrown;
    }
}
