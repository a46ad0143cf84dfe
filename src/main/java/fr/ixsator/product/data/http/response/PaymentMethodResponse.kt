/*
 * Gson model of one stored payment card, mapping JSON keys such as pan and token onto longer
 * property names.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Each property is a nullable var defaulting to "", so readers must treat both null and empty as
 * no value.
 */
data class PaymentMethodResponse(

    @SerializedName("id")
    var paymentMethodId: String? = "",

    @SerializedName("cardHolder")
    var holderName: String? = "",

    @SerializedName("pan")
    var maskedPan: String? = "",

    @SerializedName("cardExpirationDate")
    var expiryDate: String? = "",

    @SerializedName("status")
    var status: String? = "",

    @SerializedName("token")
    var cardToken: String? = ""

)
