/*
 * Gson request body asking for an offer on a zone, for a passenger of a given age, with optional
 * direction, date, period and services.
 */
package fr.ixsator.product.data.http.request.body.ter

import com.google.gson.annotations.SerializedName

data class TerZoneOfferRequest(
    @SerializedName("direction")
    val direction: String? = null,
    @SerializedName("age")
    val age: Int,
    @SerializedName("zoneId")
    val zoneId: String,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("period")
    val period: TerPeriodRequest? = null,
    @SerializedName("services")
    val services: List<String>? = null,
    @SerializedName("discountCard")
    val discountCard: String? = null
)
