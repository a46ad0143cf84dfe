/*
 * Declares storage for CarSharingBooking records: save one or many, fetch or delete one by its id,
 * or clear the store.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.carsharing.CarSharingBooking;

import java.util.List;

/**
 * Bookings are addressed by int id.
 */
public interface CarSharingRepository
{
    void clear();

    void saveBooking(CarSharingBooking carSharingBooking);

    void deleteBooking(int id);

    CarSharingBooking getBooking(int id);

    void saveBookings(List<CarSharingBooking> carSharingBookings);
}
