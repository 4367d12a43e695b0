// Part of the bundled payment plugin (tobias), which isn't shipped with the app: it does the
// plugin's work on the payment SDK. Pay and auth block, so they run on a worker thread and answer
// on the main thread.
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class TobiasDelegate {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private final Handler main = new Handler(Looper.getMainLooper());

    private volatile Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void release() {
        activity = null;
        worker.shutdown();
    }

    public void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        Activity current = activity;
        switch (call.method) {
            case "pay":
                if (current == null) {
                    noActivity(result);
                    return;
                }
                Integer env = call.argument("payEnv");
                if (env != null) {
                    EnvUtils.setEnv(env == 1 ? EnvUtils.EnvEnum.SANDBOX : EnvUtils.EnvEnum.ONLINE);
                }
                String order = call.argument("order");
                answer(() -> new PayTask(current).payV2(order, true), result);
                break;
            case "auth":
                if (current == null) {
                    noActivity(result);
                    return;
                }
                String auth = call.arguments();
                answer(() -> new AuthTask(current).authV2(auth, true), result);
                break;
            case "isAliPayInstalled":
                result.success(current != null && isInstalled(current.getPackageManager()));
                break;
            case "version":
                result.success(new PayTask(current).getVersion());
                break;
            default:
                result.notImplemented();
        }
    }

    private void answer(Supplier<Map<String, String>> task, MethodChannel.Result result) {
        worker.execute(() -> {
            Map<String, String> answer = task.get();
            main.post(() -> result.success(answer));
        });
    }

    private static void noActivity(MethodChannel.Result result) {
        result.error("NO_ACTIVITY", "no activity is attached to pay from", null);
    }

    private static boolean isInstalled(PackageManager manager) {
        for (PackageUtils.PackageInfo info : AlipayPackageRegistry.activePackages) {
            try {
                manager.getPackageInfo(info.packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // Not this one.
            }
        }
        return false;
    }
}
