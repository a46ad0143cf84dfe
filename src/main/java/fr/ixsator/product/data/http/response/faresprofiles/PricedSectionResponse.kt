/*
 * Gson fills this from JSON with the price data for one journey section, and every field is
 * nullable.
 */
package fr.ixsator.product.data.http.response.faresprofiles

import com.google.gson.annotations.SerializedName

/**
 * Both flags are nullable Booleans, so callers must treat null apart from false. FareTypes and
 * OperatorIds map to lists of strings and ints.
 */
data class PricedSectionResponse(
    @SerializedName("VehicleJourneyId") val vehicleJourneyId: String?,
    @SerializedName("Price") val price: Double?,
    @SerializedName("IsIncludedBySubscription") val isIncludedBySubscription: Boolean?,
    @SerializedName("NoTariffAvailable") val noTariffAvailable: Boolean?,
    @SerializedName("TransportMode") val transportMode: String?,
    @SerializedName("FareTypes") val fareTypes: List<String>?,
    @SerializedName("Code") val code: String?,
    @SerializedName("BoughtAtSection") val boughtAtSection: String?,
    @SerializedName("OperatorIds") val operatorIds: List<Int>?
)
