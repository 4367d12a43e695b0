/*
 * Adds plugins to the Flutter engine each time this activity configures one, after the superclass
 * has done its own setup. RealtimePlugin and AudioCapturePlugin come from this app's packages, and
 * the other five are imported. Every plugin is a fresh instance for that engine.
 */
package com.drarorix.realtime

import com.drarorix.realtime.audio_capture.AudioCapturePlugin
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import unnamed.AudioSessionPlugin
import unnamed.WakelockPlugin
import unnamed.PermissionHandlerPlugin
import unnamed.TobiasPlugin
import unnamed.TtsStreamPlugin

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        flutterEngine.plugins.add(RealtimePlugin())
        flutterEngine.plugins.add(AudioCapturePlugin())
        flutterEngine.plugins.add(AudioSessionPlugin())
        flutterEngine.plugins.add(WakelockPlugin())
        flutterEngine.plugins.add(PermissionHandlerPlugin())
        flutterEngine.plugins.add(TobiasPlugin())
        flutterEngine.plugins.add(TtsStreamPlugin())
    }
}
