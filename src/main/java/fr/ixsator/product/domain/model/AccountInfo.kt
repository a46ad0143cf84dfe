/*
 * Mutable holder of four detail objects, each defaulting to a new instance but nullable.
 */
package fr.ixsator.product.domain.model

class AccountInfo(
    var customer: CustomerDetails? = CustomerDetails(),
    var purchase: PurchaseDetails? = PurchaseDetails(),
    var payment: PaymentDetails? = PaymentDetails(),
    var shipping: ShippingDetails? = ShippingDetails()
)
