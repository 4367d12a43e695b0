// Stand-in for the Flutter plugin's asset handler interface that AssetFileProvider implements (Kotlin interface with DefaultImpls). What its default call handling does can't be told from the code, so it answers not implemented.
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public interface AssetHandler {
    CoroutineDispatcher getDispatcher();

    Function1<String, AssetFileDescriptor> getAssetResolver();

    void handleMethodCall(MethodCall call, MethodChannel.Result result);

    Job getScope();

    Context getContext();

    void onDestroy();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static CoroutineDispatcher getDispatcher(AssetHandler handler) {
            return Dispatchers.getIO();
        }

        public static void handleMethodCall(AssetHandler handler, MethodCall call, MethodChannel.Result result) {
            result.notImplemented();
        }

        public static void onDestroy(AssetHandler handler) {
            handler.getScope().cancel((CancellationException) null);
        }
    }
}
