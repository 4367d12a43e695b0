/*
 * Resolves Flutter asset names to AssetFileDescriptors and exposes them, with a Context and a Job,
 * through the AssetHandler interface. Method-call handling, dispatcher choice and teardown are
 * passed to AssetHandler.DefaultImpls, which gets this provider as its argument. The resolver held
 * in assetResolver is a lambda over the static openAssetFd, so lookups read this instance's
 * flutterAssets and context. Checked I/O errors from opening an asset leave the resolver through
 * sneakyThrow, because a Function1 cannot declare them.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.jetbrains.annotations.NotNull;

/**
 * 资产文件提供者
 */
public final class AssetFileProvider implements AssetHandler {
    @NotNull
    public final FlutterPlugin.FlutterAssets flutterAssets;
    @NotNull
    public final Context context;
    @NotNull
    public final Function1<String, AssetFileDescriptor> assetResolver;
    @NotNull
    public final Job job;

    public AssetFileProvider(@NotNull FlutterPlugin.FlutterAssets flutterAssets, @NotNull Context context) {
        this.flutterAssets = flutterAssets;
        this.context = context;
        // The lambda captures this but only runs when called later, by which time flutterAssets
        // and context have been set by the lines above.
        this.assetResolver = it -> openAssetFd(this, it);
        // A Job with no parent, created once per provider; getScope hands back this same instance
        // on every call.
        this.job = JobKt.Job(null);
    }

    // Opens the asset named by the URI path, looked up in the package given by the "package" query parameter if present
    public static final AssetFileDescriptor openAssetFd(AssetFileProvider provider, String it) {
        try {
            Uri uri = Uri.parse(it);
            String packageName = uri.getQueryParameter("package");
            String assetPath;
            // With no package parameter, or a blank one, the path is looked up in
            // the app's own assets. Otherwise it is resolved within that package.
            if (packageName == null || kotlin.text.StringsKt.isBlank(packageName)) {
                // An empty path is used when getPath returns null; for "images/a.png?package=foo"
                // the other branch runs with path "images/a.png" and package "foo".
                assetPath = provider.flutterAssets.getAssetFilePathByName(uri.getPath() != null ? uri.getPath() : "");
            } else {
                assetPath = provider.flutterAssets.getAssetFilePathByName(uri.getPath() != null ? uri.getPath() : "", packageName);
            }

            // openFd fails with an IOException when the asset is missing or stored compressed;
            // that exception is caught below.
            return provider.getContext().getAssets().openFd(assetPath);
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged, checked or not; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    @Override
    public CoroutineDispatcher getDispatcher() {
        return AssetHandler.DefaultImpls.getDispatcher(this);
    }

    @NotNull
    @Override
    public Function1<String, AssetFileDescriptor> getAssetResolver() {
        return assetResolver;
    }

    @Override
    public void handleMethodCall(@NotNull MethodCall call, @NotNull MethodChannel.Result result) {
        AssetHandler.DefaultImpls.handleMethodCall(this, call, result);
    }

    @NotNull
    @Override
    public Job getScope() {
        return job;
    }

    @NotNull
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
        // The cast to T is erased at runtime, so no ClassCastException occurs and the caller's
        // throwable is thrown exactly as given.
        throw (T) thrown;
    }
}
