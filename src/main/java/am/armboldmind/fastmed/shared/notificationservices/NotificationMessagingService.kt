/*
 * Turns Firebase Cloud Messaging events into app state and system notifications. A new
 * registration token is stored in shared preferences under Constants.DEVICE_TOKEN. Each data
 * message supplies a title, body and type from its data map. These become a notification that
 * opens SplashScreenActivity. HomeActivity is then signalled through a shared LiveData so its
 * notification count can refresh. On Android O and later a high-importance channel is created
 * before each post, while older versions build the notification with NotificationCompat.
 */
package am.armboldmind.fastmed.shared.notificationservices

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.enums.NotificationsEnum
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.splashScreenActivity.SplashScreenActivity

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class NotificationMessagingService : FirebaseMessagingService() {
    /**
     * Rebuilt at the start of each callback, so neither callback depends on the other having run
     * first.
     */
    private lateinit var mShared: SharedPreferencesHelper
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        mShared = SharedPreferencesHelper(applicationContext)
        mShared.setStringSharedPreferences(Constants.DEVICE_TOKEN, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        mShared = SharedPreferencesHelper(applicationContext)
        sendNotification(
            remoteMessage.data[Constants.NOTIFICATION_TITLE],
            remoteMessage.data[Constants.NOTIFICATION_DESCRIPTION],
            remoteMessage.data[Constants.NOTIFICATION_TYPE]
        )
        // postValue is used because this callback runs off the main thread; observers receive the
        // value on the main thread.
        HomeActivity.mUpdateNotificationsCountLiveData.postValue(true)
    }

    private fun sendNotification(title: String?, textBody: String?, type: String?) {
        val intent = Intent(
            applicationContext,
            SplashScreenActivity::class.java
        )
        // A missing type makes both comparisons false and sends 0, so the splash screen always
        // finds an int extra.
        if (type?.toInt() == NotificationsEnum.PRESCRIPTION.getInt()) {
            intent.putExtra(
                Constants.NOTIFICATION_TYPE,
                NotificationsEnum.PRESCRIPTION.getInt()
            )
        } else if (type?.toInt() == NotificationsEnum.MESSAGE.getInt()) {
            intent.putExtra(
                Constants.NOTIFICATION_TYPE,
                NotificationsEnum.MESSAGE.getInt()
            )
        } else {
            intent.putExtra(Constants.NOTIFICATION_TYPE, 0)
        }
        // Keeps the low 32 bits of the millisecond clock, so the id may be negative; messages a
        // millisecond apart get separate notifications.
        val mNotificationId = System.currentTimeMillis().toInt()
        // Tapping opens the splash screen, which receives the type extra. The notification's id is
        // the request code, so each message gets its own intent with its own extras; FLAG_ONE_SHOT
        // lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            mNotificationId,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The channel id is fixed, so after the first call Android only updates its name and
            // description. The settings screen then shows the latest message's title, while
            // lights, vibration and importance keep their first values.
            val channel = NotificationChannel("Fast Med Chanel 1", title, importance)
            channel.description = textBody
            channel.enableLights(true)
            channel.lightColor = resources.getColor(R.color.colorPrimary)
            channel.setShowBadge(true)
            channel.enableVibration(true)

            // Alternating off/on durations in milliseconds, starting with a 100 ms delay.
            channel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager.createNotificationChannel(channel)
            val mBuilder = Notification.Builder(this, "Fast Med Chanel 1")
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_notification)
                .setShowWhen(true)
            val bigTextStyle = Notification.BigTextStyle()
            notificationManager.notify(
                mNotificationId,
                mBuilder.setStyle(bigTextStyle.bigText(textBody))
                    .setColor(resources.getColor(R.color.colorPrimary))
                    .setContentTitle(title)
                    .setContentText(textBody)
                    .setContentIntent(pendingIntent)
                    .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                    .setAutoCancel(true)
                    .build()
            )
        } else {
            // Below O there are no channels, so vibration, colour and style are set only on the
            // builder, here with an even 1000 ms pattern.
            val mBuilder = NotificationCompat.Builder(this)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_notification)
                .setShowWhen(true)
            val bigTextStyle = NotificationCompat.BigTextStyle()
            notificationManager.notify(
                mNotificationId,
                mBuilder.setStyle(bigTextStyle.bigText(textBody))
                    .setColor(resources.getColor(R.color.colorPrimary))
                    .setContentTitle(title)
                    .setContentText(textBody)
                    .setContentIntent(pendingIntent)
                    .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                    .setAutoCancel(true)
                    .build()
            )
        }
    }
}
