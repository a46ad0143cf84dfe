/*
 * Data class pairing a keyName with an untyped chosenNetworks list.
 */
package fr.ixsator.product.domain.eventbus.answer

data class GetFareProfileAnswer(
    val keyName: String,
    val chosenNetworks: List<*>
)
