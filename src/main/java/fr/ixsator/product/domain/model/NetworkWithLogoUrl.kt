/*
 * Pairs a network with an optional logo URL; equality is by reference.
 */
package fr.ixsator.product.domain.model

class NetworkWithLogoUrl(
    val network: Network,
    val logoUrl : String?)
