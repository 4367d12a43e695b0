package com.drarorix.realtime

import com.drarorix.realtime.audio_capture.AudioCapturePlugin
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import unnamed.TtsStreamPlugin

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        flutterEngine.plugins.add(RealtimePlugin())
        flutterEngine.plugins.add(AudioCapturePlugin())
        flutterEngine.plugins.add(TtsStreamPlugin())
    }
}
