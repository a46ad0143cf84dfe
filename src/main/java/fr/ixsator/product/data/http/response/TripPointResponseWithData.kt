/*
 * Describes a trip point decoded by Gson, where each property accepts either a camelCase or a
 * PascalCase JSON key, so one class reads payloads in both casings. The point type is the only
 * property declared non-nullable, and bike station, stop and parking details are held as nested
 * response types.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Gson treats the value and alternate names as one field, so if a payload carries both, such as id
 * and Id, the one read last wins. A null list means the key was absent, which is distinct from an
 * empty array.
 */
data class TripPointResponseWithData(
    @SerializedName(value = "id", alternate = arrayOf("Id"))
    val id: Int?,
    @SerializedName(value = "name", alternate = arrayOf("Name"))
    val name: String?,
    @SerializedName(value = "localityName", alternate = arrayOf("LocalityName"))
    val localityName: String?,
    @SerializedName(value = "latitude", alternate = arrayOf("Latitude"))
    val latitude: Double?,
    @SerializedName(value = "longitude", alternate = arrayOf("Longitude"))
    val longitude: Double?,
    @SerializedName(value = "type", alternate = arrayOf("Type"))
    val pointType: String,
    @SerializedName(value = "category", alternate = arrayOf("Category"))
    val categoryId: Int?,
    @SerializedName(value = "transportMode", alternate = arrayOf("TransportMode"))
    val transportMode: String?,
    @SerializedName(value = "bikeStationData", alternate = arrayOf("BikeStationData"))
    val bikeStationData: BikeStationDataResponse?,
    @SerializedName(value = "stopData", alternate = arrayOf("StopData"))
    val stopData: StopDataResponse?,
    @SerializedName(value = "parkingData", alternate = arrayOf("ParkingData"))
    val parkingData: List<ParkingDataResponse>?,
    @SerializedName(value = "placePublicAttributes", alternate = arrayOf("PlacePublicAttributes"))
    val placePublicAttributes: List<PlacePublicAttributesResponse>?,
)
