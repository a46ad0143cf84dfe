/*
 * Identifies a network by its name, code and numeric id.
 */
package fr.ixsator.product.domain.model

data class Network(
        val networkName: String,
        val networkCode: String,
        val networkId: Int
)
