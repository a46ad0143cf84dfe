/*
 * Holds car-sharing bookings in memory in a concurrent map keyed by booking id. saveBookings
 * inserts or overwrites entries. A lookup of an unknown id returns a default booking, never null.
 */
package fr.ixsator.product.data.repository.carSharing

import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.domain.repository.CarSharingRepository
import java.util.concurrent.ConcurrentHashMap

class CarSharingMemoryCache : CarSharingRepository {
    private val bookings = ConcurrentHashMap<Int, CarSharingBooking>()

    override fun clear() {
        bookings.clear()
    }

    override fun saveBooking(carSharingBooking: CarSharingBooking) {
        // replace only overwrites an id that is already stored, so a booking not yet in the map is
        // not added here.
        bookings.replace(carSharingBooking.bookingId, carSharingBooking)
    }

    override fun deleteBooking(bookingId: Int) {
        bookings.remove(bookingId)
    }

    override fun getBooking(bookingId: Int): CarSharingBooking {
        return bookings.get(bookingId) ?: CarSharingBooking()
    }

    override fun saveBookings(allBookings: List<CarSharingBooking>) {
        allBookings.forEach {
            bookings.set(it.bookingId, it)
        }
    }
}
