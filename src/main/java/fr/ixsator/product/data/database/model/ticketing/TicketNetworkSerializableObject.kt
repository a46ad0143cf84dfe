/*
 * Immutable network value that Java serialization can write out; the data class supplies equals,
 * hashCode and copy.
 */
package fr.ixsator.product.data.database.model.ticketing

import java.io.Serializable

data class TicketNetworkSerializableObject(val networkId: Int,
                                           val networkCode: String,
                                           val networkName: String,
                                           val networkLogo: String) : Serializable
