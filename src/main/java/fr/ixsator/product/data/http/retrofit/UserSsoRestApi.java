/*
 * Declares the Retrofit contract for a customer-scoped backend covering carpooling, car sharing,
 * taxis, mobile ticketing, account and services, basket, payment and invoices. Each abstract
 * method pairs one HTTP verb and relative path with typed parameters, and Retrofit builds the
 * implementation at runtime from these annotations. Paths and parameter names sit in the constants
 * at the top because annotation values must be compile-time constants, and every {placeholder} in
 * a path must match the name on its @Path parameter. Each method only returns an unexecuted Call,
 * which the caller runs with execute or enqueue; the interface itself keeps no state between
 * calls.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.TicketUpdateCvcRequest;
import fr.ixsator.product.data.http.request.CardEnrollmentRequest;
import fr.ixsator.product.data.http.request.PrepaymentCardEnrollmentRequest;
import fr.ixsator.product.data.http.request.TicketingOfferRequest;
import fr.ixsator.product.data.http.request.TicketingPurchaseStatusRequest;
import fr.ixsator.product.data.http.request.TicketingPurchaserRequest;
import fr.ixsator.product.data.http.request.TicketingSelectOfferRequest;
import fr.ixsator.product.data.http.request.TicketingValidationRequest;
import fr.ixsator.product.data.http.request.ValidateTicketRequest;
import fr.ixsator.product.data.http.request.body.CancelTaxiBookingRequest;
import fr.ixsator.product.data.http.request.body.CarSharingBookingRequest;
import fr.ixsator.product.data.http.request.body.CarpoolingSendMessageRequest;
import fr.ixsator.product.data.http.request.body.CustomerRequest;
import fr.ixsator.product.data.http.request.body.GetTaxiTripIdRequest;
import fr.ixsator.product.data.http.request.body.PushPinCodeRequest;
import fr.ixsator.product.data.http.request.body.PushPrivateVehicleDataRequest;
import fr.ixsator.product.data.http.request.body.TaxiBookingRequest;
import fr.ixsator.product.data.http.request.body.UpdateMonthlyBudgetRequest;
import fr.ixsator.product.data.http.request.body.ticketing.AuthRequest;
import fr.ixsator.product.data.http.request.body.ticketing.DefaultRequestBody;
import fr.ixsator.product.data.http.response.AccountMobilityDetailsResponse;
import fr.ixsator.product.data.http.response.AccountMobilityInfoResponse;
import fr.ixsator.product.data.http.response.AccountMobilityPartnerResponse;
import fr.ixsator.product.data.http.response.AccountMobilityServiceResponse;
import fr.ixsator.product.data.http.response.ConnectAccountMobilityResponse;
import fr.ixsator.product.data.http.response.ConsumptionDetailsResponse;
import fr.ixsator.product.data.http.response.ConsumptionSummaryResponse;
import fr.ixsator.product.data.http.response.InvoiceResponse;
import fr.ixsator.product.data.http.response.MticketAuthResponse;
import fr.ixsator.product.data.http.response.MticketLogOffResponse;
import fr.ixsator.product.data.http.response.PaymentMethodResponse;
import fr.ixsator.product.data.http.response.ServiceUsageResponse;
import fr.ixsator.product.data.http.response.SimpleResponse;
import fr.ixsator.product.data.http.response.SubscriptionServiceResponse;
import fr.ixsator.product.data.http.response.basket.BasketReferenceResponse;
import fr.ixsator.product.data.http.response.basket.BasketResponse;
import fr.ixsator.product.data.http.response.basket.BasketStateResponse;
import fr.ixsator.product.data.http.response.bike.BikeIdentificationResponse;
import fr.ixsator.product.data.http.response.bike.BikeSubscriptionResponse;
import fr.ixsator.product.data.http.response.carpooling.CarpoolingTripDetailResponse;
import fr.ixsator.product.data.http.response.carsharing.CarSharingAllBookingsResponse;
import fr.ixsator.product.data.http.response.carsharing.CarSharingBookingResponse;
import fr.ixsator.product.data.http.response.carsharing.CarSharingBookingStatusResponse;
import fr.ixsator.product.data.http.response.carsharing.CarSharingStationResponse;
import fr.ixsator.product.data.http.response.carsharing.CarSharingVehicleOfferResponse;
import fr.ixsator.product.data.http.response.carsharing.CarSharingVehicleResponse;
import fr.ixsator.product.data.http.response.payment.EnrollCreditCardResponse;
import fr.ixsator.product.data.http.response.taxi.CurrentTaxiBookingResponse;
import fr.ixsator.product.data.http.response.taxi.GetTaxiTripDetailsResponse;
import fr.ixsator.product.data.http.response.taxi.GetTaxiTripIdResponse;
import fr.ixsator.product.data.http.response.taxi.TaxiBookingResponse;
import fr.ixsator.product.data.http.response.taxi.TaxiBookingStatusResponse;
import fr.ixsator.product.data.http.response.taxi.TaxiGeoCodeTripPointResponse;
import fr.ixsator.product.data.http.response.taxi.TaxiLocationByQueryResponse;
import fr.ixsator.product.data.http.response.taxi.TaxiTrackingResponse;
import fr.ixsator.product.data.http.response.ticketing.AccountMobilitySubscribeResponse;
import fr.ixsator.product.data.http.response.ticketing.PaymentReceiptResponse;
import fr.ixsator.product.data.http.response.ticketing.QrCodeResponse;
import fr.ixsator.product.data.http.response.ticketing.SelectOfferResponse;
import fr.ixsator.product.data.http.response.ticketing.TicketingAllNetworkResponse;
import fr.ixsator.product.data.http.response.ticketing.TicketingAllOffersResponse;
import fr.ixsator.product.data.http.response.ticketing.TicketingAllPurchasesResponse;
import fr.ixsator.product.data.http.response.ticketing.TicketingAllValidationsResponse;
import fr.ixsator.product.data.http.response.ticketing.TicketingOfferResponse;
import fr.ixsator.product.data.http.response.ticketing.TicketingPurchaseStatusResponse;
import fr.ixsator.product.data.http.response.ticketing.TransactionResponse;
import fr.ixsator.product.data.http.response.ticketing.ValidationResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import java.util.Map;
import retrofit2.http.QueryMap;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserSsoRestApi {

    /**
     * Generic {id} path name. TAXI_BOOKING_ID, TAXI_TRIP_ID, TAXI_TRIP_POINT_ID and
     * PAYMENT_METHOD_ID hold the same value, so any of them binds to the same {id} placeholder;
     * renaming one without its template makes Retrofit reject the method when it is first parsed.
     */
    String PATH_ID = "id";
    /**
     * Serves two roles: the {vehicleId} path segment in getCarSharingEstimatedPrice and a plain
     * query parameter in updateCarSharingBooking.
     */
    String VEHICLE_ID_FIELD = "vehicleId";
    /**
     * Must match the {bookingId} placeholder in every car sharing booking path below.
     */
    String BOOKING_ID_FIELD = "bookingId";
    /**
     * Query names for getQrCode, giving for example ?purchaseId=12&offerId=3.
     */
    String OFFER_ID = "offerId";
    String PURCHASE_ID = "purchaseId";
    /**
     * Placeholder name shared by GET_TRANSACTION and PAYMENT_RECEIPT.
     */
    String TRANSACTION_REFERENCE = "transactionReference";
    /**
     * These capitalised names are sent exactly as written, for example ?City=Lyon or
     * ?StartDate=..., so changing the case changes what the server receives.
     */
    String CITY_FIELD = "City";
    String START_DATE_FIELD = "StartDate";
    String END_DATE_FIELD = "EndDate";
    String STATION_FIELD = "StationId";
    String VEHICLE_CATEGORY_FIELD = "VehicleCategory";
    String ESTIMATED_DISTANCE_FIELD = "EstimatedDistance";
    String LATITUDE_FIELD = "latitude";
    String LONGITUDE_FIELD = "longitude";
    String RADIUS_FIELD = "radius";
    /**
     * Must match the {itemId} placeholder in DELETE_PRODUCT.
     */
    String ITEM_ID = "itemId";
    /**
     * Query names for planCarpoolingTrip; the from-longitude name is all lower case while the
     * others are camel case, and each is sent exactly as spelled.
     */
    String FROM_LATITUDE_FIELD = "fromLatitude";
    String FROM_LONGITUDE_FIELD = "fromlongitude";
    String TO_LATITUDE_FIELD = "toLatitude";
    String TO_LONGITUDE_FIELD = "toLongitude";
    /**
     * Date query value for planCarpoolingTrip, passed through as the caller's string with no
     * formatting here.
     */
    String DATE = "date";
    String SERVICE_ID = "serviceId";
    /**
     * Filter flags sent as true or false from a primitive boolean, so the parameter is always
     * present.
     */
    String IS_ACTIVE_FIELD = "IsActive";
    /**
     * Paging names for getMyInvoices.
     */
    String PAGE_NUMBER = "page";
    String PAGE_SIZE = "pageSize";
    String IS_MAIN_PARTNER = "IsMainPartner";
    /**
     * Free-text query for the taxi autocomplete search.
     */
    String QUERY = "query";
    /**
     * Taxi booking, trip and trip point ids all reuse the "id" placeholder name.
     */
    String TAXI_BOOKING_ID = "id";
    String TAXI_TRIP_ID = "id";
    String TAXI_TRIP_POINT_ID = "id";
    /**
     * Must match the {sessionId} placeholder in DISCONNECT.
     */
    String SESSION_ID = "sessionId";

    /**
     * Relative paths without a leading slash are appended to the base URL's path, which Retrofit
     * requires to end with "/".
     */
    String PLAN_CARPOOLING_TRIP = "api/v1/covivo/journeys";
    String PLAN_CARPOOLING_CONNECTION = "api/v1/covivo/connections";
    String CAR_SHARING_ASSISTANCE_NUMBER = "api/v1/citiz/assistance";
    String GET_CAR_SHARING_CITIES = "api/v1/citiz/cities";
    String GET_CAR_SHARING_STATIONS_BY_CITY = "api/v1/citiz/stations/cities";
    String GET_CAR_SHARING_STATIONS = "api/v1/citiz/stations";
    String GET_CAR_SHARING_STATIONS_AROUND_ME = "api/v1/citiz/stations/{latitude}/{longitude}/{radius}";
    String GET_CAR_SHARING_CATEGORIES = "api/v1/citiz/categories";
    /**
     * Taxi location paths; the {id} template is filled with a trip point id string.
     */
    String SEARCH_POINT_BY_QUERY = "api/v1/karhoo/locations/autocomplete";
    String GET_TAXI_POINT_BY_LOCATION = "api/v1/karhoo/locations/reverse-geocode";
    String GET_TAXI_TRIP_POINT_LOCATION = "api/v1/karhoo/locations/{id}";
    /**
     * Ticketing endpoints. Some are under a passengers/me prefix and others under a different
     * prefix with capitalised resource names, all of them relative.
     */
    String GET_QRCODE = "api/v1/mticketing/stas/passengers/me/qrcode";
    String GET_PURCHASES = "api/v1/mticketing/mobigo/Purchases";
    String MTICKET_AUTH = "api/v1/mticketing/mobigo/Authentication";
    String MTICKET_LOGOFF = "api/v1/mticketing/mobigo/Logoff";
    String GET_OFFER = "api/v1/mticketing/stas/passengers/me/offer/current";
    String SELECT_OFFER = "api/v1/mticketing/mobigo/SelectOffer";
    String GET_ALL_OFFERS = "api/v1/mticketing/mobigo/GetAllOffersAndPeriod";
    String GET_ALL_NETWORKS = "api/v1/mticketing/mobigo/Offers/Networks";

    /**
     * GET and UPDATE use the same path; only the verb (GET versus PATCH) tells them apart.
     */
    String GET_ACCOUNT_MOBILITY_INFO = "api/v1/customers/me";
    String UPDATE_ACCOUNT_MOBILITY_INFO = "api/v1/customers/me";
    String GET_ACCOUNT_MOBILITY_SERVICES_DESCRIPTION = "api/v1/services";
    /**
     * {serviceId} is filled by getActivationServiceState.
     */
    String GET_ACTIVATION_SERVICE_STATE = "api/v1/customers/me/service/{serviceId}/activated";
    String GET_PARTNERS_DESCRIPTION = "api/v1/partners";
    String SUBSCRIBE_ACCOUNT_MOBILITY_SERVICE = "api/v1/customers/me/services/subscribe";
    String UNSUBSCRIBE_ACCOUNT_MOBILITY_SERVICE = "api/v1/customers/me/services/unsubscribe";
    String GET_ACCOUNT_MOBILITY_DETAILS = "api/v1/customers/me/full";
    /**
     * Shared by getPinCode (GET with a serviceId query) and pushPinCode (POST with a body).
     */
    String PIN_CODE = "api/v1/customers/me/services/pincode";
    String PUSH_PRIVATE_VEHICLE_DATA = "api/v1/customers/me/vehicles";
    String PUSH_DRIVER_LICENSE_DATA = "api/v1/customers/me/driver-license";
    String DELETE_ACCOUNT = "api/v1/customers/me/close";
    String GET_BASKET = "api/v1/accounting/basket/me";
    String RESET_BASKET = "api/v1/accounting/basket/me/reset";
    /**
     * The leading slash makes Retrofit resolve this against the host root, so any path segment in
     * the base URL is dropped, unlike the relative constants around it.
     */
    String CHECKOUT = "/api/v1/accounting/basket/me/checkout";
    String GET_BIKE_IDENTIFICATION = "api/v1/smoove/customers/me/identification";
    String GET_BIKE_SUBSCRIPTION = "api/v1/smoove/offers";
    String ON_GOING_USAGE = "api/v1/customers/me/ongoing-usages";
    String PORT_FOLIO_USAGE = "api/v1/customers/me/portfolio";
    String CREATE_VALIDATION = "api/v1/mticketing/mobigo/Validation";
    String CREATE_OFFLINE_VALIDATION = "api/v1/mticketing/mobigo/OfflineValidation";
    String GET_VALIDATIONS = "api/v1/mticketing/mobigo/Validations";
    String CHECK_PURCHASE_STATUS = "api/v1/mticketing/mobigo/Purchase/GetMobilityPurchaseStatus";
    String GET_VALIDATION = "api/v1/mticketing/stas/passengers/me/validation/active";

    String PAYMENT_ENROLLMENT = "api/v1/payment/orders/card-enrollment/signature";
    String PRE_PAYMENT_ENROLLMENT = "api/v1/payment/orders/pre-payment/signature";
    /**
     * {itemId} is filled by deleteProduct and URL-encoded by Retrofit.
     */
    String DELETE_PRODUCT = "api/v1/accounting/basket/me/item/{itemId}";
    String GET_MY_CONSUMPTION_SUMMARY = "api/v1/subscriptions/me/usages";
    String GET_CONSUMPTION_DETAILS = "api/v1/subscriptions/me/usageDetails";
    String PUT_MONTHLY_BUDGET = "api/v1/customers/me/monthly-budget";
    /**
     * The leading slash resolves against the host root, as with CHECKOUT; {transactionReference}
     * is filled by getTransaction.
     */
    String GET_TRANSACTION = "/api/v1/payment/transactions/from-psp/{transactionReference}";
    String GET_BASKET_STATE = "api/v1/accounting/basket/me/state";
    /**
     * Car sharing vehicle and booking templates. {id} takes a station or vehicle int, while
     * {vehicleId} and {bookingId} take their own named parameters.
     */
    String GET_CAR_SHARING_VEHICLES = "api/v1/citiz/stations/{id}/vehicles/available";
    String GET_CAR_SHARING_DETAIL_VEHICLE = "api/v1/citiz/vehicles/{id}";
    String GET_CAR_SHARING_ESTIMATED_PRICE = "api/v1/citiz/customers/me/vehicles/{vehicleId}";
    String CAR_SHARING_BOOKING = "api/v1/citiz/customers/me/bookings/{bookingId}";
    String CAR_SHARING_BOOKINGS = "api/v1/citiz/customers/me/bookings";
    String CAR_SHARING_UPDATE_BOOKING = "api/v1/citiz/customers/me/bookings/{bookingId}/updatable";
    String CAR_SHARING_SEND_ASSESSMENT = "api/v1/citiz/customers/me/bookings/{bookingId}/vehicles/assessment";
    String UNLOCK_CAR_SHARING_VEHICLE = "api/v1/citiz/customers/me/bookings/{bookingId}/lock-state";
    String GET_CAR_SHARING_BOOKING_STATUS = "api/v1/citiz/customers/me/bookings/{bookingId}/status";
    String CANCEL_CAR_SHARING_BOOKING = "api/v1/citiz/customers/me/bookings/{bookingId}/cancel";
    /**
     * Taxi booking templates: one {id} booking string is reused across cancel, track, fetch and
     * status, while the me/booking path needs no id.
     */
    String BOOK_TAXI_TRIP = "api/v1/karhoo/bookings";
    String CANCEL_TAXI_BOOKING = "api/v1/karhoo/bookings/{id}/cancel";
    String TRACK_TAXI = "api/v1/karhoo/bookings/{id}/track";
    String GET_TAXI_BOOKING = "api/v1/karhoo/bookings/{id}";
    String GET_TAXI_BOOKING_STATUS = "api/v1/karhoo/bookings/{id}/status";
    String GET_CURRENT_TAXI_BOOKING = "api/v1/karhoo/bookings/me/booking";
    /**
     * Taxi quote paths. The two POST variants share request and response types;
     * GET_TAXI_TRIP_DETAILS reads one quote by {id}.
     */
    String GET_TAXI_TRIP_ID = "api/v1/karhoo/quotes";
    String GET_TAXI_TRIP_ID_DIRECT = "api/v1/karhoo/quotes/direct";
    String GET_TAXI_TRIP_DETAILS = "api/v1/karhoo/quotes/{id}";
    String GET_MY_INVOICES = "api/v1/accounting/customers/me/payments";
    String PAYMENT_RECEIPT = "api/v1/accounting/payment/receipt/{transactionReference}";

    /**
     * Session and payment-method paths. DELETE_CARD is not under customers/me and takes the method
     * id in {id}.
     */
    String CONNECT_MONO_CESSION = "api/v1/customers/me/connect";
    String DISCONNECT = "api/v1/customers/me/disconnect/{sessionId}";
    String UPDATE_CVV = "api/v1/payment/orders/card/updateCvc";
    String DELETE_CARD = "api/v1/customers/paymentMethod/{id}";
    String PAYMENT_METHOD_ID = "id";

    /**
     * Each double is turned into text for its query, so fromLatitude 45.43 is sent as
     * fromLatitude=45.43. The JSON array response is converted into a list of trip details.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(PLAN_CARPOOLING_TRIP)
    Call<List<CarpoolingTripDetailResponse>> planCarpoolingTrip(
            @Query(FROM_LATITUDE_FIELD) double fromLatitude,
            @Query(FROM_LONGITUDE_FIELD) double fromLongitude,
            @Query(TO_LATITUDE_FIELD) double toLatitude,
            @Query(TO_LONGITUDE_FIELD) double toLongitude,
            @Query(DATE) String date)
            throws IOException;

    /**
     * Call<Void> discards any response body, so success is judged from the HTTP status alone.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(PLAN_CARPOOLING_CONNECTION)
    Call<Void> sendCarpoolingMessage(@Body CarpoolingSendMessageRequest message)
            throws IOException;

    /**
     * The body is returned as a String rather than a JSON model, and no explicit headers are set.
     */
    @GET(CAR_SHARING_ASSISTANCE_NUMBER)
    Call<String> getCarSharingAssistanceNumber()
            throws IOException;

    /**
     * Returns the city names that can be passed to getCarSharingStationsByCity.
     */
    @GET(GET_CAR_SHARING_CITIES)
    Call<List<String>> getCarSharingCities()
            throws IOException;

    /**
     * If city is null, Retrofit omits the City parameter altogether instead of sending an empty
     * value.
     */
    @GET(GET_CAR_SHARING_STATIONS_BY_CITY)
    Call<List<CarSharingStationResponse>> getCarSharingStationsByCity(@Query(CITY_FIELD) String city)
            throws IOException;

    @GET(GET_CAR_SHARING_STATIONS)
    Call<List<CarSharingStationResponse>> getCarSharingStations()
            throws IOException;

    /**
     * All three values are path segments, so none may be null; the int radius is written as-is,
     * for example 500.
     */
    @GET(GET_CAR_SHARING_STATIONS_AROUND_ME)
    Call<List<CarSharingStationResponse>> getCarSharingStationsAroundMe(
            @Path(LATITUDE_FIELD) double latitude,
            @Path(LONGITUDE_FIELD) double longitude,
            @Path(RADIUS_FIELD) int radius)
            throws IOException;

    @GET(GET_CAR_SHARING_CATEGORIES)
    Call<List<String>> getCarSharingCategories()
            throws IOException;

    /**
     * stationId fills {id} in the available-vehicles path. A null date or category string drops
     * that query parameter.
     */
    @GET(GET_CAR_SHARING_VEHICLES)
    Call<List<CarSharingVehicleResponse>> searchCarSharingVehicleOffers(
            @Path(PATH_ID) int stationId,
            @Query(START_DATE_FIELD) String startDate,
            @Query(END_DATE_FIELD) String endDate,
            @Query(VEHICLE_CATEGORY_FIELD) String vehicleCategory)
            throws IOException;

    /**
     * vehicleId fills the generic {id} placeholder.
     */
    @GET(GET_CAR_SHARING_DETAIL_VEHICLE)
    Call<CarSharingVehicleResponse> getDetailVehicle(@Path(PATH_ID) int vehicleId)
            throws IOException;

    /**
     * estimatedDistance is a boxed Integer, so passing null leaves EstimatedDistance out of the
     * URL; vehicleId is a primitive and always fills {vehicleId}.
     */
    @GET(GET_CAR_SHARING_ESTIMATED_PRICE)
    Call<CarSharingVehicleOfferResponse> getCarSharingEstimatedPrice(
            @Path(VEHICLE_ID_FIELD) int vehicleId,
            @Query(START_DATE_FIELD) String startDate,
            @Query(END_DATE_FIELD) String endDate,
            @Query(ESTIMATED_DISTANCE_FIELD) Integer estimatedDistance)
            throws IOException;

    /**
     * The booking request is serialised as the JSON body, and the created booking comes back in
     * the response.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(CAR_SHARING_BOOKINGS)
    Call<CarSharingBookingResponse> createCarSharingBooking(@Body CarSharingBookingRequest createCarSharingBookingRequest)
            throws IOException;

    /**
     * Polls one booking's status by its int id in the path.
     */
    @GET(GET_CAR_SHARING_BOOKING_STATUS)
    Call<CarSharingBookingStatusResponse> getCarSharingBookingStatus(@Path(BOOKING_ID_FIELD) int bookingId)
            throws IOException;

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(CAR_SHARING_UPDATE_BOOKING)
    Call<CarSharingBookingResponse> updateCarSharingBooking(
            @Path(BOOKING_ID_FIELD) int bookingId,
            @Query(VEHICLE_ID_FIELD) int vehicleId,
            @Query(START_DATE_FIELD) String startDate,
            @Query(END_DATE_FIELD) String endDate,
            @Query(ESTIMATED_DISTANCE_FIELD) Integer estimatedDistance)
            throws IOException;

    /**
     * Lists all bookings for the current customer in one wrapper response.
     */
    @GET(CAR_SHARING_BOOKINGS)
    Call<CarSharingAllBookingsResponse> getCarSharingBookings()
            throws IOException;

    /**
     * Unlike updateCarSharingBooking, this PUTs a full booking request body to the booking path
     * itself rather than querying the updatable sub-path.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @PUT(CAR_SHARING_BOOKING)
    Call<CarSharingBookingResponse> validUpdateCarSharingBooking(
            @Path(BOOKING_ID_FIELD) int bookingId,
            @Body CarSharingBookingRequest carSharingBookingRequest)
            throws IOException;

    @Multipart
    @Headers("Accept: application/json")
    @POST(CAR_SHARING_SEND_ASSESSMENT)
    Call<Void> sendCarSharingBookingAssessment(
            @Path(BOOKING_ID_FIELD) int bookingId,
            @Part MultipartBody.Part body,
            @Part MultipartBody.Part file)
            throws IOException;

    /**
     * POST with no body. The lock-state path is hit the same way for opening and closing, so the
     * server decides which state to apply.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(UNLOCK_CAR_SHARING_VEHICLE)
    Call<Void> carSharingBookingOpenCloseDoors(@Path(BOOKING_ID_FIELD) int bookingId)
            throws IOException;

    /**
     * Cancels by int booking id with an empty POST body; the response body is ignored.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(CANCEL_CAR_SHARING_BOOKING)
    Call<Void> cancelCarSharingBooking(@Path(BOOKING_ID_FIELD) int bookingId)
            throws IOException;

    /**
     * Unlike most methods, this declares no IOException; both coordinates are always sent because
     * they are primitives.
     */
    @GET(SEARCH_POINT_BY_QUERY)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<TaxiLocationByQueryResponse>> getTaxiSearchByQuery(
            @Query(QUERY) String query,
            @Query(LATITUDE_FIELD) double latitude,
            @Query(LONGITUDE_FIELD) double longitude);

    /**
     * Reverse lookup: turns one coordinate pair into a single trip point response.
     */
    @GET(GET_TAXI_POINT_BY_LOCATION)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<TaxiGeoCodeTripPointResponse> getTripPointByLocation(
            @Query(LATITUDE_FIELD) double latitude,
            @Query(LONGITUDE_FIELD) double longitude)
            throws IOException;

    /**
     * tripPointId is URL-encoded into {id}, so a "/" inside it becomes %2F rather than a new path
     * segment.
     */
    @GET(GET_TAXI_TRIP_POINT_LOCATION)
    Call<TaxiGeoCodeTripPointResponse> getTaxiTripPointLocation(@Path(TAXI_TRIP_POINT_ID) String tripPointId)
            throws IOException;

    /**
     * GET carrying a JSON Content-Type although it sends no body; the ids travel as query
     * parameters.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(GET_QRCODE)
    Call<QrCodeResponse> getQrCode(
            @Query(PURCHASE_ID) int purchaseId,
            @Query(OFFER_ID) int offerId)
            throws IOException;

    /**
     * This and the other ticketing calls that POST a request model add a fixed Android ticketing
     * version header. connectMticket, disconnectMticket and the validation create calls do not
     * send it.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json", "x-mticketing-version-android: 1.20.4000"})
    @POST(GET_PURCHASES)
    Call<TicketingAllPurchasesResponse> getPurchases(@Body TicketingPurchaserRequest ticketingPurchaserRequest)
            throws IOException;

    /**
     * Posts the authentication request and returns the ticketing auth response.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(MTICKET_AUTH)
    Call<MticketAuthResponse> connectMticket(@Body AuthRequest mticketAuthRequest)
            throws IOException;

    /**
     * The log-off body is the generic DefaultRequestBody model rather than a dedicated request
     * type.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(MTICKET_LOGOFF)
    Call<MticketLogOffResponse> disconnectMticket(@Body DefaultRequestBody body)
            throws IOException;

    /**
     * Reads the current offer from the passengers/me path with no parameters.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(GET_OFFER)
    Call<TicketingOfferResponse> getCurrentOffer()
            throws IOException;

    /**
     * Sends the chosen offer in the body and returns the selection result.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json", "x-mticketing-version-android: 1.20.4000"})
    @POST(SELECT_OFFER)
    Call<SelectOfferResponse> selectOffer(@Body TicketingSelectOfferRequest ticketingSelectOfferRequest)
            throws IOException;

    /**
     * getAllOffers and getAllNetworks post the same TicketingOfferRequest type to different paths
     * and get different response types.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json", "x-mticketing-version-android: 1.20.4000"})
    @POST(GET_ALL_OFFERS)
    Call<TicketingAllOffersResponse> getAllOffers(@Body TicketingOfferRequest ticketingOfferRequest)
            throws IOException;

    @Headers({"Accept: application/json", "Content-Type: application/json", "x-mticketing-version-android: 1.20.4000"})
    @POST(GET_ALL_NETWORKS)
    Call<TicketingAllNetworkResponse> getAllNetworks(@Body TicketingOfferRequest ticketingOfferRequest)
            throws IOException;

    /**
     * Posts a status request to the purchase status path and returns the parsed status.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json", "x-mticketing-version-android: 1.20.4000"})
    @POST(CHECK_PURCHASE_STATUS)
    Call<TicketingPurchaseStatusResponse> checkPurchaseStatus(@Body TicketingPurchaseStatusRequest request)
            throws IOException;

    /**
     * Reads the same path that patchAccountMobilityInfo updates.
     */
    @GET(GET_ACCOUNT_MOBILITY_INFO)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AccountMobilityInfoResponse> getAccountMobilityInfo();

    /**
     * The body is a list, so it is serialised as a JSON array of customer changes, for example one
     * entry per changed field.
     */
    @PATCH(UPDATE_ACCOUNT_MOBILITY_INFO)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<SimpleResponse> patchAccountMobilityInfo(@Body List<CustomerRequest> customerRequest);

    /**
     * Same path as pushPinCode but read with GET and a serviceId query; the result is the raw body
     * as a String.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(PIN_CODE)
    Call<String> getPinCode(@Query(SERVICE_ID) String serviceId)
            throws IOException;

    /**
     * One of two getAccountMobilityServices overloads. This one hits the services catalogue path
     * with an IsActive filter, while the no-argument overload near the end reads
     * customers/me/services.
     */
    @GET(GET_ACCOUNT_MOBILITY_SERVICES_DESCRIPTION)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<AccountMobilityServiceResponse>> getAccountMobilityServices(@Query(IS_ACTIVE_FIELD) boolean isActive)
            throws IOException;

    /**
     * Fetches the full account view from the me/full path, in contrast to the lighter
     * getAccountMobilityInfo.
     */
    @GET(GET_ACCOUNT_MOBILITY_DETAILS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AccountMobilityDetailsResponse> getAccountMobilityDetails();

    /**
     * Posts the pin code model to the path getPinCode reads from.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(PIN_CODE)
    Call<Void> pushPinCode(@Body PushPinCodeRequest pushPinCodeRequest)
            throws IOException;

    /**
     * Posts vehicle details as JSON; the response body is ignored.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(PUSH_PRIVATE_VEHICLE_DATA)
    Call<Void> pushPrivateVehicleData(@Body PushPrivateVehicleDataRequest pushPrivateVehicleDataRequest)
            throws IOException;

    @Multipart
    @Headers("Accept: application/json")
    @PUT(PUSH_DRIVER_LICENSE_DATA)
    Call<Void> pushDriverLicenseData(
            @Part MultipartBody.Part body,
            @Part MultipartBody.Part file1,
            @Part MultipartBody.Part file2,
            @Part MultipartBody.Part file3,
            @Part MultipartBody.Part file4,
            @Part MultipartBody.Part file5,
            @Part MultipartBody.Part file6)
            throws IOException;

    /**
     * Closes the account with a bodiless POST; success is known only from the status code.
     */
    @POST(DELETE_ACCOUNT)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<Void> deleteAccountMobilityService()
            throws IOException;

    /**
     * The id list is serialised as a JSON array such as ["a","b"], and one subscribe result is
     * expected back per entry.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(SUBSCRIBE_ACCOUNT_MOBILITY_SERVICE)
    Call<List<AccountMobilitySubscribeResponse>> subscribeAccountMobilityService(@Body List<String> serviceIds)
            throws IOException;

    /**
     * Mirror of subscribeAccountMobilityService on the unsubscribe path, but it returns no body.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(UNSUBSCRIBE_ACCOUNT_MOBILITY_SERVICE)
    Call<Void> unsubscribeAccountMobilityService(@Body List<String> serviceIds)
            throws IOException;

    /**
     * serviceId fills the {serviceId} segment of the activation path.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(GET_ACTIVATION_SERVICE_STATE)
    Call<SubscriptionServiceResponse> getActivationServiceState(@Path(SERVICE_ID) String serviceId)
            throws IOException;

    /**
     * Bike identification and subscription offers are read with plain GETs and no parameters.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(GET_BIKE_IDENTIFICATION)
    Call<BikeIdentificationResponse> getBikeIdentification()
            throws IOException;

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(GET_BIKE_SUBSCRIPTION)
    Call<List<BikeSubscriptionResponse>> getBikeSubscription()
            throws IOException;

    /**
     * isMainPartner is always sent, so there is no way to request partners unfiltered through this
     * method.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(GET_PARTNERS_DESCRIPTION)
    Call<List<AccountMobilityPartnerResponse>> getPartnersDescription(@Query(IS_MAIN_PARTNER) boolean isMainPartner)
            throws IOException;

    /**
     * Basket calls set no explicit headers, so only the defaults of the client and the converter
     * apply.
     */
    @GET(GET_BASKET)
    Call<BasketResponse> getBasket();

    /**
     * Resets the basket with an empty POST and returns the resulting basket.
     */
    @POST(RESET_BASKET)
    Call<BasketResponse> resetBasket();

    /**
     * Posts to CHECKOUT, which resolves from the host root because of its leading slash, and
     * returns the basket reference.
     */
    @POST(CHECKOUT)
    Call<BasketReferenceResponse> getBasketReference();

    /**
     * Reads the customer's current taxi booking without needing a booking id.
     */
    @GET(GET_CURRENT_TAXI_BOOKING)
    Call<CurrentTaxiBookingResponse> getCurrentTaxiBooking()
            throws IOException;

    /**
     * getOnGoingUsage and getPortFolioUsage share one response type and differ only in path.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(ON_GOING_USAGE)
    Call<ServiceUsageResponse> getOnGoingUsage();

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(PORT_FOLIO_USAGE)
    Call<ServiceUsageResponse> getPortFolioUsage();

    /**
     * createValidation and createOfflineValidation take the same request and response types; only
     * the path chooses online or offline handling.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(CREATE_VALIDATION)
    Call<ValidationResponse> createValidation(@Body ValidateTicketRequest validateTicketRequest)
            throws IOException;

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(CREATE_OFFLINE_VALIDATION)
    Call<ValidationResponse> createOfflineValidation(@Body ValidateTicketRequest validateTicketRequest)
            throws IOException;

    /**
     * Unlike the two create calls above, this list query sends the ticketing version header.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json", "x-mticketing-version-android: 1.20.4000"})
    @POST(GET_VALIDATIONS)
    Call<TicketingAllValidationsResponse> getValidations(@Body TicketingValidationRequest ticketingValidationRequest)
            throws IOException;

    /**
     * Returns the single active validation from the passengers/me path.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(GET_VALIDATION)
    Call<ValidationResponse> getActiveValidation()
            throws IOException;

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl)
            throws IOException;

    /**
     * Card enrollment and pre-payment enrollment post different request types but share
     * EnrollCreditCardResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(PAYMENT_ENROLLMENT)
    Call<EnrollCreditCardResponse> enrollCreditCard(@Body CardEnrollmentRequest cardEnrollmentRequest)
            throws IOException;

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(PRE_PAYMENT_ENROLLMENT)
    Call<EnrollCreditCardResponse> enrollCreditCardForPrePayment(@Body PrepaymentCardEnrollmentRequest prepaymentCardEnrollmentRequest)
            throws IOException;

    /**
     * Deletes one basket item; itemId is URL-encoded into {itemId}.
     */
    @DELETE(DELETE_PRODUCT)
    Call<SimpleResponse> deleteProduct(@Path(ITEM_ID) String itemId);

    /**
     * Returns the usage summary; getConsumptionDetails narrows it by serviceId.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(GET_MY_CONSUMPTION_SUMMARY)
    Call<ConsumptionSummaryResponse> getMyConsumptionSummary();

    /**
     * A null serviceId drops the query, asking for details with no service filter.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(GET_CONSUMPTION_DETAILS)
    Call<ConsumptionDetailsResponse> getConsumptionDetails(@Query(SERVICE_ID) String serviceId);

    /**
     * PUT of the new budget; success is known only from the status code.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @PUT(PUT_MONTHLY_BUDGET)
    Call<Void> updateMonthlyBudget(@Body UpdateMonthlyBudgetRequest updateMonthlyBudgetRequest);

    /**
     * Fetches a transaction by the reference given in the path; the path resolves from the host
     * root because of its leading slash.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(GET_TRANSACTION)
    Call<TransactionResponse> getTransaction(@Path(TRANSACTION_REFERENCE) String transactionReference)
            throws IOException;

    /**
     * Reads the basket state without the full basket contents.
     */
    @GET(GET_BASKET_STATE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BasketStateResponse> getBasketState()
            throws IOException;

    /**
     * Creates a taxi booking and returns it in the same type getTaxiBooking returns.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(BOOK_TAXI_TRIP)
    Call<TaxiBookingResponse> createTaxiBooking(@Body TaxiBookingRequest request)
            throws IOException;

    /**
     * Both a path id and a JSON body are sent; the id fills {id} in the cancel path.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(CANCEL_TAXI_BOOKING)
    Call<Void> cancelTaxiBooking(
            @Path(TAXI_BOOKING_ID) String bookingId,
            @Body CancelTaxiBookingRequest cancelTaxiBookingRequest)
            throws IOException;

    /**
     * trackTaxiPosition, getTaxiBookingStatus and getTaxiBooking all take the same booking id
     * string and differ only by path suffix.
     */
    @GET(TRACK_TAXI)
    Call<TaxiTrackingResponse> trackTaxiPosition(@Path(TAXI_BOOKING_ID) String bookingId)
            throws IOException;

    @GET(GET_TAXI_BOOKING_STATUS)
    Call<TaxiBookingStatusResponse> getTaxiBookingStatus(@Path(TAXI_BOOKING_ID) String bookingId)
            throws IOException;

    @GET(GET_TAXI_BOOKING)
    Call<TaxiBookingResponse> getTaxiBooking(@Path(TAXI_BOOKING_ID) String bookingId)
            throws IOException;

    /**
     * getTaxiTripId and getTaxiTripIdDirect post the same request to the quotes path and its
     * direct sub-path and return the same response type.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(GET_TAXI_TRIP_ID)
    Call<GetTaxiTripIdResponse> getTaxiTripId(@Body GetTaxiTripIdRequest getTaxiTripIdRequest)
            throws IOException;

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(GET_TAXI_TRIP_ID_DIRECT)
    Call<GetTaxiTripIdResponse> getTaxiTripIdDirect(@Body GetTaxiTripIdRequest getTaxiTripIdRequest)
            throws IOException;

    /**
     * id is the quote id placed in {id}.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(GET_TAXI_TRIP_DETAILS)
    Call<GetTaxiTripDetailsResponse> getTaxiTripDetails(@Path(TAXI_TRIP_ID) String id)
            throws IOException;

    /**
     * Both paging values are primitives and always sent, for example page=2&pageSize=20; the
     * result is a plain list.
     */
    @GET(GET_MY_INVOICES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<InvoiceResponse>> getMyInvoices(
            @Query(PAGE_NUMBER) int page,
            @Query(PAGE_SIZE) int pageSize);

    /**
     * transactionReference fills the receipt path and is URL-encoded.
     */
    @GET(PAYMENT_RECEIPT)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<PaymentReceiptResponse> getPaymentReceipt(@Path(TRANSACTION_REFERENCE) String transactionReference)
            throws IOException;

    /**
     * Opens a connection with an empty POST and returns the connection response.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(CONNECT_MONO_CESSION)
    Call<ConnectAccountMobilityResponse> connectAccountMobility()
            throws IOException;

    /**
     * sessionId fills {sessionId} in the disconnect path; no body is sent.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(DISCONNECT)
    Call<Void> disconnectAccountMobility(@Path(SESSION_ID) String sessionId)
            throws IOException;

    /**
     * Posts the CVC update request and returns the updated payment method.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST(UPDATE_CVV)
    Call<PaymentMethodResponse> updateCvc(@Body TicketUpdateCvcRequest request)
            throws IOException;

    /**
     * DELETE on the payment method path with the id in {id}; the response body is discarded.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @DELETE(DELETE_CARD)
    Call<Void> deletePaymentCard(@Path(PAYMENT_METHOD_ID) String paymentMethodId)
            throws IOException;

    // Endpoints called by RetrofitHttpRequestMaker.
    @POST("api/v1/customers/me/rgpd/delete")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AccountRgpdDeleteRequestResponse> deleteData(@Body List<String> data);

    /**
     * From here on, paths are written inline rather than through the constants above, so a path
     * change has to be made on the annotation itself.
     */
    @GET("api/v1/customers/me/contract")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AccountContractInfoResponse> getAccountContractInfo();

    /**
     * Reads the customer's accounts list wrapper.
     */
    @GET("api/v1/customers/me/accounts")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AccountMobilityAccountsResponse> getAccountMobilityAccounts();

    /**
     * Overload of getAccountMobilityServices with no arguments. It reads the customer's own
     * services, not the IsActive-filtered catalogue.
     */
    @GET("api/v1/customers/me/services")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<AccountMobilityServicesDTO>> getAccountMobilityServices();

    /**
     * Reads the budget from the budget path, while updateMonthlyBudget writes to the
     * monthly-budget path.
     */
    @GET("api/v1/customers/me/budget")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetMonthlyBudgetResponse> getAccountMonthlyBudget();

    /**
     * Aggregated and per-vehicle taxi positions come from two separate paths with different
     * element types.
     */
    @GET("api/v1/karhoo/vehicles/aggregated")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<TaxiAggregatedTrackingResponse>> getAggregatedTaxiPosition();

    @GET("api/v1/karhoo/vehicles")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<TaxiTrackingResponse>> getAllTaxiPosition();

    /**
     * Each map entry becomes one query parameter, for example {"page":"1"} gives ?page=1; Retrofit
     * rejects a null key or value with an IllegalArgumentException.
     */
    @GET("api/v1/mticketing/mobigo/Products")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<TicketingProductResponse> getAllTickets(@QueryMap Map<String, String> paging);

    /**
     * Reads the customer's car sharing profile.
     */
    @GET("api/v1/citiz/customers/me")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<CarSharingDataResponse> getCarSharingData();

    /**
     * Reads contracts together with company information from the plural contracts path, distinct
     * from the singular contract path above.
     */
    @GET("api/v1/customers/me/contracts")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<ContractsWithCompanyResponse> getUserContractsWithCompanyInfo();

    /**
     * Reads the payment method with a GET and returns the same type that updateCvc returns.
     */
    @GET("api/v1/customers/me/paymentmethod")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<PaymentMethodResponse> getCvc();

    /**
     * Reads the duplicated GPS history entries for the customer.
     */
    @GET("api/v1/customers/me/gps/duplicated")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetDuplicatedGPSHistoryResponse> getDuplicatedGPSHistory();

    /**
     * Reads the customer's frequent trips in one wrapper response.
     */
    @GET("api/v1/customers/me/frequenttrips")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<FrequentTripResponse> getFrequentTrips();
}
