/*
 * Sends analytics events to Firebase Analytics. Each parameter pair becomes a string entry in one
 * Bundle, keyed by the parameter's name, and that Bundle is logged under the event's name. If two
 * pairs share a parameter name, the later value replaces the earlier one.
 */
package fr.ixsator.product.presentation.infrastructure.analytic

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.Pair

class FirebaseEventTracker(private val firebaseAnalytics: FirebaseAnalytics) : EventTracker {

    override fun trackEvent(
        eventType: EventTracker.EventType,
        params: List<Pair<EventTracker.EventParameter, String>>
    ) {
        val bundle = Bundle()
        params.forEach { pair ->
            bundle.putString(pair.first.parameterName, pair.second)
        }
        firebaseAnalytics.logEvent(eventType.eventName, bundle)
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }

    fun setAppVersion(value: String) {
        // Saved as a user property under "app_version", not attached to any single event.
        firebaseAnalytics.setUserProperty("app_version", value)
    }

    companion object
}
