/*
 * Holds the car-sharing bookings list plus a current booking that stays null when the JSON omits
 * it.
 */
package fr.ixsator.product.data.http.response.carsharing

import com.google.gson.annotations.SerializedName

data class CarSharingAllBookingsResponse (
    @SerializedName("currentBooking")
    val currentBooking: CarSharingCurrentBookingResponse?,
    @SerializedName("bookings")
    val bookings: List<CarSharingBookingResponse>
)
