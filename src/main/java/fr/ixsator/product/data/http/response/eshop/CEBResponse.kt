/*
 * Gson fills this from JSON; note that the singular "label" key holds a list of strings.
 */
package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

data class CEBResponse (
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val labelList: List<String>,
    @SerializedName("isParent")
    val isParent: Boolean
)
