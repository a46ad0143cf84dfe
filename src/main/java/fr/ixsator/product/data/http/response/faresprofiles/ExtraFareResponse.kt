/*
 * Gson fills this from JSON with one fare type, its price, a no-tariff flag and its list of priced
 * sections.
 */
package fr.ixsator.product.data.http.response.faresprofiles

import com.google.gson.annotations.SerializedName

data class ExtraFareResponse (
    @SerializedName("FareType") val fareType: String,
    @SerializedName("Price") val price: Double,
    @SerializedName("NoTariffAvailable") val noTariffFound: Boolean,
    @SerializedName("Sections") val pricedSections: List<PricedSectionResponse>
)
