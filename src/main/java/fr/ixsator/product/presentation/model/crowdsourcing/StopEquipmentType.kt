/*
 * Lists the pieces of stop equipment a user can report as faulty, each with an id, a server name,
 * an icon and a label. Unlike the other event types here, its lookups return null when nothing
 * matches, so callers must handle a missing result.
 */
package fr.ixsator.product.presentation.model.crowdsourcing

import fr.ixsator.product.R

enum class StopEquipmentType(
    override val id: Int,
    override val serverName: String,
    override val resIcon: Int,
    override val resLabel: Int
) : CrowdsourcingEventType {
    ELEVATOR(
        id = 0,
        serverName = "Lift",
        resIcon = R.drawable.ic_crowdsourcing_elevator,
        resLabel = R.string.crowdsourcing_stop_equipment_elevator
    ),
    ESCALATOR(
        id = 1,
        serverName = "Escalator",
        resIcon = R.drawable.ic_crowdsourcing_escalator,
        resLabel = R.string.crowdsourcing_stop_equipment_escalator
    ),
    TICKET_MACHINE(
        id = 2,
        serverName = "TicketMachine",
        resIcon = R.drawable.ic_crowdsourcing_ticket_machine,
        resLabel = R.string.crowdsourcing_stop_equipment_ticket_machine
    ),
    BILLBOARD(
        id = 3,
        serverName = "Billboard",
        resIcon = R.drawable.ic_crowdsourcing_billboard,
        resLabel = R.string.crowdsourcing_stop_equipment_billboard
    ),
    /**
     * Uses the waiting-room icon and label resources, while its server name is BusShelter.
     */
    BUS_SHELTER(
        id = 4,
        serverName = "BusShelter",
        resIcon = R.drawable.ic_crowdsourcing_waiting_room,
        resLabel = R.string.crowdsourcing_stop_equipment_waiting_room
    );

    /**
     * Lookups compare the id or serverName exactly. fromId(5) and fromServerName("lift") both give
     * null, because no entry has id 5 and the name comparison is case-sensitive.
     */
    companion object {
        /**
         * Returns the stop equipment type corresponding to the given id
         */
        fun fromId(id: Int): StopEquipmentType? =
            values().firstOrNull { it.id == id }

        /**
         * Returns the stop equipment type corresponding to the given server name
         */
        fun fromServerName(serverName: String): StopEquipmentType? =
            values().firstOrNull { it.serverName == serverName }
    }
}
