/*
 * Bridges the Flutter method channel com.drarorix/realtime to device and SDK helpers and to
 * one-shot playback of an audio file. onMethodCall sends each method name to a helper and answers
 * its Result. Most calls are answered at once; playTts is usually answered later from a
 * MediaPlayer callback. playTts takes transient audio focus, prepares the player asynchronously
 * and passes the same Result, focus request and player to the companion callbacks. These release
 * the player, give focus back and answer the call on completion, on error, or from a timer posted
 * on mainHandler for the reported duration. The plugin must be attached to an engine before
 * playTts or installApk, because both read pluginBinding with !!.
 */
package com.drarorix.realtime

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import com.igexin.sdk.PushManager
import java.io.File
import unnamed.ApkInstaller
import unnamed.ChannelUtils
import unnamed.DesCrypto
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import unnamed.OaidHelper
import androidx.annotation.RequiresApi

class RealtimePlugin : FlutterPlugin, MethodCallHandler {
    companion object {
        /**
         * Runs from the main-thread timer when the reported duration has passed without a
         * completion or error callback cancelling it. It stops and releases the player, abandons
         * focus and answers true, so the Flutter call ends even if completion never fires.
         */
        private fun autoStopAfterDuration(
            startTime: Long,
            player: MediaPlayer,
            audioManager: AudioManager,
            focusRequest: AudioFocusRequest,
            res: Result
        ) {
            Log.d("zhu", "auto stop after duration: ${System.currentTimeMillis() - startTime}")
            player.stop()
            player.release()
            audioManager.abandonAudioFocusRequest(focusRequest)
            res.success(true)
        }

        /**
         * Starts playback as soon as prepareAsync finishes, then schedules the auto-stop at
         * current uptime plus the duration. For example, a 3200 ms clip prepared at uptime 10000
         * ms posts the stop for 13200 ms. MediaPlayer reports -1 for an unknown duration, so such
         * sources get no timer and rely on completion or error alone.
         */
        private fun onPrepared(
            startTime: Long,
            plugin: RealtimePlugin,
            audioManager: AudioManager,
            focusRequest: AudioFocusRequest,
            res: Result,
            player: MediaPlayer
        ) {
            player.start()

            Log.d("zhu", "setOnPreparedListener dration ${player.duration}  time=${System.currentTimeMillis() - startTime}")
            val durationMs = player.duration.toLong()
            Log.d("zhu", "postDelayed $durationMs")
            if (durationMs > 0) {
                // Tagged with the player, so that its completion or error takes the auto-stop back.
                plugin.mainHandler.postAtTime(
                    { autoStopAfterDuration(startTime, player, audioManager, focusRequest, res) },
                    player,
                    SystemClock.uptimeMillis() + durationMs
                )
            }
        }

        /**
         * Normal end of playback. The completion listener has already removed this player's
         * pending auto-stop, so this release and true answer are not repeated by the timer.
         */
        private fun onCompletion(
            startTime: Long,
            audioManager: AudioManager,
            focusRequest: AudioFocusRequest,
            res: Result,
            player: MediaPlayer
        ) {
            Log.d("zhu", "end playTts time=${System.currentTimeMillis() - startTime}")
            player.release()
            audioManager.abandonAudioFocusRequest(focusRequest)
            res.success(true)
        }

        /**
         * Resumes on regaining focus and pauses on permanent loss. Transient losses and ducking
         * match no branch and leave playback running.
         */
        private fun onAudioFocusChanged(player: MediaPlayer, focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> player.start()
                AudioManager.AUDIOFOCUS_LOSS -> player.pause()
            }
        }

