/*
 * Declares taxi operations. They find trip points by position, name or id, get a trip id between
 * two trip point ids, and read that trip's details. The rest book an offer, read, check or cancel
 * a booking, and track it. Every id passed in is a String, and each call returns its own reply
 * type.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.taxi.CancelTaxiBookingReply;
import fr.ixsator.product.domain.repository.response.taxi.GetCurrentTaxiBookingReply;
import fr.ixsator.product.domain.repository.response.taxi.GetTaxiTripDetailsReply;
import fr.ixsator.product.domain.repository.response.taxi.GetTaxiTripIdReply;
import fr.ixsator.product.domain.repository.response.taxi.GetTaxiTripPointReply;
import fr.ixsator.product.domain.repository.response.taxi.SearchTaxiTripPointReply;
import fr.ixsator.product.domain.repository.response.taxi.TaxiBookingReply;
import fr.ixsator.product.domain.repository.response.taxi.TaxiBookingStatusReply;
import fr.ixsator.product.domain.repository.response.taxi.TaxiTrackingReply;

public interface TaxiProvider {

    GetTaxiTripPointReply getTaxiTripPointByLocation(double latitude, double longitude);


    SearchTaxiTripPointReply searchTaxiLocation(String name);


    GetTaxiTripPointReply getTaxiTripPointLocation(String id);


    GetTaxiTripIdReply getTaxiTripId(String tripPointIdFrom, String tripPointIdTo, String startTime, int numAdults, boolean loggedIn);


    GetTaxiTripDetailsReply getTaxiTripDetails(String taxiTrip, int maxDepartureTimes, int maxArrivalTimes, String date);


    /**
     * Adult and child counts are ints, while the phone id, device token, push notification and
     * vehicle id are all Strings.
     */
    TaxiBookingReply bookATaxi(String tripOfferId, int numAdults, int numChildren, String mobilePhoneId, String deviceToken, String pushNotification, String vehicleId);


    /**
     * getTaxiBooking and getTaxiBookingStatus both take a status String but return different reply
     * types.
     */
    TaxiBookingReply getTaxiBooking(String status);


    TaxiBookingStatusReply getTaxiBookingStatus(String status);


    CancelTaxiBookingReply cancelTaxiBooking(String bookingId, String reason);


    TaxiTrackingReply trackTaxi(String bookingId);


    /**
     * Takes no arguments, unlike the other booking reads.
     */
    GetCurrentTaxiBookingReply getCurrentTaxiBooking();
}
