/*
 * Describes one taxi trip offer decoded by Gson. It carries the trip and fleet identity, contact
 * details, optional logo and terms links, a low and high price with an optional currency code, and
 * a nested vehicle attributes object.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each field from its camelCase key or the capitalized alternate, and serialization
 * writes the camelCase name. The bounds qtaHighMinutes and qtaLowMinutes are kept as strings, so a
 * caller must parse them before doing any arithmetic.
 */
data class TaxiTripDetailsResponse(
    @SerializedName("id", alternate = ["Id"]) val tripId: String,
    @SerializedName("fleetId", alternate = ["FleetId"]) val vehicleId: String?,
    @SerializedName("availabilityId", alternate = ["AvailabilityId"]) val startDate: String,
    @SerializedName("fleetName", alternate = ["FleetName"]) val fleetName: String,
    @SerializedName("phoneNumber", alternate = ["PhoneNumber"]) val phoneNumber: String,
    @SerializedName("supplierLogoUrl", alternate = ["SupplierLogoUrl"]) val supplierLogoUrl: String?,
    @SerializedName("vehicleClass", alternate = ["VehicleClass"]) val vehicleClass: String?,
    @SerializedName("type", alternate = ["Type"]) val type: String?,
    @SerializedName("highPrice", alternate = ["HighPrice"]) val highPrice: Float,
    @SerializedName("lowPrice", alternate = ["LowPrice"]) val lowPrice: Float,
    @SerializedName("currencyCode", alternate = ["CurrencyCode"]) val currencyCode: String?,
    @SerializedName("qtaHighMinutes", alternate = ["QtaHighMinutes"]) val qtaHighMinutes: String,
    @SerializedName("qtaLowMinutes", alternate = ["QtaLowMinutes"]) val qtaLowMinutes: String,
    @SerializedName(
        "termsConditionsUrl",
        alternate = ["TermsConditionsUrl"]
    ) val termsConditionsUrl: String?,
    @SerializedName("categoryName", alternate = ["CategoryName"]) val categoryName: String?,
    @SerializedName(
        "vehicleAttributes",
        alternate = ["VehicleAttributes"]
    ) val vehicleAttributes: VehicleAttributesResponse,
)
