/*
 * Describes one quote inside an offer, with its class, forward date, product and restriction
 * details, where the optional fields carry Kotlin defaults of empty strings, false or an empty
 * list.
 */
package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the property names: class maps to terClass, hourlyRestriction to
 * isHourlyRestricted, and carbonTransport to carbonEmission.
 */
data class TerQuoteResponse(
    @SerializedName("quoteId")
    val quoteId: String,
    @SerializedName("class")
    val terClass: String,
    @SerializedName("forwardDate")
    val forwardDate: String,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("backwardAllowed")
    val backwardAllowed: Boolean,
    @SerializedName("product")
    val product: ProductResponse,
    @SerializedName("restriction")
    val restriction: String? = "",
    @SerializedName("hourlyRestriction")
    val isHourlyRestricted: Boolean? = false,
    @SerializedName("viaCommercialRelation")
    val viaCommercialRelation: List<String> = listOf(),
    @SerializedName("distance")
    val distance: String? = "",
    @SerializedName("carbonTransport")
    val carbonEmission: String? = "",
    @SerializedName("networkName")
    val networkName: String? = ""
)
