// Stand-in for the bundled audio_session plugin's session manager: it holds the application's audio
// manager and the engine's messenger while the plugin is attached, and lets them go on dispose.
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import io.flutter.plugin.common.BinaryMessenger;

public final class AudioSessionManager {
    private AudioManager audioManager;

    private BinaryMessenger messenger;

    public AudioSessionManager(Context applicationContext, BinaryMessenger messenger) {
        this.audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
        this.messenger = messenger;
    }

    public void dispose() {
        audioManager = null;
        messenger = null;
    }
}
