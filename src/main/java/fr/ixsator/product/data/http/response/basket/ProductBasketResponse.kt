/*
 * Describes one basket element as Gson reads it, with every scalar value, including quantity and
 * amount, kept as a string.
 */
package fr.ixsator.product.data.http.response.basket

import com.google.gson.annotations.SerializedName

/**
 * customData is a list of string maps, and when this class is built from Kotlin without that
 * argument it starts as an empty ArrayList.
 */
class ProductBasketResponse(
    @SerializedName("service") val service: String,
    @SerializedName("serviceCode") val serviceCode: String,
    @SerializedName("partner") val partner: String,
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("quantity") val quantity: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("status") val status: String,
    @SerializedName("date") val date: String,
    @SerializedName("customData") val customData: List<Map<String, String>> = ArrayList(),
)
