/*
 * Tracks at most one asynchronous trip at a time. startTracking fetches a push token, subscribes
 * through a use case and, on success, persists the trip. setTripResults schedules exact alarms for
 * stops. onReceive handles expiry and blocking-notification broadcasts. The fields tripKey
 * (non-null means tracking), currentTrip and alarmCount are shared by every path, and results
 * reach the rest of the app only as events posted on eventBus. The receiver is registered at
 * ON_CREATE and unregistered at ON_DESTROY, so the lifecycle methods only take effect once this
 * object observes a lifecycle.
 */
package fr.ixsator.product.presentation.controller

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.google.firebase.iid.FirebaseInstanceId

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.repository.AsyncTripDetailsRepository
import fr.ixsator.product.domain.repository.AsyncTripRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.infrastructure.service.TripTrackingStopWatchdogReceiver
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripEntity
import fr.ixsator.product.presentation.model.mapper.TripMapper
import fr.ixsator.product.presentation.model.type.BlockingNotification
import fr.ixsator.product.presentation.model.type.ErrorSubscribe
import fr.ixsator.product.presentation.model.type.ErrorUnsubscribe
import fr.ixsator.product.presentation.model.type.Following
import fr.ixsator.product.presentation.model.type.Outdated
import fr.ixsator.product.presentation.model.type.SuccessUnsubscribe
import fr.ixsator.product.presentation.model.type.TrackingUnavailable

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as the controller and as its own BroadcastReceiver, which is why registerReceiver is
 * passed this.
 */
