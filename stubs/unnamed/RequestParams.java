// Stand-in for the Alipay SDK's collector of the app facts sent with each request.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import java.util.HashMap;
import java.util.Map;

public final class RequestParams {
    private RequestParams() {
    }

    /** The app's package name and version and the device's OS level, read from the context. */
    public static Map<String, String> collect(RequestContext requestContext) {
        Map<String, String> params = new HashMap<>();
        params.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        Context context = requestContext == null ? null : requestContext.context;
        if (context != null) {
            String packageName = context.getPackageName();
            params.put("package", packageName);
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                params.put("app_version", String.valueOf(info.versionName));
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil.logError("params", "no package info", e);
            }
        }
        return params;
    }
}
