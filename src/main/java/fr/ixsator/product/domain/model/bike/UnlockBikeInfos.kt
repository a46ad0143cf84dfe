/*
 * Pairs a bike unlock code with a PIN code, both kept private.
 */
package fr.ixsator.product.domain.model.bike

data class UnlockBikeInfos(
    private val unlockCode: Int,
    private val pinCode: Int
)
