/*
 * Declares one POST that sends a subscription request as a JSON body to TripTracking/Subscribe,
 * relative to the base URL.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.request.body.asyncPlanTrip.SubscribeToTripRequest;
import fr.ixsator.product.data.http.response.asynchronoustripplanner.TripTrackingSubscribeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TripTrackingRestApi {

    /**
     * The annotation below reads this constant, and Companion repeats it; the two must keep the
     * same value.
     */
    String SUBSCRIBE_TO_TRIP = "TripTracking/Subscribe";

    static final Companion COMPANION = Companion.INSTANCE;

    static final class Companion{
        static final Companion INSTANCE = new Companion();
        private Companion(){}

        public  static final String SUBSCRIBE_TO_TRIP = "TripTracking/Subscribe";
    }

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(SUBSCRIBE_TO_TRIP)
    Call<TripTrackingSubscribeResponse> subscribeToTrip(@Body SubscribeToTripRequest subscribeToTripRequest);

}
