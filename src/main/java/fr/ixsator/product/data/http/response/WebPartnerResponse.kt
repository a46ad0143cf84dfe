/*
 * Gson fills this data class from capitalized JSON keys such as Id, FullName and Order.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Only operatorsIds is declared nullable, so a response without an OperatorIds key is accepted,
 * and its property name differs from that key.
 */
data class WebPartnerResponse(
    @SerializedName("Id") val id: Int,
    @SerializedName("Email") val email: String,
    @SerializedName("OperatorIds") val operatorsIds: List<Int>?,
    @SerializedName("FullName") val fullName: String,
    @SerializedName("ShortName") val shortName: String,
    @SerializedName("Image") val image: String,
    @SerializedName("Group") val group: String,
    @SerializedName("Order") val order: Int,
)
