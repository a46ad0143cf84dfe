/*
 * Gson request body whose cardLabel property is serialized under the JSON key label.
 */
package fr.ixsator.product.data.http.request.body.ter

import com.google.gson.annotations.SerializedName

data class PutTerCardRequest(
    @SerializedName("label")
    val cardLabel: String
)
