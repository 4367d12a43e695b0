/*
 * Records audio for Flutter through a method channel for start, stop and status queries. Captured
 * data streams to Dart over an event channel whose sink is handed to AudioCaptureController.
 * Starting in a mode other than 2 without an existing projection takes two stages. First,
 * startRecording validates and stores the sample rate and channel count, keeps the Flutter Result
 * in pendingResult and launches the system screen-capture consent. Then onActivityResult starts
 * AudioForegroundService with the grant, and the service calls back onProjectionGranted or
 * onProjectionDenied, which answer pendingResult and clear the callbacks. The Activity is needed
 * only to launch the consent screen.
 */
package com.drarorix.realtime.audio_capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import unnamed.AudioCaptureController
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener

/**
 * 音频捕获插件
 *
 * 职责：
 * - 处理 Flutter ↔ Native 的通信
 * - 管理屏幕捕获授权流程
 * - 启动/停止前台服务
 * - 用 [AudioCaptureController] 做实际采录
 */
class AudioCapturePlugin : FlutterPlugin, ActivityAware,
    ActivityResultListener {

    // ===== 通道名 =====

    private val methodChannelName = "com.qdstar.realtime/audio_capture"

    private val eventChannelName = "com.qdstar.realtime/audio_stream"

    // ===== 授权请求码 =====

    private val projectionRequestCode = 2001

    // ===== Flutter 相关 =====

    private lateinit var methodChannel: MethodChannel

    private lateinit var eventChannel: EventChannel

    private lateinit var appContext: Context

    private var activityBinding: ActivityPluginBinding? = null

    /**
     * Both stay null while no Activity is attached. In that state startRecording cannot show the
     * consent screen and answers NO_ACTIVITY.
     */
    private var activity: Activity? = null

    /**
     * Result of the one startRecording call waiting on consent. At most one is kept: an earlier
     * one is failed when replaced, and each consent outcome answers it and sets it back to null.
     */
    private var pendingResult: MethodChannel.Result? = null

    // ===== 录音控制器 =====

    private val recorder = AudioCaptureController()

    // 授权成功后暂存参数，等 AudioForegroundService 回调后使用

    private var pendingSampleRate: Int = 44100

    /**
     * Both defaults are overwritten by every validated startRecording before consent is requested.
     * onProjectionGranted reads them, since it has no access to the original call.
     */
    private var pendingChannelCount: Int = 2

    // =========================================================================
    // FlutterPlugin 回调
    // =========================================================================

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // The application context is used for the service and for getMediaProjection because it
        // outlives any Activity.
        appContext = binding.applicationContext

        methodChannel = MethodChannel(binding.binaryMessenger, methodChannelName)

        methodChannel.setMethodCallHandler { call, result -> handleMethodCall(call, result) }

        eventChannel = EventChannel(binding.binaryMessenger, eventChannelName)

        // Subscribing from Dart hands the sink to the recorder, and cancelling hands it null.
        eventChannel.setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, sink: EventSink) {
                recorder.setSink(sink)
            }

            override fun onCancel(arguments: Any?) {
                recorder.setSink(null)
            }
        })
    }

    /**
     * Handlers are removed before release, so no new call or subscription reaches the recorder
     * while it is being released.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        methodChannel.setMethodCallHandler(null)

        eventChannel.setStreamHandler(null)

        recorder.release()
    }

    // =========================================================================
    // ActivityAware —— 获取 Activity
    // =========================================================================

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        // The result listener is added on every attach and removed on every detach, so only the
        // current binding delivers onActivityResult.
        activity = binding.activity

        activityBinding = binding

        binding.addActivityResultListener(this)
    }

    /**
     * pendingResult is kept here, so a consent screen still open across a configuration change can
     * answer through the reattached binding.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        activityBinding?.removeActivityResultListener(this)

        activityBinding = null

        activity = null
    }

    override fun onDetachedFromActivity() {
        activityBinding?.removeActivityResultListener(this)

        activityBinding = null

        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity

        activityBinding = binding

        binding.addActivityResultListener(this)
    }

    // =========================================================================
    // ActivityResult —— 授权结果（requestCode 2001）
    // =========================================================================

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Results meant for other request codes return false so other listeners can claim them.
        if (requestCode != projectionRequestCode) {
            return false
        }

        if (resultCode == Activity.RESULT_OK && data != null) {
            // The callbacks are set before the service starts, so its answer always finds a
            // listener. The service passes resultCode and data back to onProjectionGranted.
            AudioForegroundService.resultCallback = { code, projData -> onProjectionGranted(code, projData) }

            AudioForegroundService.stopCallback = { onProjectionDenied() }

            AudioForegroundService.startWithProjection(appContext, resultCode, data)
        } else {
            // Refused or cancelled dialog: the service is stopped and the waiting call fails with
            // PERMISSION_DENIED.
            AudioForegroundService.stopService(appContext)

            pendingResult?.error("PERMISSION_DENIED", "用户拒绝了屏幕捕获权限", null)

            pendingResult = null
        }
        return true
    }

    // =========================================================================
    // MethodCall 处理
    // =========================================================================

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {

            "startRecording" -> startRecording(call, result)

            "stopRecording" -> {
                // Capture is stopped before the foreground service. The call answers null whatever
                // state the recorder was in.
                recorder.stopRecording()
                AudioForegroundService.stopService(appContext)
                result.success(null)
            }

            "isRecording" -> result.success(recorder.isRecording())
            "hasProjection" -> result.success(recorder.hasProjection())
            else -> result.notImplemented()
        }
    }

    // =========================================================================
    // 开始采录
    // =========================================================================

    private fun startRecording(call: MethodCall, result: MethodChannel.Result) {

        // Missing arguments default to 44100 Hz, stereo, mode 1; for example, {sampleRate: 16000}
        // records at 16 kHz in stereo with mode 1.
        val sampleRate = call.argument<Int>("sampleRate") ?: 44100
        val channelCount = call.argument<Int>("channelCount") ?: 2
        val mode = call.argument<Int>("mode") ?: 1

        // 参数校验

        val validRates = setOf(8000, 11025, 16000, 22050, 44100, 48000)
        // Only exact listed rates pass, so 32000 is rejected before any stored state changes.
        if (sampleRate !in validRates) {
            result.error("INVALID_PARAM", "不支持的采样率 $sampleRate，可选值: $validRates", null)
            return
        }

        if (channelCount !in 1..2) {
            result.error("INVALID_PARAM", "channelCount 只支持 1 或 2", null)
            return
        }

        // 暂存参数

        pendingSampleRate = sampleRate
        pendingChannelCount = channelCount

        // mode 不为 2 且还没有录屏授权时，弹出授权请求
        if (mode != 2 && !recorder.hasProjection()) {

            // 上一个仍在等待授权的请求被本次请求取代
            pendingResult?.error("START_FAILED", "已被新的录音请求取代", null)
            pendingResult = result

            // The manager is looked up through the Activity. With no Activity attached this yields
            // null and the call fails with NO_ACTIVITY.
            val projectionManager =
                (activity?.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as? MediaProjectionManager)

            if (projectionManager == null) {
                AudioForegroundService.stopService(appContext)
                result.error("NO_ACTIVITY", "无法获取 Activity", null)
                // Cleared after answering, so a later consent outcome cannot answer this call
                // again.
                pendingResult = null
                return
            }

            val intent = projectionManager.createScreenCaptureIntent()

            // The outcome arrives in onActivityResult with projectionRequestCode. Until then
            // result stays unanswered in pendingResult.
            activity?.startActivityForResult(intent, projectionRequestCode)

            // 采录将在授权结果经 AudioForegroundService 回调后启动
        } else {
            // 已有授权或 mode 为 2，直接启动采录

            // mode 为 1 时启动前台服务
            if (mode == 1) {
                // Only mode 1 starts the foreground service here. Mode 2, or another mode with a
                // projection already held, captures without it.
                AudioForegroundService.startService(appContext)
            }

            // The return value of startCapture is wrapped and folded. Success answers "started";
            // failure stops the service and answers START_FAILED with the exception message.
            @Suppress("INVISIBLE_REFERENCE") val captureResult = Result<Unit>(recorder.startCapture(sampleRate, channelCount, mode))

            captureResult.fold(onSuccess = { result.success("started") }, onFailure = { e ->

                AudioForegroundService.stopService(appContext)

                result.error("START_FAILED", e.message, null)
            })
        }
    }

    // =========================================================================
    // 授权成功回调
    // =========================================================================

    /**
     * 授权成功后由 AudioForegroundService 的回调调用
     */
    fun onProjectionGranted(resultCode: Int, data: Intent) {

        // 拿到 MediaProjection 后按默认模式启动采录
        val projectionManager =
            appContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        // The projection is built from the consent grant passed back by the service, then handed
        // to the recorder before capture starts.
        val projection = projectionManager.getMediaProjection(resultCode, data)

        recorder.setMediaProjection(projection)

        // Mode is fixed at 1 here, with the values saved before consent; for example, a call with
        // sampleRate 16000 and channelCount 1 captures 16 kHz mono.
        @Suppress("INVISIBLE_REFERENCE") val captureResult = Result<Unit>(recorder.startCapture(pendingSampleRate, pendingChannelCount, 1))

        captureResult.fold(onSuccess = { pendingResult?.success("started") }, onFailure = { e ->

            AudioForegroundService.stopService(appContext)

            pendingResult?.error("START_FAILED", e.message, null)
        })

        // Cleared on both outcomes, so the next startRecording begins with no waiting call.
        pendingResult = null

        // After one use the service callbacks no longer point at this plugin.
        clearForegroundCallbacks()
    }

    private fun clearForegroundCallbacks() {
        AudioForegroundService.resultCallback = null

        AudioForegroundService.stopCallback = null
    }

    /**
     * 授权被拒绝或用户取消时调用
     */
    fun onProjectionDenied() {

        // Fails the waiting call, if any, then drops it and the service callbacks, so a later
        // grant no longer reaches this plugin.
        pendingResult?.error("PERMISSION_DENIED", "授权被系统取消", null)

        pendingResult = null

        clearForegroundCallbacks()
    }
}
