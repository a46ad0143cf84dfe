/*
 * Gson request body for a TER offer search, combining traveller age, origin and destination trip
 * points, optional date or period, station prestations and discount card.
 */
package fr.ixsator.product.data.http.request.body.ter

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other nullable fields, prestations has no default, so every caller must pass it
 * explicitly, even as null.
 */
data class TerOfferRequest(
    @SerializedName("direction")
    val direction: String? = null,
    @SerializedName("age")
    val age: Int,
    @SerializedName("from")
    val from: TerTripPointRequest,
    @SerializedName("to")
    val to: TerTripPointRequest,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("period")
    val period: TerPeriodRequest? = null,
    @SerializedName("prestations")
    val prestations: ArrayList<TerPrestations>?,
    @SerializedName("discountCard")
    val discountCard: String? = null
)
