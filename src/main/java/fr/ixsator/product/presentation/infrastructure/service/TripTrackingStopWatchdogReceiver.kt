/*
 * Posts a notification telling the user that a tracked trip is approaching a stop. The stop name
 * comes from the received intent's "EXTRA_STOP_NAME" extra, and the stop offset comes from an
 * integer resource. Tapping the notification opens MainActivity through a one-shot PendingIntent.
 * On Android O and later, a channel whose id is the app name is created the first time it is
 * missing. Every notification uses id 9, so a new one replaces one still showing.
 */
package fr.ixsator.product.presentation.infrastructure.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.tenbis.library.R
import fr.ixsator.product.presentation.view.activity.MainActivity

class TripTrackingStopWatchdogReceiver : BroadcastReceiver() {

    /**
     * FLAG_IMMUTABLE only exists from API 23 (M), so older versions get FLAG_ONE_SHOT alone.
     * One-shot means the PendingIntent can be sent once only.
     */
    fun getPendingIntentFlags() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_ONE_SHOT
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent posts nothing, since the stop name is read from it.
        intent ?: return

        val notificationOpeningIntent = PendingIntent.getActivity(
            context,
            4,
            Intent(context, MainActivity::class.java).apply {
                putExtra("NOTIFICATION_DATA", Intent())
            },
            getPendingIntentFlags()
        )

        context?.let { ctx ->
            val name = ctx.getString(R.string.app_name)
            val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // The app name string serves as the channel id here and in the channel lookup below,
            // so the notification lands in that channel on O and later.
            val notification = NotificationCompat.Builder(ctx, name)
                .setSmallIcon(R.drawable.ic_trip_tracking_stop_notification)
                .setContentTitle(ctx.getString(R.string.trip_tracking_stop_approaching_notification_title))
                .setContentText(
                    ctx.getString(
                        R.string.trip_tracking_stop_approaching_notification_text,
                        ctx.resources.getInteger(R.integer.current_trip_offset_in_stops),
                        intent.getStringExtra("EXTRA_STOP_NAME").orEmpty()
                    )
                )
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(notificationOpeningIntent)

            val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT

                // The lookup keeps the channel from being recreated on every broadcast. "Trip
                // Follow" is only the name the user sees; the id stays the app name.
                if (manager.getNotificationChannel(name) == null) {
                    val mChannel = NotificationChannel(name, "Trip Follow", importance)
                    manager.createNotificationChannel(mChannel)
                }
            }

            // Fixed id 9: when a second stop alert arrives, it replaces the first one if the user
            // has not dismissed it.
            manager.notify(9, notification.build())
        }
    }

    companion object
}
