/*
 * Gson maps one bike station availability record onto this class, reading capitalised JSON keys
 * such as FreeBikes and ValidityEnd, with counts and time fields nullable.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson fills fields reflectively and may leave non-null
 * fields such as bikeStationRef null when their key is absent.
 */
data class BikeStationAvailabilityResponse(
  @SerializedName("Id")
  val id: Int,
  @SerializedName("PlaceId")
  val placeId: Int,
  @SerializedName("RecordedAtTime")
  val recordedAtTime: String? = null,
  @SerializedName("BikeStationRef")
  val bikeStationRef: String,
  @SerializedName("BikeStationStatus")
  val bikeStationStatus: String,
  @SerializedName("FreeBikes")
  val freeBikes: Int? = null,
  @SerializedName("FreePlaces")
  val freePlaces: Int? = null,
  @SerializedName("SourceTime")
  val sourceTime: String? = null,
  @SerializedName("ValidityStart")
  val validityStart: String? = null,
  @SerializedName("ValidityEnd")
  val validityEnd: String? = null,
  @SerializedName("DataSourceCode")
  val dataSourceCode: String? = null,
)
