/*
 * Holds a shipping address that Gson reads from JSON, with one nullable string per key.
 */
package fr.ixsator.product.data.http.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. A key missing from the
 * JSON then stays an empty string, while an explicit JSON null sets null.
 */
class ShippingAdressInfoResponse(
    @SerializedName("firstName")
    var firstName: String? = "",
    @SerializedName("lastName")
        var lastName: String? = "",
    @SerializedName("streetAddress")
        var streetAddress: String? = "",
    @SerializedName("streetAddress2")
        var streetAddress2: String? = "",
    @SerializedName("city")
        var city: String? = "",
    @SerializedName("zipCode")
        var zipCode: String? = "",
    @SerializedName("country")
        var country: String? = ""
)
