/*
 * Gson model holding only a network name; internal keeps it inside this module.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

internal data class PublicNetworkResponse(
    @SerializedName("Name")
    var name: String = ""
)
