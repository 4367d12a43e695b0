/*
 * Flutter plugin that routes method calls on a channel to a TobiasDelegate and keeps the
 * delegate's activity in step with the host activity lifecycle. onAttachedToEngine creates the
 * channel and registers this object as its handler, so it must run before onDetachedFromEngine,
 * which uses the channel field. Attach and reattach pass the current activity in, and a full
 * detach passes null.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import kotlin.jvm.internal.Intrinsics;

public final class TobiasPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
   @NonNull
   public final TobiasDelegate impl = new TobiasDelegate();

   public MethodChannel methodChannel;

   @Override
   public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      impl.setActivity(binding.getActivity());
   }

   @Override
   public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      methodChannel = new MethodChannel(binding.getBinaryMessenger(), "com.example/tobias");
      methodChannel.setMethodCallHandler(this);
   }

   @Override
   public void onDetachedFromActivity() {
      impl.setActivity(null);
   }

   @Override
   public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      impl.setActivity(binding.getActivity());
   }

   /**
    * The delegate keeps its activity during a configuration change, because
    * onReattachedToActivityForConfigChanges then sets the new one.
    */
   @Override
   public void onDetachedFromActivityForConfigChanges() {
   }

   @Override
   public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      // Clearing the handler before release stops further channel calls from reaching the delegate
      // while it is being released.
      methodChannel.setMethodCallHandler(null);
      impl.release();
   }

   @Override
   public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(result, "result");
      // Every call goes to the delegate unchanged, whatever its method name.
      impl.handleMethodCall(call, result);
   }
}
