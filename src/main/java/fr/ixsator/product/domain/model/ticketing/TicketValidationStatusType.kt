/*
 * Lists validation status kinds, each with a numeric id and an offline flag.
 */
package fr.ixsator.product.domain.model.ticketing

enum class TicketValidationStatusType(val id: Int, val isOffline: Boolean) {
    ONLINE(0,false),
    OFFLINE(1, true),
    OFFLINE_INTERCHANGE(2, true),
    ;
    companion object {
        fun fromId(id: Int): TicketValidationStatusType {
            // Unknown ids fall back to ONLINE.
            return TicketValidationStatusType.values().find { it.id == id }?: ONLINE
        }
    }
}
