/*
 * Gson request body asking for a trip offer between two points, carrying passenger age, requested
 * prestations and optional direction, date and discount card.
 */
package fr.ixsator.product.data.http.request.body.ter

import com.google.gson.annotations.SerializedName

data class TerTripOfferRequest(
    @SerializedName("direction")
    val direction: String? = null,
    @SerializedName("age")
    val age: Int,
    @SerializedName("from")
    val from: TerByTripPointRequest,
    @SerializedName("to")
    val to: TerByTripPointRequest,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("prestations")
    val prestations: ArrayList<TerByPrestations>,
    @SerializedName("discountCard")
    val discountCard: String? = null
)
