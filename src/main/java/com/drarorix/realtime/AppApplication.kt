/*
 * Holds the Application instance, the push callback target and a device id in companion fields,
 * with the instance and id set in onCreate. initSdks is not called from onCreate, so push
 * registration and the app id resolver start only when some other code calls it.
 */
package com.drarorix.realtime

import android.app.Application
import android.provider.Settings
import com.igexin.sdk.PushManager
import java.util.UUID
import unnamed.AppIdProvider

class AppApplication : Application() {
    companion object {
        lateinit var instance: AppApplication

        var callback: RealtimePlugin? = null

        var deviceId: String? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppApplication.deviceId = workOutDeviceId()
    }

    /** The system's Android id, or an id made once for this install and kept. */
    private fun workOutDeviceId(): String {
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val prefs = getSharedPreferences("app", MODE_PRIVATE)
        return prefs.getString("device_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).apply() }
    }

    fun initSdks() {
        initPush()
        AppIdProvider.initResolver(this)
    }

    fun initPush() {
        // The callback field is read each time the push SDK reports an event, so a plugin assigned
        // after initPush is still notified. While the field is null, the event is dropped.
        PushManager.getInstance().initialize(this) { _, _ -> callback?.notifyPushTokenUpdated() }
    }
}
