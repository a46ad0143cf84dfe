/*
 * Lists the kinds of stop problem a user can report, a stop in the wrong place or damaged
 * equipment, each with an id, a server name, an icon and a label.
 */
package fr.ixsator.product.presentation.model.crowdsourcing

import fr.ixsator.product.R

enum class StopEventType(
    override val id: Int,
    override val serverName: String,
    override val resIcon: Int,
    override val resLabel: Int
) : CrowdsourcingEventType {
    MISPLACED_STOP(
        id = 0,
        serverName = "StopPosition",
        resIcon = R.drawable.ic_crowdsourcing_stop_location,
        resLabel = R.string.crowdsourcing_reason_misplaced_stop
    ),
    DAMAGED_EQUIPMENT(
        id = 1,
        serverName = "StopEquipment",
        resIcon = R.drawable.ic_crowdsourcing_stop_equipment,
        resLabel = R.string.crowdsourcing_reason_damaged_equipment
    );

    /**
     * An unknown id or server name falls back to MISPLACED_STOP rather than null, so fromId(2)
     * returns MISPLACED_STOP.
     */
    companion object {
        /**
         * Returns the stop event type corresponding to the given id
         */
        fun fromId(id: Int): StopEventType =
            values().firstOrNull { it.id == id } ?: MISPLACED_STOP

        /**
         * Returns the stop event type corresponding to the given server name
         */
        fun fromServerName(serverName: String): StopEventType =
            values().firstOrNull { it.serverName == serverName } ?: MISPLACED_STOP
    }
}
