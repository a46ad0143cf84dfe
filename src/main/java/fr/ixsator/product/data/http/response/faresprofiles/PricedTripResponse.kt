/*
 * Holds one priced trip as Gson reads it from JSON, each property bound to the capitalized key
 * given in its @SerializedName.
 */
package fr.ixsator.product.data.http.response.faresprofiles

import com.google.gson.annotations.SerializedName

/**
 * Only fareType, profile and subscriptions are nullable, and renaming a Kotlin property leaves its
 * JSON key unchanged.
 */
data class PricedTripResponse(
    @SerializedName("TripId") val tripId: String,
    @SerializedName("Price") val price: Double,
    @SerializedName("NoTariffAvailable") val noTariffFound: Boolean,
    @SerializedName("Sections") val pricedSections: List<PricedSectionResponse>,
    @SerializedName("FareType") val fareType: String?,
    @SerializedName("OtherFares") val otherFares: List<ExtraFareResponse>,
    @SerializedName("Profile") val profile: String?,
    @SerializedName("Subscriptions") val subscriptions: List<Int>?,
    @SerializedName("UseMultiNetwork") val useSeveralNetwork: Boolean,
)
