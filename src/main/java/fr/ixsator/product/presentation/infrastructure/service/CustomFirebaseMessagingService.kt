/*
 * Receives push messages and, when notification permissions are granted, turns their data payload
 * into a tracking notification in the status bar; it also passes refreshed tokens to a
 * registration use case. Dependencies are injected in onCreate, and every handler relies on that
 * having run first. A message goes from onMessageReceived to handleDataMessage, which may send a
 * blocking broadcast and then picks the disruption or default path. Both paths build an intent to
 * MainActivity and end in buildAndPostNotification, which derives the pending intent and channel,
 * and postNotification, which creates the channel when missing and posts.
 */
package fr.ixsator.product.presentation.infrastructure.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tenbis.library.R
import fr.ixsator.product.data.infrastructure.extension.capitalizeWords
import fr.ixsator.product.data.translator.NotificationTranslator
import fr.ixsator.product.domain.BackgroundUseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.model.DisruptionNotificationDetails
import fr.ixsator.product.domain.model.TrackingNotificationData
import fr.ixsator.product.domain.model.TrackingNotificationType
import fr.ixsator.product.presentation.ProductApplication
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController
import fr.ixsator.product.presentation.view.activity.MainActivity
import javax.inject.Inject
import kotlin.random.Random

class CustomFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private val TAG = CustomFirebaseMessagingService::class.simpleName
    }

    @Inject
    lateinit var backgroundUseCaseFactory: BackgroundUseCaseFactory

    @Inject
    lateinit var notificationTranslator: NotificationTranslator

    @Inject
    lateinit var permissionListConverter: PermissionTypeToListConverter

    @Inject
    lateinit var permissionsController: PermissionsController

    @Inject
    lateinit var useCaseRunner: UseCaseRunner

    override fun onCreate() {
        super.onCreate()
        // Injection must happen here, before any callback reads the lateinit fields; otherwise
        // those reads throw UninitializedPropertyAccessException.
        injectDependencies()
    }

    /**
     * Called when message is received
     *
     * @param remoteMessage from
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(TAG, "From: ${remoteMessage.from}")
        // Check if message contains a notification payload.
        remoteMessage.notification?.let { notification ->
            Log.d(TAG, "Message Notification Body: ${notification.body}")
        }
        // Display notification if permission are granted
        if (permissionsController.hasAllPermissions(permissionListConverter.toPermissionList(PermissionType.NOTIFICATIONS))) {
            // Without notification permission the message is dropped entirely, including the
            // blocking broadcast sent from handleDataMessage.
            handleDataMessage(remoteMessage)
        }
    }

    /**
     * Called when a new token is generated
     *
     * @param token
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")

        // Run the use case to update the token
        val uc = backgroundUseCaseFactory.createTokenRegistrationUseCase(token)
        // The token is handed to a use case built for it and dispatched through the runner rather
        // than processed inline here.
        useCaseRunner.dispatch(uc)
    }

    /**
     * Handles messages that contain a data payload
     *
     * @param remoteMessage The RemoteMessage received from Firebase.
     */
    private fun handleDataMessage(remoteMessage: RemoteMessage) {
        // An empty data map, or data the translator turns into null, produces neither a broadcast
        // nor a notification.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: ${remoteMessage.data}")
            val data: TrackingNotificationData? = notificationTranslator.toTrackingNotificationData(remoteMessage.data)
            if (data != null) {
                when {
                    // A null type counts as not blocking; when blocking, the broadcast is sent in
                    // addition to the notification, not instead of it.
                    data.type?.blocking == true -> {
                        val intent = Intent("fr.ixsator.maas.BLOCKING_NOTIFICATION")
                        // A global broadcast with only an action string and no extras.
                        sendBroadcast(intent)
                    }
                }
                // A null type falls into else and gets the default notification.
                when (data.type) {
                    TrackingNotificationType.DISRUPTION -> showDisruptionNotification(remoteMessage, data)
                    else -> showDefaultNotification(remoteMessage, data)
                }
            }
        }
    }

    /**
     * Build and post a default notification
     *
     * @param remoteMessage from
     * @param data          to use
     */
    private fun showDefaultNotification(remoteMessage: RemoteMessage, data: TrackingNotificationData) {
        // The raw "default" payload entry, if present, is forwarded to MainActivity as-is without
        // parsing.
        val jsonElement = remoteMessage.data["default"]

        val notifyIntent = Intent(this, MainActivity::class.java)
        jsonElement?.let { json ->
            val bundle = Intent()
            // An Intent serves as a container for the extra and is nested under NOTIFICATION_DATA;
            // when the key is absent, no NOTIFICATION_DATA extra is set at all.
            bundle.putExtra("default", json)
            notifyIntent.putExtra("NOTIFICATION_DATA", bundle)
        }

        // CLEAR_TOP reuses an existing MainActivity and closes the activities above it.
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // No id is passed, so a random one is drawn and each default notification gets its own
        // slot and its own pending intent request code.
        buildAndPostNotification(data, notifyIntent)
    }

    /**
     * Build intent and post disruption notification
     *
     * @param remoteMessage from
     * @param data          to use
     */
    private fun showDisruptionNotification(remoteMessage: RemoteMessage, data: TrackingNotificationData) {
        // The title from the message's notification part replaces the one in data; it is an empty
        // string when the message has no notification payload.
        val newData = data.copy(title = remoteMessage.notification?.title ?: "")
        // json stays null when details are null, and then no NOTIFICATION_DATA extra is added.
        val json = newData.details?.let { notificationTranslator.serializeDisruptionDetails(it) }

        val notifyIntent = Intent(this, MainActivity::class.java)
        json?.let { jsonos ->
            val bundle = Intent()
            bundle.putExtra("disruption", jsonos)
            notifyIntent.putExtra("NOTIFICATION_DATA", bundle)
        }

        // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task, discarding existing
        // activities.
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // The id comes from the details id converted with toInt, so a later disruption with the
        // same id replaces the earlier notification and its pending intent. Missing details or id
        // give 0, so all such disruptions share one slot.
        buildAndPostNotification(newData, notifyIntent, (newData.details as DisruptionNotificationDetails?)?.id?.toInt() ?: 0)
    }

    /**
     * Build a notification channel and post a notification
     *
     * @param data from notification intent
     */
    private fun buildAndPostNotification(
        data: TrackingNotificationData,
        notifyIntent: Intent,
        notificationId: Int = Random.nextInt()
    ) {
        // notificationId doubles as the request code, so distinct ids yield distinct
        // PendingIntents, while a repeated id updates the extras of the existing one.
        val pendingIntent = PendingIntent.getActivity(this, notificationId, notifyIntent, pendingIntentFlags)

        // The capitalized type string, or the app name when the type is missing, is used as
        // channel id, channel name and builder channel id, so each notification type gets its own
        // channel.
        val title = data.type?.type?.capitalizeWords() ?: getString(R.string.app_name)

        // Create notification channel
        var channel: NotificationChannel? = null
        // Channels exist only from API 26; below that, channel stays null and NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = NotificationChannel(title, title, NotificationManager.IMPORTANCE_DEFAULT)
        }

        postNotification(pendingIntent, title, channel, data, notificationId)
    }

    /**
     * Build a notification and post it to the notification bar
     *
     * @param intent    to use as onClickIntent
     * @param title     of the notification channel
     * @param channel   to post the notification on
     * @param data      to display
     */
    private fun postNotification(
        intent: PendingIntent,
        title: String,
        channel: NotificationChannel?,
        data: TrackingNotificationData,
        notificationId: Int
    ) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        //Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel is created only when none with that id exists, so an existing channel
            // keeps its current settings.
            if (channel != null && notificationManager.getNotificationChannel(channel.id) == null) {
                notificationManager.createNotificationChannel(channel)
            }
        }

        // Sound and priority set on the builder affect only pre-O devices; from O, the channel
        // importance governs.
        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, title)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(this, R.color.black))
            .setContentTitle(data.title)
            .setContentText(data.text)
            .setAutoCancel(true)
            .setSound(notificationSoundUri)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(intent)

        val notification = notificationBuilder.build()

        Log.d(TAG, "id = $notificationId notification: $notification")
        // Posting with an id that is already shown updates that notification instead of adding
        // another.
        notificationManager.notify(notificationId /* ID of notification */, notification)
    }

    private val pendingIntentFlags: Int
        get() = when {
            // FLAG_IMMUTABLE exists only from API 23, and from API 31 a mutability flag is
            // required.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else -> PendingIntent.FLAG_UPDATE_CURRENT
        }

    /**
     * Injects required dependencies
     */
    private fun injectDependencies() {
        (application as ProductApplication).serviceComponent.injectCustomFirebaseMessagingService(this)
    }
}
