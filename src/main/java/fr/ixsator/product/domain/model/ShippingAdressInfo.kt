/*
 * Mutable shipping address holder; every field is nullable and starts as empty text.
 */
package fr.ixsator.product.domain.model

class ShippingAdressInfo(
    var firstName: String? = "",
    var lastName: String? = "",
    var streetAddress: String? = "",
    var streetAddress2: String? = "",
    var city: String? = "",
    var zipCode: String? = "",
    var country: String? = ""
)
