// Stand-in for the bundled permissions plugin's plugin class: puts PermissionCallHandler, with the
// plugin's managers, on the plugin's method channel, and gives the permission manager the engine's
// activity and its permission results.
package unnamed;

import android.content.Context;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;

public final class PermissionHandlerPlugin implements FlutterPlugin, ActivityAware {
    private MethodChannel channel;

    private ResultChannel permissionManager;

    private ActivityPluginBinding activityBinding;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        Context context = binding.getApplicationContext();
        permissionManager = new ResultChannel(context);
        channel = new MethodChannel(binding.getBinaryMessenger(), "flutter.baseflow.com/permissions/methods");
        channel.setMethodCallHandler(new PermissionCallHandler(context, new AppSettingsManager(), permissionManager, new ServiceStatusManager()));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activityBinding = binding;
        permissionManager.setActivity(binding.getActivity());
        binding.addRequestPermissionsResultListener(permissionManager);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        activityBinding.removeRequestPermissionsResultListener(permissionManager);
        permissionManager.setActivity(null);
        activityBinding = null;
    }
}
