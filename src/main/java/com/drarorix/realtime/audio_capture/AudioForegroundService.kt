/*
 * Runs a foreground service for playback capture and passes the media projection consent from its
 * start intent to whoever set resultCallback. Callers start it with startWithProjection when they
 * hold the consent result, or with startService when they do not, and end it with stopService.
 * Every start posts the ongoing notification before it reads any extras. Destroying the service
 * fires stopCallback, whichever way it was started.
 */
package com.drarorix.realtime.audio_capture

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import com.drarorix.realtime.R

/**
 * Foreground service of type media projection that keeps playback capture alive, and hands the
 * projection consent back to the plugin once it runs in the foreground.
 */
class AudioForegroundService : Service() {
    companion object {
        private const val CHANNEL_ID = "audio_capture"
        private const val NOTIFICATION_ID = 2001
        private const val EXTRA_RESULT_CODE = "resultCode"
        private const val EXTRA_DATA = "data"

        /** Called with the consent's result code and data once the service is in the foreground. */
        var resultCallback: ((Int, Intent) -> Unit)? = null

        /** Called when the service ends before the capture took the projection. */
        var stopCallback: (() -> Unit)? = null

        fun startWithProjection(context: Context, resultCode: Int, data: Intent) {
            context.startForegroundService(
                Intent(context, AudioForegroundService::class.java)
                    .putExtra(EXTRA_RESULT_CODE, resultCode)
                    .putExtra(EXTRA_DATA, data)
            )
        }

        fun startService(context: Context) {
            context.startForegroundService(Intent(context, AudioForegroundService::class.java))
        }

        fun stopService(context: Context) {
            context.stopService(Intent(context, AudioForegroundService::class.java))
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)
        // Runs on every start command. For a channel id that already exists, the platform keeps
        // the one channel and does not create a second.
        manager?.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Audio capture", NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("Recording audio")
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        // A start from startService carries no data extra, so only the notification is shown and
        // resultCallback is not called.
        val data = intent?.getParcelableExtra(EXTRA_DATA, Intent::class.java)
        if (data != null) {
            // If the result code extra is missing, it reads as 0.
            resultCallback?.invoke(intent.getIntExtra(EXTRA_RESULT_CODE, 0), data)
        }
        // With START_NOT_STICKY the system does not recreate the service with a null intent after
        // killing it, so the consent is never delivered a second time.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Runs on every destroy while the callback is set, before the superclass teardown.
        stopCallback?.invoke()
        super.onDestroy()
    }
}
