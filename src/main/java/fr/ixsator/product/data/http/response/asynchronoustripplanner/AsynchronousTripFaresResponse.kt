/*
 * Holds the fare found for a trip: an id, a float price and availability flags, read by Gson.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

/**
 * findAllPrice is a required Boolean, while isIncludedBySubscription and noTariffAvailable are
 * nullable, so absent keys leave them null.
 */
class AsynchronousTripFaresResponse(
    @SerializedName("id") val fareId: String,
    @SerializedName("price") val price: Float,
    @SerializedName("findAllPrice") val findAllPrice: Boolean,
    @SerializedName("isIncludedBySubscription") val isIncludedBySubscription: Boolean?,
    @SerializedName("noTariffAvailable") val noTariffAvailable: Boolean?
)
