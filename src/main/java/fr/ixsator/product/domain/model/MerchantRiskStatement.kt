/*
 * Holds mutable, nullable risk fields for a merchant and prints them with a hand-written toString.
 */
package fr.ixsator.product.domain.model

data class MerchantRiskStatement(
    var emailDeliveryAddress : String? = "",
    var deliveryTimeFrame: Int? = 0,
    var purchaseIndicator: Int? = 0,
    var shippingIndicator: Int? = 0
) {
    /**
     * Puts each field on its own line; null fields print as null.
     */
    override fun toString(): String {
        return "MerchantRiskStatement(emailDeliveryAddress=$emailDeliveryAddress,\n" +
            "deliveryTimeFrame=$deliveryTimeFrame,\n" +
            "purchaseIndicator=$purchaseIndicator,\n" +
            "shippingIndicator=$shippingIndicator)"
    }
}
