/*
 * Value pairing a transport mode's name and id with a sort order.
 */
package fr.ixsator.product.domain.model.media

data class OrderedTransportMode(
    val name: String,
    val modeId: Int,
    val order: Int
)
