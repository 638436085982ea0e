/*
 * Turns each incoming Firebase Cloud Messaging notification payload into a system notification
 * that opens MainActivity. The notification carries the app icon, a bundled sound and, when the
 * message data holds an image address, a downloaded picture. Messages without a notification part
 * show nothing. The builder is configured first and may switch from big-text to big-picture style;
 * on Android 8.0 and later a channel is then registered before the notification is posted under a
 * fixed id.
 */
package com.cm.help.functions

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.cm.help.MainActivity
import com.cm.help.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import unnamed.NotificationChannelHelper

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        //Getting the data
        val data = remoteMessage.data
        // Get notification, title and body
        val notification = remoteMessage.notification
        if (notification != null) {
            val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            // Points at the raw sound resource by its numeric id inside this package.
            var soundUri = Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.litdrop)
            val notificationIntent = Intent(this, MainActivity::class.java)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            val contentIntent: PendingIntent
            // Android 12 and later require an explicit mutability flag on a PendingIntent, while
            // older versions get FLAG_ONE_SHOT so the intent can be sent only once.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE)
            } else {
                contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT)
            }

            val mNotifyBuilder = NotificationCompat.Builder(this, "cmhelpapp")
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setStyle(NotificationCompat.BigTextStyle())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(contentIntent)
                .setContentInfo(notification.title)
                .setLargeIcon(icon)
                .setColor(Color.BLUE)
                .setLights(Color.BLUE, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.pushcmhelp)

            try {

                // The image address is looked up in the message data under this key, and a missing
                // or empty value keeps the big-text style.
                val imageUrl : String ?= data.get("http://banner.cmhilfe.de/pushcmhelp.png")

                // onMessageReceived runs off the main thread, so this blocking download does not
                // stall the UI.
                if (imageUrl != null && imageUrl.isNotEmpty()) {
                    //Creating URL
                    val url = URL(imageUrl)
                    //Getting bitmap from the url
                    val urlConnection : URLConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                    // use closes the stream and finally disconnects the HTTP connection even when
                    // decoding fails; an IOException drops the picture but the notification still
                    // goes out.
                    val bitmap = try {
                        urlConnection.inputStream.use { BitmapFactory.decodeStream(it) }
                    } finally {
                        (urlConnection as? HttpURLConnection)?.disconnect()
                    }
                    //Setting the bitmap to pushNotification object
                    val style: NotificationCompat.Style =
                        NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(notification.body)
                    mNotifyBuilder.setStyle(style)
                }
            }
            catch (e: IOException) {
                e.printStackTrace()
            }

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // ## Creating Notification Channels for Android Oreo 8.0 and higher ##
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // On Android 8.0 and later the channel, rather than the builder's lights,
                // vibration and priority, governs how the notification behaves.
                NotificationChannelHelper.prepare()
                val mChannel : NotificationChannel = NotificationChannelHelper.createChannel(getString(R.string.channel_id_notification))
                mChannel.description = getString(R.string.channel_id_description)

                NotificationChannelHelper.setShowBadge(mChannel)
                NotificationChannelHelper.enableLights(mChannel)
                NotificationChannelHelper.enableVibration(mChannel)
                NotificationChannelHelper.setLockscreenVisibility(mChannel)
                NotificationChannelHelper.setImportance(mChannel)

                // Android reads this pattern as alternating wait and vibrate durations in
                // milliseconds, starting with a wait.
                mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500);

                // Registering an existing channel id again only updates its name and description,
                // so vibration and other settings keep their first values.
                notificationManager.createNotificationChannel(mChannel)
            }
            // The fixed id 0 means each new message replaces the previous notification instead of
            // stacking.
            notificationManager.notify(0, mNotifyBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The refreshed token is only logged, not stored or sent.
        Log.d("TAG", "Refreshed token: $token")
    }
}
