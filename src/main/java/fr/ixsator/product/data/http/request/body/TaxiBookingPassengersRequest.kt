/*
 * Groups the passenger data for a taxi booking: a count of extra passengers, a nested luggage
 * object, and a list of passenger contact details.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

/**
 * Nothing here ties the length of passengerDetails to additionalPassengers.
 */
data class TaxiBookingPassengersRequest(
    @SerializedName("additionalPassengers")
    val additionalPassengers: Int,
    @SerializedName("luggage")
    val luggage: TaxiBookingLuggageRequest,
    @SerializedName("passengerDetails")
    val passengerDetails: List<TaxiBookingPassengerDetailsRequest>
)
