/*
 * Holds three integer shipping indicators parsed by Gson. An absent key keeps 0, while a JSON null
 * gives null.
 */
package fr.ixsator.product.data.http.response.payment

import com.google.gson.annotations.SerializedName

class ShippingDetailsResponse(
    @SerializedName("shippingUsedDate")
    var shippingUsedDate: Int? = 0,
    @SerializedName("nameIndicator")
        var nameIndicator: Int? = 0,
    @SerializedName("suspiciousActivity")
        var suspiciousActivity: Int? = 0
)
