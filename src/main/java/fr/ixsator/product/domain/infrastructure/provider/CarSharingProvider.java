/*
 * Declares the car-sharing calls: reference data (cities, categories, assistance number), station
 * and vehicle search, and price estimation. It also covers the booking lifecycle of creation,
 * update, status checks, door control, cancellation and rating. Bookings are addressed by an int
 * booking id and vehicles by an int vehicle id, while start and end dates are passed as strings.
 * Calls with no payload to return give back CarSharingNoResultReply.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.carSharing.CarSharingAssistanceNumberReply;
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingBookingReply;
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingBookingStatusReply;
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingBookingsReply;
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingCategoriesReply;
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingCitiesReply;
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingEstimatedPriceReply;
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingNoResultReply;
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingStationReply;
import fr.ixsator.product.domain.repository.response.carSharing.CarSharingVehicleReply;
import fr.ixsator.product.domain.type.CarSharingBookingStatus;

public interface CarSharingProvider {
    CarSharingNoResultReply cancelBooking(int bookingId);

    CarSharingBookingStatusReply checkCarSharingBookingStatus(int bookingId, CarSharingBookingStatus carSharingBookingStatus);

    /**
     * categoryId is a boxed Integer, so it can be passed as null; the same holds for price
     * estimation and both update calls.
     */
    CarSharingBookingReply createCarSharingBooking(int vehicleId, String startDate, String endDate, Integer categoryId);

    CarSharingAssistanceNumberReply getCarSharingAssistanceNumber();

    CarSharingBookingsReply getCarSharingBookings();

    CarSharingEstimatedPriceReply getCarSharingEstimatedPrice(int vehicleId, String startDate, String endDate, Integer categoryId);

    CarSharingStationReply getCarSharingStations(double latitude, double longitude);

    /**
     * Unlike the other station searches, it takes a radius and separates the searched position
     * from the user's own latitude and longitude.
     */
    CarSharingStationReply getCarSharingStationsAroundMe(double latitude, double longitude, int radius, double userLatitude, double userLongitude);

    CarSharingStationReply getCarSharingStationsByCity(String city, double latitude, double longitude);

    CarSharingCategoriesReply getCategories();

    CarSharingCitiesReply getCities();

    CarSharingVehicleReply getVehicleDetail(int vehicleId);

    CarSharingNoResultReply openCloseDoors(int bookingId);

    /**
     * The category here is a String, not the Integer category id used by the booking and pricing
     * calls.
     */
    CarSharingVehicleReply searchCarSharingVehicleOffers(String startDate, String endDate, int stationId, String category);

    CarSharingNoResultReply sendAssessment(int bookingId, String rating, String comment);

    CarSharingBookingReply updateCarSharingBooking(int bookingId, int vehicleId, String startDate, String endDate, Integer categoryId);

    /**
     * Takes the same parameters as updateCarSharingBooking, and both return a
     * CarSharingBookingReply.
     */
    CarSharingBookingReply validUpdateCarSharingBooking(int bookingId, int vehicleId, String startDate, String endDate, Integer categoryId);
}
