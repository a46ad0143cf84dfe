/*
 * Lists the trip problems a user can report, each with an id, an icon and a label for display.
 * Each server name is read from the domain TripEventType entry with the same name. So both enums
 * send the same strings, and a renamed value on the domain side carries through here.
 */
package fr.ixsator.product.presentation.model.crowdsourcing

import fr.ixsator.product.R

enum class TripEventType(
    override val id: Int,
    override val serverName: String,
    override val resIcon: Int,
    override val resLabel: Int
) : CrowdsourcingEventType {
    CROWDED(
        id = 0,
        serverName = fr.ixsator.product.domain.model.crowdsourcing.TripEventType.CROWDED.serverName,
        resIcon = R.drawable.ic_crowdsourcing_trip_crowded,
        resLabel = R.string.crowdsourcing_reason_crowded
    ),
    MISSING_SCHEDULE(
        id = 1,
        serverName = fr.ixsator.product.domain.model.crowdsourcing.TripEventType.MISSING_SCHEDULE.serverName,
        resIcon = R.drawable.ic_crowdsourcing_trip_missing,
        resLabel = R.string.crowdsourcing_reason_missing_vehicle
    ),
    WRONG_SCHEDULE(
        id = 2,
        serverName = fr.ixsator.product.domain.model.crowdsourcing.TripEventType.WRONG_SCHEDULE.serverName,
        resIcon = R.drawable.ic_crowdsourcing_trip_wrong_vehicle,
        resLabel = R.string.crowdsourcing_reason_wrong_schedule
    );

    /**
     * Unmatched input falls back to MISSING_SCHEDULE, the entry with id 1, not the first entry.
     * fromId(0) gives CROWDED, but fromId(9) gives MISSING_SCHEDULE.
     */
    companion object {
        /**
         * Returns the trip event type corresponding to the given id
         */
        fun fromId(id: Int): TripEventType =
            values().firstOrNull { it.id == id } ?: MISSING_SCHEDULE

        /**
         * Returns the trip event type corresponding to the given server name
         */
        fun fromServerName(serverName: String): TripEventType =
            values().firstOrNull { it.serverName == serverName } ?: MISSING_SCHEDULE
    }
}
