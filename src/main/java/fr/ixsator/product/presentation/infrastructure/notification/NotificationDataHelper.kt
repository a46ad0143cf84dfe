/*
 * Reads notification data from an intent's extras in three shapes: a default extra holding a JSON
 * response whose body is itself JSON, a disruption extra holding the payload JSON directly, and
 * flat id and disruption_id extras. disruptionPayload tries these shapes in that order. The
 * boolean checks tell which shape an intent holds, and the navigator uses them to decide whether
 * to forward it.
 */
package fr.ixsator.product.presentation.infrastructure.notification

import android.content.Intent
import fr.ixsator.product.data.http.response.notification.DisruptionNotificationDetailsBody
import fr.ixsator.product.data.http.response.notification.DisruptionNotificationDetailsPayload
import fr.ixsator.product.data.http.response.notification.TrackingNotificationBody
import fr.ixsator.product.data.http.response.notification.TrackingNotificationResponse
import fr.ixsator.product.domain.json.JsonParser
import okhttp3.internal.toLongOrDefault

/**
 * Parses in two stages: first the default extra into a response, then that response's body string
 * into a tracking body.
 */
fun Intent.trackingNotificationBody(jsonParser: JsonParser): TrackingNotificationBody? {
    val notificationResponse = this.trackingNotificationResponse(jsonParser)
    return jsonParser.fromJson(
            notificationResponse?.body,
            TrackingNotificationBody::class.java
    )
}

fun Intent.trackingNotificationResponse(jsonParser: JsonParser): TrackingNotificationResponse? {
    return if (hasDefaultExtra()) {
        jsonParser.fromJson(
                getStringExtra(DEFAULT_KEY),
                TrackingNotificationResponse::class.java
        )
    } else null
}


fun Intent.disruptionPayload(jsonParser: JsonParser): DisruptionNotificationDetailsPayload? {
    return when {
        // When an intent carries both, the disruption extra wins over the default extra.
        hasExtra(DISRUPTION_KEY) -> jsonParser.fromJson(getStringExtra(DISRUPTION_KEY), DisruptionNotificationDetailsPayload::class.java)
        // The response body is parsed as a disruption body and copied into a payload. Null line
        // ids become an empty list and a null disruption id becomes an empty string.
        hasExtra(DEFAULT_KEY) -> {
            jsonParser
                    .fromJson(getStringExtra(DEFAULT_KEY), TrackingNotificationResponse::class.java)
                    ?.let { notificationResponse ->
                        jsonParser.fromJson(notificationResponse.body, DisruptionNotificationDetailsBody::class.java)
                    }
                    ?.let {
                        DisruptionNotificationDetailsPayload(
                                it.id,
                                it.disruptedLineIds.orEmpty(),
                                it.disruptionId.orEmpty()
                        )
                    }
        }
        else -> this.payloadFromExtras()
    }
}


/**
 * From disruptionPayload this is reached only when neither keyed extra exists. So the check below
 * can pass only through the flat id and disruption_id extras.
 */
fun Intent.payloadFromExtras(): DisruptionNotificationDetailsPayload? {
    val bundle = extras ?: return null
    return if (isDisruptionNotification()) {
        var id: Long = 0
        if (bundle.getString("id") != null) {
            // The id extra is read as a string. A missing or non-numeric value such as abc leaves
            // the id at 0.
            id = bundle.getString("id")!!.toLongOrDefault(0L)
        }
        // Flat extras carry no line list, so this payload always gets an empty one.
        val disruptedLineIds = listOf<Long>()
        val disruptionId = bundle.getString("disruption_id", "")
        DisruptionNotificationDetailsPayload(id, disruptedLineIds, disruptionId)
    } else {
        null
    }
}

fun Intent.isDisruptionNotification(): Boolean {
    val requiredKeys = listOf("id", "disruption_id")
    // Both keys must be in the extras. Either one alone falls through to the text check.
    val hasAllDisruptionKeys = requiredKeys.all {
        extras?.containsKey(it) == true
    }

    if (hasAllDisruptionKeys) return true

    // The default extra is searched as raw text for this fixed marker rather than parsed, so a
    // match depends on the exact escaping of the body inside the response JSON.
    val responseBodyDisruptionFlag = "\"type\\\":\\\"DISRUPTION"
    val stringExtra = getStringExtra(DEFAULT_KEY)
    val bodyIsDisruptionType = stringExtra?.contains(responseBodyDisruptionFlag) == true

    return if (bodyIsDisruptionType) true
    else false
}

const val DEFAULT_KEY = "default"
const val DISRUPTION_KEY = "disruption"

fun Intent.hasDefaultExtra(): Boolean {
    return hasExtra(DEFAULT_KEY)
}

fun Intent.hasDisruptionData(): Boolean {
    // Both sides are evaluated, and the result is true when either the disruption extra exists or
    // the intent passes the disruption check.
    return hasExtra(DISRUPTION_KEY) or isDisruptionNotification()
}

/**
 * The payload of a notification opened from the system tray: its data comes as a concrete data set
 * in the extras of the parcelled intent and is read as the disruption it announces.
 */
fun Intent.fromConcreteDatasetParcelable(jsonParser: JsonParser): DisruptionNotificationDetailsPayload? =
    disruptionPayload(jsonParser)

/**
 * A trip tracking notification carries its response in the "default" extra and is not a
 * disruption.
 */
fun Intent.isTripNotification(): Boolean = hasDefaultExtra() && !isDisruptionNotification()

fun getTrackingNotificationBody(intent: Intent, jsonParser: JsonParser): TrackingNotificationBody? =
    intent.trackingNotificationBody(jsonParser)
