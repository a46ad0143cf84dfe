/*
 * Gson-mapped account payload with customer, purchase, payment and shipping sections, each built
 * up front so that a missing JSON key leaves an empty object, not null.
 */
package fr.ixsator.product.data.http.response.payment

import com.google.gson.annotations.SerializedName

class AccountInfoResponse
    (
        @SerializedName("customer")
        var customer: CustomerDetailsResponse? = CustomerDetailsResponse(),

        @SerializedName("purchase")
        var purchase: PurchaseDetailsRseponse? = PurchaseDetailsRseponse(),

        @SerializedName("payment")
        var payment: PaymentDetailsResponse? = PaymentDetailsResponse(),

        @SerializedName("shipping")
        var shipping: ShippingDetailsResponse? = ShippingDetailsResponse()
)
