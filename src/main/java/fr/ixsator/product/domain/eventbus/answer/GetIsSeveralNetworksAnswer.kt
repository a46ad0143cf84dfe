/*
 * Data class carrying one Boolean flag that defaults to false when omitted.
 */
package fr.ixsator.product.domain.eventbus.answer

data class GetIsSeveralNetworksAnswer(
    val isSeveralNetworks: Boolean = false
)