        /**
         * Returning true tells MediaPlayer the error is handled, so it does not also call the
         * completion listener. Dart receives false rather than a channel error, and what and extra
         * are not passed on.
         */
        private fun onPlayerError(
            audioManager: AudioManager,
            focusRequest: AudioFocusRequest,
            res: Result,
            player: MediaPlayer,
            what: Int,
            extra: Int
        ): Boolean {
            player.release()
            audioManager.abandonAudioFocusRequest(focusRequest)
            res.success(false)
            return true
        }
    }

    /**
     * Non-null only between onAttachedToEngine and onDetachedFromEngine. playTts and installApk
     * dereference it with !!, so they throw if called outside that window.
     */
    private var pluginBinding: FlutterPlugin.FlutterPluginBinding? = null

    private var methodChannel: MethodChannel? = null

    /**
     * Main-looper handler that carries the auto-stop timers. Each timer is posted with its player
     * as token, so removeCallbacksAndMessages(player) cancels only that playback's timer.
     */
    private val mainHandler = Handler(Looper.getMainLooper())


    private fun initOaid(cert: String?) {
        OaidHelper().init(AppApplication.instance, cert)
    }

    /**
     * Reads the duration from file metadata instead of playing the file. It answers the
     * milliseconds as an Int, or null when the key is missing or not numeric. Any exception from
     * setDataSource becomes AUDIO_DURATION_ERROR, and finally releases the retriever on every
     * path.
     */
    private fun getAudioDuration(res: Result, path: String) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            res.success(durationMs?.toInt())
        } catch (e: Exception) {
            res.error("AUDIO_DURATION_ERROR", e.message, null)
        } finally {
            retriever.release()
        }
    }

    private fun getPushClientId() = PushManager.getInstance().getClientid(AppApplication.instance)

    private fun initApp() {
        AppApplication.instance.initSdks()
    }

    /**
     * AudioFocusRequest and requestAudioFocus(AudioFocusRequest) exist only from API 26. On
     * success the Result is answered later by one of the player callbacks.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun playTts(res: Result, path: String?) {
        val startTime = System.currentTimeMillis()

        Log.d("zhu", "start playTts $path")
        val player = MediaPlayer()
        // The player is created before focus is requested because the focus-change listener below
        // captures it.
        val audioManager = pluginBinding!!.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Transient gain asks other audio to yield only for the length of this clip. The same
        // usage and content type are set on the player itself below.
        val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            ) // 关键：设置音频属性
            .setOnAudioFocusChangeListener { focusChange ->
                onAudioFocusChanged(player, focusChange)
            }
            .build()

        val focusResult = audioManager.requestAudioFocus(focusRequest)
        // Nothing has been prepared yet, and focus was never held, so only the fresh player needs
        // releasing.
        if (focusResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            player.release()
            res.error("FOCUS_FAIL", "audio focus not granted", null)
            return
        }

        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            )
            player.setDataSource(path)

            // All listeners are registered before prepareAsync, so none of its callbacks can be
            // missed.
            player.setOnPreparedListener { mp ->
                onPrepared(startTime, this@RealtimePlugin, audioManager, focusRequest, res, mp)
            }
            // The auto-stop is cancelled before answering, so the timer cannot release the player
            // or answer res a second time.
            player.setOnCompletionListener { mp ->
                mainHandler.removeCallbacksAndMessages(mp)
                onCompletion(startTime, audioManager, focusRequest, res, mp)
            }

            player.setOnErrorListener { mp, what, extra ->
                mainHandler.removeCallbacksAndMessages(mp)
                onPlayerError(audioManager, focusRequest, res, mp, what, extra)
            }

            player.prepareAsync()
        } catch (e: Exception) {
            // Reached when setDataSource or prepareAsync throws synchronously, for example on an
            // unreadable path. Focus was already granted, so it is abandoned along with the
            // player.
            Log.d("zhu", "Exception time=${System.currentTimeMillis() - startTime}")
            player.release()
            audioManager.abandonAudioFocusRequest(focusRequest)
            res.error("PLAY_ERROR", e.message, null)
        }
    }

    /**
     * Sends the current push client id to Dart as onPushTokenUpdated and skips null or empty ids.
     * If no channel has been created yet, nothing is sent.
     */
    fun notifyPushTokenUpdated() {
        val clientId = PushManager.getInstance().getClientid(AppApplication.instance)
        if (!TextUtils.isEmpty(clientId)) {
            methodChannel?.invokeMethod("onPushTokenUpdated", clientId)
        }
    }

    /**
     * Stores this plugin in AppApplication.callback for the engine's lifetime and opens the
     * channel. onMethodCall receives calls only after setMethodCallHandler(this).
     */
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        AppApplication.callback = this
        pluginBinding = flutterPluginBinding
        methodChannel = MethodChannel(flutterPluginBinding.binaryMessenger, "com.drarorix/realtime")
        methodChannel?.setMethodCallHandler(this)
    }

    /**
     * Clears the static reference, the handler and the binding. After this, playTts and installApk
     * can no longer run.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        AppApplication.callback = null
        methodChannel?.setMethodCallHandler(null)
        pluginBinding = null
    }

    /**
     * Every branch answers res directly, except playTts, whose answer comes from its own failure
     * paths or the player callbacks.
     */
    override fun onMethodCall(call: MethodCall, res: Result) {
        when (call.method) {
            "initApp" -> {
                initApp()
                res.success(null)
            }

            "getDeviceId" -> res.success(AppApplication.deviceId)

            "initOaid" -> {
                val cert = call.argument<String>("cert")
                initOaid(cert)
                res.success(null)
            }

            "getOaid" -> {
                val oaid = OaidHelper.oaid
                res.success(oaid)
            }

            "initPush" -> {
                AppApplication.instance.initPush()
                res.success(null)
            }

            "getPushClientId" -> {
                res.success(getPushClientId())
            }

            "getChannel" -> {
                res.success(ChannelUtils.getChannel(AppApplication.instance))
            }

            "installApk" -> {
                // A missing file argument throws here instead of being answered with a channel
                // error.
                val file = call.argument<String>("file")!!
                ApkInstaller.install(pluginBinding!!.applicationContext, File(file))
                res.success(null)
            }

            "desDecrypt" -> {
                // Both arguments are passed through as they arrive, possibly null, and decrypt's
                // return value is sent back unchanged.
                res.success(DesCrypto.decrypt(call.argument<String>("data"), call.argument<String>("password")))
            }

            "playTts" -> {
                val path = call.argument<String>("filePath")
                playTts(res, path)
            }

            "getAudioDuration" -> {
                val path = call.argument<String>("filePath")
                // Unlike playTts, a null path here is rejected before any native work starts.
                if (path != null) {
                    getAudioDuration(res, path)
                } else {
                    res.error("INVALID_ARGUMENT", "File path is null", null)
                }
            }

            else -> res.notImplemented()
        }
    }
}
