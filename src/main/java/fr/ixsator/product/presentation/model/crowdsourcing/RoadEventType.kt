/*
 * Lists the kinds of road event a user can report, each with a numeric id, the name exchanged with
 * the server, a list icon, a map overlay icon and a label. The companion lookups turn a stored id
 * or a server name back into an entry, and fall back to ROADWORKS when nothing matches.
 */
package fr.ixsator.product.presentation.model.crowdsourcing

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixsator.product.R

enum class RoadEventType(
    override val id: Int,
    override val serverName: String,
    @DrawableRes override val resIcon: Int,
    @DrawableRes val resMapIcon: Int,
    @StringRes override val resLabel: Int
) : CrowdsourcingEventType {
    ROADWORKS(
        id = 0,
        serverName = "RoadWorks",
        resIcon = R.drawable.ic_crowdsourcing_roadworks,
        resMapIcon = R.drawable.ic_overlay_map_event_roadworks,
        resLabel = R.string.crowdsourcing_reason_roadworks
    ),
    ACCIDENT(
        id = 1,
        serverName = "Accident",
        resIcon = R.drawable.ic_crowdsourcing_road_accident,
        resMapIcon = R.drawable.ic_overlay_map_event_accident,
        resLabel = R.string.crowdsourcing_reason_accident
    ),
    TRAFFIC(
        id = 2,
        serverName = "AbnormalTraffic",
        resIcon = R.drawable.ic_crowdsourcing_traffic,
        resMapIcon = R.drawable.ic_overlay_map_event_traffic,
        resLabel = R.string.crowdsourcing_reason_traffic
    );

    /**
     * Both lookups scan the entries in declared order and return ROADWORKS when nothing matches.
     * For example, fromId(7) and fromServerName("accident") both give ROADWORKS, because no id is
     * 7 and the name comparison is case-sensitive.
     */
    companion object {
        /**
         * Returns the road event type corresponding to the given id
         */
        fun fromId(id: Int): RoadEventType =
            values().firstOrNull { it.id == id } ?: ROADWORKS

        /**
         * Returns the road event type corresponding to the given server name
         */
        fun fromServerName(serverName: String): RoadEventType =
            values().firstOrNull { it.serverName == serverName } ?: ROADWORKS
    }
}
