/*
 * Describes a ticket network; DEFAULT has id 0 and empty code, name and logo strings.
 */
package fr.ixsator.product.domain.model.ticketing

data class TicketNetwork(
    val networkId: Int = 0,
    val networkCode: String = "",
    val networkName: String = "",
    val networkLogo: String = ""
) {
    companion object {
        val DEFAULT = TicketNetwork()
    }
}
