package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Builds and configures the push notification channel (API 26 and up).
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelHelper {
    // Channels need no setup before they are created; kept as the first step of the caller.
    @JvmStatic
    fun prepare() {}

    // The channel id doubles as its user-visible name.
    @JvmStatic
    fun createChannel(id: String): NotificationChannel = NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic
    fun setShowBadge(channel: NotificationChannel) = channel.setShowBadge(true)

    @JvmStatic
    fun enableLights(channel: NotificationChannel) = channel.enableLights(true)

    @JvmStatic
    fun enableVibration(channel: NotificationChannel) = channel.enableVibration(true)

    @JvmStatic
    fun setLockscreenVisibility(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }

    @JvmStatic
    fun setImportance(channel: NotificationChannel) {
        channel.importance = NotificationManager.IMPORTANCE_HIGH
    }
}
