/*
 * Holds a partner's texts, image URLs, terms, payment and status settings, and its usage products
 * as a plain Serializable object, with no database annotations and no copy method.
 */
package fr.ixsator.product.data.database.model

import java.io.Serializable
import java.util.ArrayList

class PartnerSerializableObject : Serializable {

    var id = ""
    var code = ""
    var name = ""
    var description = ""

    var iconUrl = ""
    var imageUrl = ""
    var aboutPartner = ""

    var termsOfSalesLabel = ""
    var termsOfSalesText = ""
    var variousTermsLabel = ""
    var variousTermsText = ""
    var termsOfServiceLabel = ""
    var termsOfServiceText = ""

    var partnerPaymentTypeId = 0
    var allowGuestMode = false
    var useShoppingBasket = false
    var statusId = 0
    var isActive = false

    var serviceId = ""
    var usageProducts: ArrayList<UsageProductSerializableObject> = arrayListOf()
    /**
     * Starts true, unlike the other boolean flags here, which start false.
     */
    var isMainPartner = true
    var maxBasketItemAccepted: Int = 10

}
