/*
 * Builds TrackingNotificationData from a push notification's key/value map through the injected
 * JsonParser, and serializes disruption details back to JSON. When the map has a "default" entry,
 * its value is parsed as a response whose body string is itself JSON, so it is parsed a second
 * time. The type in that body decides which details are built. Without that entry, only a flat-map
 * disruption notification is recognised. A null from the parser, or a missing id, makes the result
 * null.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.http.response.notification.DisruptionNotificationDetailsBody
import fr.ixsator.product.data.http.response.notification.DisruptionNotificationDetailsPayload
import fr.ixsator.product.data.http.response.notification.TrackingNotificationBody
import fr.ixsator.product.data.http.response.notification.TrackingNotificationDetailsResponse
import fr.ixsator.product.data.http.response.notification.TrackingNotificationResponse
import fr.ixsator.product.domain.json.JsonParser
import fr.ixsator.product.domain.model.DelayBelowThresholdDetails
import fr.ixsator.product.domain.model.DisruptionNotificationDetails
import fr.ixsator.product.domain.model.TrackingNotificationData
import fr.ixsator.product.domain.model.TrackingNotificationDetails
import fr.ixsator.product.domain.model.TrackingNotificationType
import fr.ixsator.product.domain.model.TrackingNotificationType.DELAY_BELOW_THRESHOLD
import fr.ixsator.product.domain.model.TrackingNotificationType.DISRUPTION

import javax.inject.Inject

class NotificationTranslator @Inject constructor(private val jsonParser: JsonParser) {

    fun toTrackingNotificationData(notificationKeyValueData: Map<String, String>): TrackingNotificationData? {
        return if (notificationKeyValueData.containsKey(DEFAULT_KEY)) {
            // The elvis return exits the whole function when the default payload does not parse.
            val trackingNotificationResponse = jsonParser.fromJson(notificationKeyValueData[DEFAULT_KEY], TrackingNotificationResponse::class.java) ?: return null
            val trackingNotificationBody = jsonParser.fromJson(
                trackingNotificationResponse.body,
                TrackingNotificationBody::class.java
            ) ?: return null

            val type = TrackingNotificationType.fromServerValue(trackingNotificationBody.type)
            // For disruptions, the details come from parsing the raw body string again as
            // DisruptionNotificationDetailsBody, not from the body's details field. If that second
            // parse gives null, the notification is still built, with null details.
            val details = if (type == DISRUPTION) {
                toDisruptionNotificationDetails(trackingNotificationResponse.body)
            } else {
                // Only DELAY_BELOW_THRESHOLD gets details on this path. Any other type, including
                // a null one, gets null details.
                toTrackingNotificationDetails(trackingNotificationBody.details, type)
            }
            TrackingNotificationData(
                trackingNotificationResponse.title,
                trackingNotificationBody.text,
                type,
                details
            )
        } else {
            // Without a "default" payload, only disruption notifications sent as flat key/values are supported
            notificationKeyValueData["type"]?.let {
                // Only DISRUPTION is handled here. Any other or unknown type makes the let yield
                // null, and the elvis after the let then returns null from the function.
                return@let when (TrackingNotificationType.fromServerValue(it)) {
                    DISRUPTION -> {
                        // A missing or non-numeric id makes the body null, and this return exits
                        // toTrackingNotificationData directly, not just the let.
                        val disruptionBody = toDisruptionNotificationBody(notificationKeyValueData) ?: return null
                        // Flat keys carry no title, so the title is empty. The line id list is
                        // always empty because toDisruptionNotificationBody never fills it.
                        return TrackingNotificationData(
                            title = "",
                            text = disruptionBody.text,
                            type = disruptionBody.type,
                            details = DisruptionNotificationDetails(
                                id = disruptionBody.id,
                                disruptedLineIds = disruptionBody.disruptedLineIds ?: emptyList(),
                                disruptionId = disruptionBody.disruptionId ?: ""
                            )
                        )
                    }
                    else -> null
                }
            } ?: return null
        }
    }

    /**
     * A null from the parser gives null. Missing line ids become an empty list, and a missing
     * disruption id becomes an empty string.
     */
    fun toDisruptionNotificationDetails(disruptionDetails: String?): DisruptionNotificationDetails? {
        val detailsBody: DisruptionNotificationDetailsBody =
            jsonParser.fromJson(disruptionDetails, DisruptionNotificationDetailsBody::class.java)
            ?: return null
        return DisruptionNotificationDetails(
            id = detailsBody.id,
            disruptedLineIds = detailsBody.disruptedLineIds ?: emptyList(),
            disruptionId = detailsBody.disruptionId ?: ""
        )
    }

    private fun toTrackingNotificationDetails(
        response: TrackingNotificationDetailsResponse?,
        type: TrackingNotificationType?
    ): TrackingNotificationDetails? {
        return if (type != DELAY_BELOW_THRESHOLD || response == null) {
            null
        } else DelayBelowThresholdDetails(response.sectionIndex)
    }

    /**
     * The cast throws ClassCastException for any details that are not
     * DisruptionNotificationDetails, so only disruption details may be passed. The payload carries
     * the same three fields that toDisruptionNotificationDetails reads.
     */
    fun serializeDisruptionDetails(details: TrackingNotificationDetails): String? =
        (details as DisruptionNotificationDetails).let { disruptionDetails ->
        jsonParser.toJson(
            DisruptionNotificationDetailsPayload(
                id = disruptionDetails.id,
                disruptedLineIds = disruptionDetails.disruptedLineIds,
                disruptionId = disruptionDetails.disruptionId
            )
        )
    }

    /**
     * Reads the flat keys "id", "disruption_id" and "text". For example, {"id": "42", "text":
     * "Line closed"} gives id 42, disruptionId "" and that text. {"id": "abc"} gives null, because
     * toLongOrNull fails and the elvis returns null.
     */
    fun toDisruptionNotificationBody(map: Map<String, String>): DisruptionNotificationDetailsBody? {
        return DisruptionNotificationDetailsBody(
            id = map["id"]?.toLongOrNull() ?: return null,
            disruptedLineIds = emptyList(),
            disruptionId = map["disruption_id"] ?: "",
            type = DISRUPTION,
            text = map["text"] ?: "",
        )
    }

    companion object {
        /**
         * Key of the map entry that holds the full JSON notification payload.
         */
        private const val DEFAULT_KEY = "default"
    }
}
