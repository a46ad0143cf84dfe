/*
 * Pairs a server id with a key name, both read-only.
 */
package fr.ixsator.product.domain.model.fareprofile

data class FareProfile(
    val serverId: Int,
    val keyName: String,
)
