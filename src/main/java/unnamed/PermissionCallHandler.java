/*
 * Routes Flutter method-channel calls about permissions and service status to three collaborators
 * and reports each outcome through the call's Result. Most calls take one integer parsed from the
 * argument's string form, while requestPermissions takes a list of integers. Successes go through
 * adapter objects or a lambda; errors are forwarded as code and message with null details, and
 * unknown method names answer notImplemented.
 */
package unnamed;

import android.content.Context;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PermissionCallHandler implements MethodChannel.MethodCallHandler {
    public final Context context;
    public final AppSettingsManager permissionManager;
    public final ResultChannel permissionRequester;
    public final ServiceStatusManager serviceStatusChecker;

    public PermissionCallHandler(
            Context context,
            AppSettingsManager permissionManager,
            ResultChannel permissionRequester,
            ServiceStatusManager serviceStatusChecker
    ) {
        super();
        this.context = context;
        this.permissionManager = permissionManager;
        this.permissionRequester = permissionRequester;
        this.serviceStatusChecker = serviceStatusChecker;
    }

    @Override
    public void onMethodCall(@NotNull MethodCall call, @NotNull MethodChannel.Result completer) {
        switch(call.method) {
            case "checkServiceStatus":
                // Integer.parseInt throws NumberFormatException on a non-numeric argument, which
                // leaves onMethodCall directly instead of going through completer.error.
                this.serviceStatusChecker.checkServiceStatus(Integer.parseInt(call.arguments.toString()), context, new SuccessCallbackAdapter(completer), (errorCode, name)  -> {
                    completer.error(errorCode, name, null);
                });
                break;
            case "shouldShowRequestPermissionRationale":
                this.permissionRequester.shouldShowRequestPermissionRationale(Integer.parseInt(call.arguments.toString()), new CompleterCallbackAdapter(completer), (errorCode, name)  -> {
                    completer.error(errorCode, name, null);
                });
                break;
            case "checkPermissionStatus":
                // No error callback is passed here, so this path only ever produces a success
                // reply.
                this.permissionRequester.checkPermissionStatus(Integer.parseInt(call.arguments.toString()), new SuccessCallbackAdapter(completer));
                break;
            case "openAppSettings":
                // Uses the context stored at construction; this call reads nothing from the call
                // arguments.
                this.permissionManager.openAppSettings(this.context, new CompleterCallbackAdapter(completer), (errorCode, name)  -> {
                    completer.error(errorCode, name, null);
                });
                break;
            case "requestPermissions":
                // Unchecked cast: the argument is taken to be a list of permission codes, and a
                // different type fails only when the list is used.
                List<Integer> arg = (List) call.arguments();
                this.permissionRequester.requestPermissions(arg, (result)  -> {
                    completer.success(result);
                }, (errorCode, name)  -> {
                    completer.error(errorCode, name, null);
                });
                break;
            default:
                completer.notImplemented();
        }

    }
}
