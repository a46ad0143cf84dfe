package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Real-time state of bike stations, car parks and stops. A section absent from the payload stays
 * null.
 */
data class GetRealTimeResponse(
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Data") val data: RealTimeDataResponse?
) {
    data class RealTimeDataResponse(
        @SerializedName("BikeStationData") val bikeStationData: List<TripPointResponseWithData>?,
        @SerializedName("ParkingData") val parkingData: List<TripPointResponseWithData>?,
        @SerializedName("StopData") val stopData: List<TripPointResponseWithData>?,
        @SerializedName("RouteData") val routeData: List<TripPointResponseWithData>?
    )
}
