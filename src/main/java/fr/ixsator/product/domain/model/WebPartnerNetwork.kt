/*
 * Pairs a network id and full name with its operator ids.
 */
package fr.ixsator.product.domain.model

data class WebPartnerNetwork(
    val id: Int,
    val operatorsIds: List<Int>,
    val fullName: String
)
