/*
 * Holds an object read from JSON by Gson: a verb, content type and load string, a service URL, and
 * three URLs named for success, error and cancel.
 */
package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

data class PaymentWebViewResponse(
    @field:SerializedName("verb")
    var verb: String,
    @field:SerializedName("contentType")
    var contentType: String,
    @field:SerializedName("load")
    var load: String,
    @field:SerializedName("serviceUrl")
    var serviceUrl: String,
    @field:SerializedName("successUrl")
    var successUrl: String,
    @field:SerializedName("errorUrl")
    var errorUrl: String,
    @field:SerializedName("cancelUrl")
    var cancelUrl: String
)
