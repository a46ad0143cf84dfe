/*
 * Parses server payment status strings; any unmatched string, including one with different casing,
 * becomes REFUSED.
 */
package fr.ixsator.product.domain.model.ticketing

enum class PaymentStatus(val serverValue: String) {
    PAYED("Payed"),
    WAITING("Waiting"),
    REFUSED("Refused");

    companion object {
        fun fromServer(serverValue: String): PaymentStatus =
            entries.firstOrNull { it.serverValue == serverValue } ?: REFUSED
    }
}
