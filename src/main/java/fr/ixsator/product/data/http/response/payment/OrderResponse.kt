/*
 * Describes an order payload read from JSON with Gson. Each property is bound to the JSON key
 * named in its SerializedName. The nested customer, shipping, account and previous-authorization
 * objects are parsed into their own response classes. Every field is a var, so the object can be
 * filled or changed after parsing.
 */
package fr.ixsator.product.data.http.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults. The JSON key customData fills customDataResponse. As a data
 * class it compares by value across all fields.
 */
data class OrderResponse(
        @SerializedName("orderId") var orderId : String = "",
        @SerializedName("amount") var amount : Double = 0.0,
        @SerializedName("currency") var currency : String = "",
        @SerializedName("description") var description : String = "",
        @SerializedName("email") var email : String = "",
        @SerializedName("firstName") var firstName : String = "",
        @SerializedName("lastName") var lastName : String = "",
        @SerializedName("paymentProduct") var paymentProduct : String = "",
        @SerializedName("customData") var customDataResponse : MutableMap<String, String> = mutableMapOf(),
        @SerializedName("cardToken") var cardToken : String? = "",
        @SerializedName("operation") var operation : String? = "",
        @SerializedName("creationDate") var creationDate : String? = "",
        @SerializedName("attempts") var attempts : Int? = 0,
        @SerializedName("decimals") var decimals : Int? = 0,
        @SerializedName("customerId") var customerId : String? = "",
        @SerializedName("language") var language : String? = "",
        @SerializedName("gender") var gender : String? = "",
        @SerializedName("customer") var customer : CustomerInfoResponse? = CustomerInfoResponse(),
        @SerializedName("shippingAdress") var shippingAdress : ShippingAdressInfoResponse? = ShippingAdressInfoResponse(),
        @SerializedName("accountInfo") var accountInfo : AccountInfoResponse? = AccountInfoResponse(),
        @SerializedName("previousAuthInfo") var previousAuthInfo : PreviousAuthInfoResponse? = PreviousAuthInfoResponse()
)
