/*
 * Sends analytics events to a Matomo tracker, as one Matomo event for each parameter pair rather
 * than one for each call. The event name is the category, the parameter name is the action, and
 * the value is the Matomo event name.
 */
package fr.ixsator.product.presentation.infrastructure.analytic

import android.util.Log

import kotlin.Pair

import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

class MatomoEventTracker(private val tracker: Tracker) : EventTracker {

    companion object {
        private val TAG: String = MatomoEventTracker::class.java.name
    }

    override fun trackEvent(
        eventType: EventTracker.EventType,
        params: List<Pair<EventTracker.EventParameter, String>>
    ) {
        // An empty parameter list sends nothing to the tracker.
        params.forEach { pair ->
            Log.d(TAG, "Trying to register event ${pair.first.parameterName} with value ${pair.second}")
            TrackHelper.track().event(eventType.eventName, pair.first.parameterName)
                .name(pair.second)
                .with(tracker)
        }
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        // The tracker takes an opt-out flag, hence the negation
        tracker.setOptOut(!enabled)
    }
}
