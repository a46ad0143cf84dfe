/*
 * Holds one parking availability record that Gson reads from JSON, with each SerializedName
 * annotation tying a PascalCase key such as FreePlaces to a Kotlin property.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

import com.google.gson.annotations.SerializedName

/**
 * Capacities and the free and occupied counts are nullable Ints that default to null, so Kotlin
 * callers can leave them out; timestamps such as sourceTime and the validity bounds stay raw
 * strings, with no parsing here.
 */
data class ParkingAvailabilityResponse(
    @SerializedName("Id") val id: Int,
    @SerializedName("PlaceId") val placeId: Int,
    @SerializedName("RecordedAtTimeString") val recordedAtTimeString: String? = null,
    @SerializedName("ParkingRef") val parkingRef: String,
    @SerializedName("ParkingStatus") val parkingStatus: String?,
    @SerializedName("CarCapacity") val carCapacity: Int? = null,
    @SerializedName("BikeCapacity") val bikeCapacity: Int? = null,
    @SerializedName("MotorbikeCapacity") val motorbikeCapacity: Int? = null,
    @SerializedName("FreePlaces") val freePlaces: Int? = null,
    @SerializedName("ParkingProviderRef") val parkingProviderRef: String,
    @SerializedName("ParkingType") val parkingType: ParkingTypeResponse?,
    @SerializedName("SourceTime") val sourceTime: String? = null,
    @SerializedName("Comment") val comment: String,
    @SerializedName("ValidityStart") val validityStart: String? = null,
    @SerializedName("ValidityEnd") val validityEnd: String? = null,
    @SerializedName("DataSourceCode") val dataSourceCode: String? = null,
    @SerializedName("OccupiedPlaces") val occupiedPlaces: Int? = null,
)
