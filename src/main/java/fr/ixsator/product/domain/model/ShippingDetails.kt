/*
 * Mutable holder of three nullable Int shipping values, each defaulting to zero.
 */
package fr.ixsator.product.domain.model

class ShippingDetails(
    var shippingUsedDate: Int? = 0,
    var nameIndicator: Int? = 0,
    var suspiciousActivity: Int? = 0
)