class TripTrackingControllerImpl @Inject constructor(
    val context: Context,
    val useCaseFactory: UseCaseFactory,
    val tripMapper: TripMapper,
    private val asyncTripRepository: AsyncTripRepository,
    val asyncTripDetailsRepository: AsyncTripDetailsRepository,
    val userPreferences: UserPreferences,
    val eventBus: EventBus
) : BroadcastReceiver(), TripTrackingController, CoroutineScope {

    companion object {
        val TAG: String = TripTrackingControllerImpl::class.java.simpleName
    }

    /**
     * launch without an explicit context runs on the main thread, so fold callbacks write fields
     * on the same thread as onReceive and the lifecycle callbacks.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * True only between ON_RESUME and ON_PAUSE; it gates the blocking notification event.
     */
    private var isResumed = false
    var currentTrip: TripResultItem?
        private set
    var tripKey: String?
    private var alarmCount = 0

    init {
        // Restores the trip saved by startTracking, so a tracked trip survives re-creation of this
        // object.
        currentTrip = asyncTripRepository.getTrip()?.let { tripMapper.toAsynchronousTripEntity(it) }
        // tripKey is read through getLanguage but written through setThemeName in startTracking
        // and clearTracking; a non-null value makes isTracking true.
        tripKey = userPreferences.getLanguage()
    }

    /* ********** Notifications ********** */

    private fun showBlockingNotification() {
        // Posts nothing unless the activity is resumed, tripKey is set and currentTrip is an
        // AsynchronousTripEntity.
        if (isResumed && isTracking())
            getTrackingId()?.let { trackingId ->
                eventBus.post(BlockingNotification(trackingId))
            }
    }

    private fun cancelBlockingNotification() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels by id alone, with no tag.
        notificationManager.cancel(9)
    }

    private fun clearTracking() {
        asyncTripRepository.clear()
        // The details repository is cleared only while a tracking key is still held; the trip
        // repository is cleared in every case.
        if (tripKey !== null) {
            asyncTripDetailsRepository.clear()
        }
        userPreferences.setThemeName(null)
        tripKey = null
        currentTrip = null
    }

    /* ********** Stop watchdog ********** */

    private fun cancelWatchdogAlarms() {
        if (alarmCount > 0) {
            // The range is computed once, so decrementing alarmCount inside the loop does not
            // shorten it: with alarmCount 3 it cancels codes 42, 43 and 44 and ends at 0.
            for (index in 0 until alarmCount) {
                // The action, component and request code must match those used in setTripResults;
                // extras are not part of Intent matching, so no stop name is needed here.
                val alarmIntent = Intent(context, TripTrackingStopWatchdogReceiver::class.java).apply {
                    action = "fr.ixsator.maas.GET_OFF_STOP"
                }
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    42 + index,
                    alarmIntent,
                    pendingIntentFlags
                )

                alarmManager.cancel(pendingIntent)

                alarmCount--
            }
        }
    }

    /**
     * Each pair holds a stop name and a wall-clock time in epoch milliseconds. Earlier alarms are
     * cancelled first, and stop i gets request code 42 + i: three stops give 42, 43, 44 and
     * alarmCount 3.
     */
    override fun setTripResults(stopsToWatchOver: List<Pair<String, Long>>) {
        cancelWatchdogAlarms()
        stopsToWatchOver.forEachIndexed { index, it ->
            val alarmIntent = Intent(context, TripTrackingStopWatchdogReceiver::class.java).apply {
                action = "fr.ixsator.maas.GET_OFF_STOP"
                putExtra("EXTRA_STOP_NAME", it.first)
            }
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                42 + index,
                alarmIntent,
                pendingIntentFlags
            )

            // RTC_WAKEUP fires at wall-clock time it.second and wakes the device if it is asleep.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, it.second, pendingIntent)

            alarmCount++
        }
    }

    /**
     * FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same code, so the new stop
     * name extra is delivered. FLAG_IMMUTABLE is added from API 23 on.
     */
    private val pendingIntentFlags: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_CANCEL_CURRENT
        }

    /* ********** Broadcast receiver ********** */

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored.
        when (intent?.action) {
            "fr.ixsator.maas.BLOCKING_NOTIFICATION" -> {
                showBlockingNotification()
            }
            "fr.ixsator.maas.ALARM_TRIP_EXPIRED" -> {
                // This local shadows the field. It is compared with currentTrip's tripKey, not
                // with the field, which holds the server tracking token.
                val tripKey = intent?.getStringExtra("EXTRA__EXPIRED_TRIP_KEY")
                tripKey?.let {
                    Log.d(TAG, "Received termination signal for $tripKey")

                    // Outdated is posted even when the expired key is not the current trip; local
                    // state is cleared only on a match, and no unsubscription is sent.
                    val event = Outdated(tripKey)
                    (currentTrip as? AsynchronousTripEntity)?.takeIf {
                        it.tripKey == tripKey
                    }?.let {
                        cancelBlockingNotification()
                        clearTracking()
                    }

                    eventBus.post(event)
                }
            }
        }
    }

    /* ********** Lifecycle ********** */

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onMainActivityCreated() {
        val filter = IntentFilter("fr.ixsator.maas.ALARM_TRIP_EXPIRED")
        filter.addAction("fr.ixsator.maas.BLOCKING_NOTIFICATION")
        // From API 33 the receiver is registered as not exported, so other apps cannot send it
        // these actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, filter)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onMainActivityResumed() {
        isResumed = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onMainActivityPaused() {
        isResumed = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onMainActivityDestroyed() {
        // Pairs with the registration at ON_CREATE; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        context.unregisterReceiver(this)
    }

    /* ********** Trip tracking ********** */

    override fun isTracking(): Boolean = tripKey !== null

    override fun startTracking(tripResultItem: TripResultItem, trackingAvailabilityPendingIntent: PendingIntent) {
        // Ends any running tracking without posting success or error events; that unsubscription
        // runs asynchronously and may finish after the new subscription starts.
        endCurrentTracking(false, false)

        // Throws ClassCastException for any other TripResultItem type.
        val asyncTripEntity = tripResultItem as AsynchronousTripEntity

        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { getInstanceIdTask ->
            if (getInstanceIdTask.isSuccessful) {
                launch {
                    // Falls back to an empty token when the task result is null.
                    val subscribeSeveralTripsUseCase = useCaseFactory.subscribeToTrip(
                        getInstanceIdTask.result?.token ?: "",
                        asyncTripEntity.apiKey,
                        asyncTripEntity.planTripType.tripGroupResultType,
                        asyncTripEntity.tripIndex
                    )
                    val result = subscribeSeveralTripsUseCase.runWithDispatcher()
                    // NO_CONTENT maps to TrackingUnavailable; every other error code is reported
                    // as ErrorSubscribe with the entity's key.
                    result.foldSuspend({ error ->
                        eventBus.post(
                            if (error.statusCodeType == StatusCodeType.NO_CONTENT) {
                                TrackingUnavailable.INSTANCE
                            } else {
                                ErrorSubscribe(asyncTripEntity.tripKey, error.statusCodeType)
                            }
                        )
                    }, { trackingToken: String ->
                        currentTrip = tripResultItem
                        // The token returned by the server becomes tripKey; events keep using the
                        // entity's own tripKey as the tracking id.
                        tripKey = trackingToken
                        userPreferences.setThemeName(tripKey)
                        (currentTrip as AsynchronousTripEntity).run {
                            (tripMapper.asyncTripEntityToAsyncTrip(this)).also {
                                // Saved so the init block can restore it.
                                asyncTripRepository.save(it)
                            }
                        }
                        eventBus.post(Following(asyncTripEntity.tripKey))
                    })
                }
            } else {
                Log.e(TAG, "getInstanceId failed", getInstanceIdTask.exception)
                // A failed token fetch is reported as REQUEST_ERROR without calling the server.
                eventBus.post(ErrorSubscribe(asyncTripEntity.tripKey, StatusCodeType.REQUEST_ERROR))
            }
        }
    }

    /**
     * success only decides whether result events are posted. skipUnsubscription clears local state
     * at once instead of waiting for the server.
     */
    override fun endCurrentTracking(success: Boolean, skipUnsubscription: Boolean) {
        // Quit process if not tracking
        tripKey?.let {
            // Quit process if no server unsubscription is needed
            if (skipUnsubscription) {
                if (success) {
                    eventBus.post(SuccessUnsubscribe.INSTANCE)
                }

                cancelWatchdogAlarms()
                cancelBlockingNotification()
                clearTracking()
                // Non-local return from the inline let, which ends endCurrentTracking.
                return
            }

            launch {
                val unsubscribeUseCase = useCaseFactory.unsubscribeToTrip(it)
                val result = unsubscribeUseCase.runWithDispatcher()
                // On failure nothing is cleared, so tripKey stays set and isTracking stays true.
                result.foldSuspend({
                    if (success) {
                        eventBus.post(ErrorUnsubscribe.INSTANCE)
                    }
                }, {
                    if (success) {
                        eventBus.post(SuccessUnsubscribe.INSTANCE)
                    }

                    cancelWatchdogAlarms()
                    cancelBlockingNotification()
                    clearTracking()
                })
            }
        }
    }

    override fun getTrackingId(): String? {
        // Returns the entity's key, not the tripKey field.
        return (currentTrip as? AsynchronousTripEntity)?.tripKey
    }

    override fun refreshTracking() {
        tripKey?.let {
            launch {
                val result = useCaseFactory.refreshTripTracking(it).runWithDispatcher()
                result.foldSuspend({
                    // Error codes other than NO_CONTENT are dropped silently.
                    if (it.statusCodeType == StatusCodeType.NO_CONTENT) {
                        eventBus.post(TrackingUnavailable.INSTANCE)
                    }
                }, {
                    // The success value is mapped to section entities; nothing is posted when
                    // currentTrip is not an AsynchronousTripEntity.
                    getTrackingId()?.let { trackingId ->
                        eventBus.post(Following(trackingId, tripMapper.toTripTrackingSectionEntities(it)))
                    }
                })
            }
        }
    }
}
