/*
 * Gson request body carrying a single mutable label, written under JSON key label.
 */
package fr.ixsator.product.data.http.request.body.ter

import com.google.gson.annotations.SerializedName

data class PutCardRequest(
    @SerializedName("label")
    var label: String
)
