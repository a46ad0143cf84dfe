/*
 * Describes a booked taxi trip as read by Gson, nesting the origin and destination points,
 * passengers, quote, meeting point, fleet info and vehicle.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

data class TaxiBookingResponse(
    @SerializedName("id") val tripId: String,
    @SerializedName("origin") val origin: TaxiTripPointResponse,
    @SerializedName("destination") val destination: TaxiTripPointResponse,
    @SerializedName("passengers") val passengers: TaxiPassengersResponse,
    @SerializedName("status") val status: String,
    @SerializedName("dateScheduled") val date: String,
    @SerializedName("quote") val quote: TaxiQuoteResponse,
    @SerializedName("meetingPoint") val meetingPoint: TaxiMeetingPointResponse?,
    @SerializedName("fleetInfo") val fleetInfo: TaxiFleetResponse?,
    @SerializedName("vehicle") val vehicle: TaxiVehicleResponse,
)
