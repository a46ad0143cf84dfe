/*
 * Declares the Retrofit contract for the app's backend. Each abstract method describes one HTTP
 * request: its verb, relative path, fixed headers, and query, path or body arguments. Each returns
 * a Call whose body a converter decodes into the named response type. Retrofit builds the
 * implementation at run time, and nothing is sent until the caller executes or enqueues the
 * returned Call. Paths and parameter names are interface constants, which are implicitly static
 * final compile-time constants and so are legal annotation values; one constant names the same
 * wire parameter across many methods. Several methods share a path and differ only in which
 * parameters they send.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.request.body.CreateScheduledWatchdogRequest;
import fr.ixsator.product.data.http.request.body.CreateWatchdogRequest;
import fr.ixsator.product.data.http.request.body.DeleteScheduledWatchdogRequest;
import fr.ixsator.product.data.http.request.body.DeleteWatchdogRequest;
import fr.ixsator.product.data.http.request.body.asyncPlanTrip.LoggedInSubscribeToTripRequest;
import fr.ixsator.product.data.http.request.body.asyncPlanTrip.SubscribeToTripRequest;
import fr.ixsator.product.data.http.request.body.trip.PlanTripRequest;
import fr.ixsator.product.data.http.response.CreateScheduledWatchDogResponse;
import fr.ixsator.product.data.http.response.CreateWatchdogResponse;
import fr.ixsator.product.data.http.response.DeleteScheduledWatchdogResponse;
import fr.ixsator.product.data.http.response.DeleteWatchdogResponse;
import fr.ixsator.product.data.http.response.GetAddressFromLatLngResponse;
import fr.ixsator.product.data.http.response.GetAroundMeResponse;
import fr.ixsator.product.data.http.response.GetBikeStationAvailabilitiesResponse;
import fr.ixsator.product.data.http.response.GetBoundaryHoursResponse;
import fr.ixsator.product.data.http.response.GetLineHoursResponse;
import fr.ixsator.product.data.http.response.GetLinesDetailsResponse;
import fr.ixsator.product.data.http.response.GetLinesSearchResponse;
import fr.ixsator.product.data.http.response.GetLinesShapesResponse;
import fr.ixsator.product.data.http.response.GetMonitoredStopPointsResponse;
import fr.ixsator.product.data.http.response.GetNetworksResponse;
import fr.ixsator.product.data.http.response.GetParkingAvailabilitiesResponse;
import fr.ixsator.product.data.http.response.GetRealTimeResponse;
import fr.ixsator.product.data.http.response.GetStopHoursResponse;
import fr.ixsator.product.data.http.response.GetTimeTableStationResponse;
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxResponse;
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxV3Response;
import fr.ixsator.product.data.http.response.GetTripPointResponse;
import fr.ixsator.product.data.http.response.GetTripPointsResponse;
import fr.ixsator.product.data.http.response.LineAttributesResponse;
import fr.ixsator.product.data.http.response.SearchResponse;
import fr.ixsator.product.data.http.response.StopDetailsResponse;
import fr.ixsator.product.data.http.response.StructuringLinesResponse;
import fr.ixsator.product.data.http.response.TripResultResponse;
import fr.ixsator.product.data.http.response.asynchronoustripplanner.TripTrackingRefreshResponse;
import fr.ixsator.product.data.http.response.asynchronoustripplanner.TripTrackingSubscribeResponse;
import fr.ixsator.product.data.http.response.disruptions.DisruptionResponse;
import fr.ixsator.product.data.http.response.faresprofiles.PossibleFareProfileResponse;
import fr.ixsator.product.data.http.response.faresprofiles.PricedTripResponse;
import fr.ixsator.product.data.http.response.plans.GetPlanResponse;
import fr.ixsator.product.data.http.response.settings.GetApplicationSettingsResponse;
import fr.ixsator.product.data.http.response.traffic.AssetResponse;
import fr.ixsator.product.data.http.response.traffic.TrafficEventResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RetroFitRestApi {

    /**
     * APP_SETTINGS starts with "/", so Retrofit resolves it from the root of the base URL's host
     * instead of appending it to the base URL's path. For example, with a base path of /app/ this
     * is fetched from /config/appsettings.json on that host, not from
     * /app/config/appsettings.json.
     */
    @GET(APP_SETTINGS)
    Call<GetApplicationSettingsResponse> getApplicationSettings() throws IOException;

    // ------------------------------------------------------------------------
    // SEARCH FOR TRANSPORT
    // ------------------------------------------------------------------------

    // Search JourneyPlanner

    @POST(PLAN_TRIP)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<TripResultResponse> planTrip(@Body PlanTripRequest planTripRequest) throws IOException;

    // Search Asynchronous JourneyPlanner

    @POST(SUBSCRIBE_TO_TRIP)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<TripTrackingSubscribeResponse> subscribeToTrip(
            @Body SubscribeToTripRequest request);

    /**
     * Posts to the same SUBSCRIBE_TO_TRIP path as subscribeToTrip and returns the same
     * TripTrackingSubscribeResponse. The only difference is the body type,
     * LoggedInSubscribeToTripRequest, which the converter serializes as JSON. Callers choose
     * between the two by which request object they hold.
     */
    @POST(SUBSCRIBE_TO_TRIP)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<TripTrackingSubscribeResponse> subscribeToTripLoggedIn(
            @Body LoggedInSubscribeToTripRequest request);

    /**
     * Sends a GET, not a DELETE, to DELETE_TRIP_SUBSCRIPTION, with trackerId filling {trackerId}.
     * Call<Void> discards the response body, so the caller learns the outcome only from the status
     * code or a failure. A null trackerId makes Retrofit throw IllegalArgumentException. The value
     * is URL-encoded, so a "/" inside it becomes %2F rather than adding a path segment.
     */
    @GET(DELETE_TRIP_SUBSCRIPTION)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<Void> deleteTripSubscription(
            @Path(PARAM_TRACKER_ID) String trackerId
    );

    /**
     * Fetches from the same subscription path family as deleteTripSubscription and follows the
     * same trackerId rules: a null value throws, and the value is URL-encoded into one path
     * segment.
     */
    @GET(CHECK_REFRESH)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<TripTrackingRefreshResponse> checkRefresh(
            @Path(PARAM_TRACKER_ID) String trackerId
    );

    // Global search

    @GET(SEARCH)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<SearchResponse>> search(@Query(PARAM_KEYWORDS) String keywords, @Query(PARAM_MAX_ITEMS) int maxItems, @Query(PARAM_OBJECT_TYPE) String objectType, @Query(PARAM_LATITUDE) Double latitude, @Query(PARAM_LONGITUDE) Double longitude);


    // Get StopArea for search lines
    @GET(GET_TRIP_POINTS)
    Call<GetTripPointsResponse> getTripPoints(@Query(PARAM_KEYWORDS) String keywords,
                                              @Query(PARAM_POINT_TYPES) String pointTypes,
                                              @Query(PARAM_TRANSPORT_MODES) String transportModes,
                                              @Query(PARAM_CATEGORY_IDS) String categoryIds,
                                              @Query(PARAM_MAX_ITEMS) int maxItems) throws IOException;


    /**
     * Search addresses and trip points matching the keywords, optionally around a position
     * @return GetTripPointsResponse object
     * @throws IOException when call fails
     */

    @GET(GET_TRIP_POINTS_V3)
    Call<GetTripPointsResponse> getTripPointsV3(@Query(PARAM_KEYWORDS) String keywords,
                                              @Query(PARAM_POINT_TYPES) String pointTypes,
                                              @Query(PARAM_TRANSPORT_MODES) String transportModes,
                                              @Query(PARAM_CATEGORY_IDS) String categoryIds,
                                                @Query(PARAM_LATITUDE) String latitude,
                                                @Query(PARAM_LONGITUDE) String longitude,
                                              @Query(PARAM_MAX_ITEMS) int maxItems,
                                                @Query(PARAM_EXCLUDED_CATEGORIES) String excludedCategories,
                                                @Query(PARAM_LOGICAL_STOP_PROVIDER_IDS) String providerIds) throws IOException;

    // ------------------------------------------------------------------------
    // VISUALISE TRANSPORT
    // ------------------------------------------------------------------------

    /**
     * Get all available lines for a specific network and mode
     * @return {@link GetLinesSearchResponse} containing all Line objects
     * @throws IOException when call fails
     */
    @GET(GET_LINES)
    Call<GetLinesSearchResponse> getLinesSearch(@Query(PARAM_KEYWORDS) String keywords,
                                                @Query(PARAM_LINE_IS_PUBLISHED) boolean publishedOnly,
                                                @Query(PARAM_TRANSPORT_MODES) String transportModes, @Query(PARAM_NETWORK_IDS) String networkIds) throws IOException;

    /**
     * This overload sends only OnlyPublished to GET_LINES; for example, true produces
     * "OnlyPublished=true". Java picks it for a boolean argument, while getAllLines(String) near
     * the end of the interface calls a different endpoint. The argument type alone decides which
     * endpoint is hit.
     */
    @GET(GET_LINES)
    Call<GetLinesSearchResponse> getAllLines(@Query(PARAM_LINE_IS_PUBLISHED) boolean isPublished) throws IOException;

    /**
     * Three getLineHours overloads share GET_LINE_HOURS, and Java picks one by argument types. A
     * String in fifth position selects this one, which sends VehicleJourneyId and no
     * MaxVehicleJourneys. An int there selects the next overload. Direction is bound to the
     * parameter named line. LineId and Direction are primitive ints, so they are always sent:
     * direction 0 still produces "Direction=0". Null String arguments are left out of the query.
     */
    @GET(GET_LINE_HOURS)
    Call<GetLineHoursResponse> getLineHours(@Query(PARAM_LINE_ID) int lineId,
                                            @Query(PARAM_DIRECTION) int line,
                                            @Query(PARAM_DATE_TIME) String date,
                                            @Query(PARAM_VEHICLE_JOURNEY_ID) String vehicleJourneyId,
                                            @Query(PARAM_TIME_TABLE_TYPE) String timeTableType,
                                            @Query(PARAM_USER_ID) String userId
    ) throws IOException;

    /**
     * Swaps VehicleJourneyId for MaxVehicleJourneys. Because that is a primitive int, it is always
     * sent: 0 produces "MaxVehicleJourneys=0", not an absent parameter. Only the String arguments
     * can be omitted, by passing null.
     */
    @GET(GET_LINE_HOURS)
    Call<GetLineHoursResponse> getLineHours(@Query(PARAM_LINE_ID) int lineId,
                                            @Query(PARAM_DIRECTION) int line,
                                            @Query(PARAM_DATE_TIME) String date,
                                            @Query(PARAM_TIME_TABLE_TYPE) String timeTableType,
                                            @Query(PARAM_MAX_VEHICLE_JOURNEYS) int maxVehicleJourneys,
                                            @Query(PARAM_USER_ID) String userId
    ) throws IOException;

    /**
     * Adds Index between DateTime and TimeTableType. Retrofit appends query parameters in
     * parameter order, so the query reads LineId, Direction, DateTime, Index, TimeTableType,
     * MaxVehicleJourneys, userId. For example, index 2 with 10 journeys sends "Index=2" and
     * "MaxVehicleJourneys=10".
     */
    @GET(GET_LINE_HOURS)
    Call<GetLineHoursResponse> getLineHours(@Query(PARAM_LINE_ID) int lineId,
                                            @Query(PARAM_DIRECTION) int line,
                                            @Query(PARAM_DATE_TIME) String date,
                                            @Query(PARAM_INDEX) int index,
                                            @Query(PARAM_TIME_TABLE_TYPE) String timeTableType,
                                            @Query(PARAM_MAX_VEHICLE_JOURNEYS) int maxVehicleJourneys,
                                            @Query(PARAM_USER_ID) String userId
    ) throws IOException;


    /**
     * Calls the mobile GET_CURRENT_VEHICLE_JOURNEY path with only LineId and Direction, but
     * decodes into the same GetLineHoursResponse as getLineHours. Any change to that model affects
     * both endpoints.
     */
    @GET(GET_CURRENT_VEHICLE_JOURNEY)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetLineHoursResponse> getCurrentVehicleJourney(@Query(PARAM_LINE_ID) int lineId,
                                                        @Query(PARAM_DIRECTION) int line) throws IOException;


    /**
     * Get all informations about a specific line needed to draw it on a map
     * @return {@link GetLinesShapesResponse} containing shape Lines
     * @throws IOException when call fails
     */
    @GET(GET_LINES_SHAPES)
    Call<GetLinesShapesResponse> getLinesShapes(@Query(PARAM_LINE_IDS) int lineId, @Query(PARAM_DIRECTION) int line, @Query(PARAM_DATE_TIME) String date) throws IOException;

    /**
     * Get details of a specific stopArea
     * @param stopId id of the stop we want to know more about
     * @return the detail response object
     * @throws IOException when call fails
     */
    @GET(GET_STOP)
    Call<GetTripPointResponse> getStopDetails(@Query(PARAM_STOP_ID) int stopId) throws IOException;

    // Get logical stop next departures / arrivals
    @GET(GET_STOP_HOURS)
    Call<GetStopHoursResponse> getStopHours(@Query(PARAM_LINE_ID) int lineIds,
                                                  @Query(PARAM_STOP_IDS) int stopId,
                                                  @Query(PARAM_DATE_TIME) String date,
                                                  @Query(PARAM_TIME_TABLE_TYPE) String timeTableType,
                                                  @Query(PARAM_DIRECTION) int direction,
                                            @Query(PARAM_USER_ID) String userId) throws IOException;

    /**
     * This getNextStopHours overload takes int arguments and uses the mobile path. It sends the
     * stop id under LogicalStopList and returns StopDetailsResponse. The two overloads below take
     * a String stop id, use the timetable path and return GetStopHoursResponse, so the type of the
     * first argument decides the endpoint.
     */
    @GET(GET_NEXT_STOP_HOURS_MOBILE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<StopDetailsResponse> getNextStopHours(@Query(PARAM_LOGICAL_STOP_ID) int stopId, @Query(PARAM_LINE_ID) int lineId) throws IOException;

    /**
     * Sends StopIds, MaxItemsByLine, TimeTableType, HourType, LineId and Direction. Direction is a
     * boxed Integer and line is a String, so either can be null and is then left out of the query.
     * With line null, the request is identical to the overload below.
     */
    @GET(GET_NEXT_STOP_HOURS)
    Call<GetStopHoursResponse> getNextStopHours(@Query(PARAM_STOP_IDS) String stopId,
                                                @Query(PARAM_MAX_ITEMS_BY_LINE) int maxItems,
                                                @Query(PARAM_TIME_TABLE_TYPE) String timeTableType,
                                                @Query(PARAM_HOUR_TYPE) String hourType,
                                                @Query(PARAM_LINE_ID) String line,
                                                @Query(PARAM_DIRECTION) Integer direction) throws IOException;

    /**
     * Same endpoint and parameters as the overload above, minus LineId. A null direction drops
     * Direction from the query, while maxItems is always sent as MaxItemsByLine.
     */
    @GET(GET_NEXT_STOP_HOURS)
    Call<GetStopHoursResponse> getNextStopHours(@Query(PARAM_STOP_IDS) String stopId,
                                                @Query(PARAM_MAX_ITEMS_BY_LINE) int maxItems,
                                                @Query(PARAM_TIME_TABLE_TYPE) String timeTableType,
                                                @Query(PARAM_HOUR_TYPE) String hourType,
                                                @Query(PARAM_DIRECTION) Integer direction) throws IOException;

    // Get time tables Station
    @GET(GET_NEXT_DEPARTURES_AND_ARRIVALS)
    Call<GetTimeTableStationResponse> getTimeTableStation(@Query(PARAM_LOGICAL_IDS) int stopId,
                                                          @Query(PARAM_MAX_ITEMS_BY_TYPE) int maxItems,
                                                          @Query(PARAM_TIME_TABLE_TYPE) String timeTableType
    ) throws IOException;

    // ------------------------------------------------------------------------
    // AROUND ME
    // ------------------------------------------------------------------------

    @GET(AROUND_ME)
    @Headers("Accept: application/json")
    Call<GetAroundMeResponse> getAroundMe(@Query(PARAM_LATITUDE) double latitude,
                                          @Query(PARAM_LONGITUDE) double longitude,
                                          @Query(PARAM_METER) int radius,
                                          @Query(PARAM_POI_CATEGORIES) String categories,
                                          @Query(WITHOUT_STOP_HOURS) boolean withoutStopHours,
                                          @Query(PARAM_POINT_TYPES) String pointTypes,
                                          @Query(PARAM_TRANSPORT_MODES) String transportModes) throws IOException;

    /**
     * Uses the same AROUND_ME endpoint as getAroundMe but sends no TransportModes parameter. The
     * radius goes out as Meters. WithoutHours is a primitive boolean, so it is always sent as
     * "true" or "false". A null categories or pointTypes is omitted.
     */
    @GET(AROUND_ME)
    @Headers("Accept: application/json")
    Call<GetAroundMeResponse> getAroundMeOnlyPoi(@Query(PARAM_LATITUDE) double latitude,
                                          @Query(PARAM_LONGITUDE) double longitude,
                                          @Query(PARAM_METER) int radius,
                                          @Query(PARAM_POI_CATEGORIES) String categories,
                                          @Query(WITHOUT_STOP_HOURS) boolean withoutStopHours,
                                          @Query(PARAM_POINT_TYPES) String pointTypes
    ) throws IOException;

    /**
     * Uses the same AROUND_ME endpoint but sends no PoiCategories parameter, keeping
     * TransportModes. The other arguments follow the same rules as getAroundMeOnlyPoi: primitives
     * are always sent and null Strings are dropped.
     */
    @GET(AROUND_ME)
    @Headers("Accept: application/json")
    Call<GetAroundMeResponse> getAroundMeOnlyStop(@Query(PARAM_LATITUDE) double latitude,
                                                 @Query(PARAM_LONGITUDE) double longitude,
                                                 @Query(PARAM_METER) int radius,
                                                 @Query(WITHOUT_STOP_HOURS) boolean withoutStopHours,
                                                 @Query(PARAM_POINT_TYPES) String pointTypes,
                                                  @Query(PARAM_TRANSPORT_MODES) String transportModes) throws IOException;



    /**
     * Latitude and longitude are primitive doubles, so they are always sent, formatted by
     * Double.toString: 45.76 becomes "45.76", but 0.0001 becomes "1.0E-4". Each String id may be
     * null to leave that parameter out. The line id goes out under LineIds.
     */
    @GET(GET_REAL_TIME_DATA)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetRealTimeResponse> getRealTimeData(@Query(PARAM_LATITUDE) double latitude,
                                              @Query(PARAM_LONGITUDE) double longitude,
                                              @Query(PARAM_LOGICAL_STOP_IDS) String stopAreaId,
                                              @Query(PARAM_BIKE_STATION) String stationId,
                                              @Query(PARAM_PARKING) String parkingId,
                                              @Query(PARAM_LINE_IDS) String lineId) throws IOException;

    /**
     * Reuses GET_REAL_TIME_DATA and sends only Parking, with no coordinates. getRealTimeBike below
     * does the same with BikeStation. Both decode into the same GetRealTimeResponse as the full
     * getRealTimeData.
     */
    @GET(GET_REAL_TIME_DATA)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetRealTimeResponse> getRealTimeParking(@Query(PARAM_PARKING) String parkingId) throws IOException;

    @GET(GET_REAL_TIME_DATA)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetRealTimeResponse> getRealTimeBike(@Query(PARAM_BIKE_STATION) String stationId) throws IOException;

    /**
     * The four watchdog calls below share the tripwatchdog prefix and send their request object as
     * a JSON POST body. Deletion is also a POST carrying a body, not an HTTP DELETE.
     */
    @POST(CREATE_WATCH_DOG)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<CreateWatchdogResponse> createWatchdog(@Body CreateWatchdogRequest createWatchdogRequest) throws IOException;

    /**
     * Receives a DeleteWatchdogRequest body rather than an id in the path, so the converter's JSON
     * form of that object is all the server gets.
     */
    @POST(DELETE_WATCH_DOG)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DeleteWatchdogResponse> deleteWatchdog(@Body DeleteWatchdogRequest deleteWatchDogRequest) throws IOException;

    /**
     * The scheduled variant mirrors createWatchdog but uses its own request and response types and
     * its own path constant.
     */
    @POST(CREATE_SCHEDULED_WATCH_DOG)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<CreateScheduledWatchDogResponse> createScheduledWatchdog(@Body CreateScheduledWatchdogRequest createWatchdogRequest) throws IOException;

    /**
     * Mirrors deleteWatchdog for scheduled watchdogs, again as a POST with a JSON body.
     */
    @POST(DELETE_SCHEDULED_WATCH_DOG)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DeleteScheduledWatchdogResponse> deleteScheduledWatchdog(@Body DeleteScheduledWatchdogRequest deleteWatchDogRequest) throws IOException;

    /**
     * Sends only Latitude and Longitude to GET_NEAREST_ROAD. Both are primitive doubles, so they
     * are always present and formatted by Double.toString.
     */
    @GET(GET_NEAREST_ROAD)
    Call<GetAddressFromLatLngResponse> getAddressFromLatLng(@Query(PARAM_LATITUDE) double latitude, @Query(PARAM_LONGITUDE) double longitude) throws IOException;

    /**
     * lang fills {lang} in GET_PLANS and code is a query parameter: lang "fr" with code 3 requests
     * info/api/fr/files/GetFileSection?code=3. A null lang throws IllegalArgumentException before
     * any request is sent.
     */
    @GET(GET_PLANS)
    Call<GetPlanResponse> getFileSection(@Path(PARAM_LANG) String lang, @Query(PARAM_CODE) int code
    ) throws IOException;

    /**
     * Both ids are primitive ints and are always sent, as StopId and LineId.
     */
    @GET(GET_OPPOSITE_STOP)
    Call<GetTripPointResponse> getOppositeStop(@Query(PARAM_STOP_ID) int stopId,
                                               @Query(PARAM_LINE_ID) int lineId) throws IOException;

    /**
     * Takes no parameters, so every call sends an identical request.
     */
    @GET(GET_NETWORKS)
    Call<GetNetworksResponse> getNetworks() throws IOException;

    /**
     * The first bounding-box endpoint. Its mode, category and realtime parameters are named
     * transportMode, PoiCategoryTypes and poiRealtime; the last is an int that is always sent. The
     * four corners are primitive doubles and are always present.
     */
    @GET(GET_MAP_MARKERS_BY_BOUNDING_BOX)
    @Headers("Accept: application/json")
    Call<GetTripPointByBoundingBoxResponse> getMapMarkersByBoundingBox(@Query(PARAM_MINIMUM_LATITUDE) double minimumLatitude,
                                                                       @Query(PARAM_MINIMUM_LONGITUDE) double minimumLongitude,
                                                                       @Query(PARAM_MAXIMUM_LATITUDE) double maximumLatitude,
                                                                       @Query(PARAM_MAXIMUM_LONGITUDE) double maximumLongitude,
                                                                       @Query(PARAM_POINT_TYPES) String pointTypes,
                                                                       @Query(PARAM_TRANSPORT_MODE_TYPE) String mode,
                                                                       @Query(PARAM_POI_CATEGORIES_TYPE) String categories,
                                                                       @Query(PARAM_POI_REAL_GTIME) int poiRealGTime) throws IOException;

    /**
     * Despite the V3 name, this method is bound to GET_MAP_MARKERS_BY_BOUNDING_BOX_V2. It sends
     * TransportModes and IncludedPoiCategories instead of the first variant's parameter names, and
     * decodes into GetTripPointByBoundingBoxV3Response.
     */
    @GET(GET_MAP_MARKERS_BY_BOUNDING_BOX_V2)
    @Headers("Accept: application/json")
    Call<GetTripPointByBoundingBoxV3Response> getMapMarkersByBoundingBoxV3(@Query(PARAM_MINIMUM_LATITUDE) double minimumLatitude,
                                                                           @Query(PARAM_MINIMUM_LONGITUDE) double minimumLongitude,
                                                                           @Query(PARAM_MAXIMUM_LATITUDE) double maximumLatitude,
                                                                           @Query(PARAM_MAXIMUM_LONGITUDE) double maximumLongitude,
                                                                           @Query(PARAM_POINT_TYPES) String pointTypes,
                                                                           @Query(PARAM_TRANSPORT_MODES) String transportModes,
                                                                           @Query(PARAM_INCLUDED_POI_CATEGORIES) String includedPoiCategories) throws IOException;

    /**
     * Every argument is a String, so any of them can be null to leave that parameter out. The
     * Content-Type header is declared, but a GET here carries no body.
     */
    @GET(GET_BIKE_STATION_AVAILABILITIES)
    @Headers("Content-Type: application/json")
    Call<GetBikeStationAvailabilitiesResponse> getBikeStationAvailabilities(@Query(PARAM_DATE_TIME) String date, @Query(PARAM_PLACE_IDS) String placeIds, @Query(PARAM_BIKE_STATION_REFS) String bikeStationRefs, @Query(PARAM_OPERATOR_CODE) String operatorCode) throws IOException;

    /**
     * GET_PARKING_AVAILABILITIES starts with "/", unlike the bike path above, so Retrofit resolves
     * it from the host root and not beneath the base URL's path.
     */
    @GET(GET_PARKING_AVAILABILITIES)
    @Headers("Content-Type: application/json")
    Call<GetParkingAvailabilitiesResponse> getParkingAvailabilities(@Query(PARAM_DATE_TIME) String date, @Query(PARAM_PLACE_IDS) String placeIds, @Query(PARAM_PARKING_REFS) String parkingRefs, @Query(PARAM_OPERATOR_CODE) String operatorCode) throws IOException;

    /**
     * Here lang is sent as a query parameter named "lang", whereas getFileSection and
     * getDisruptionsAtStop put the same constant into the path.
     */
    @GET(GET_LINES_DETAILS)
    Call<GetLinesDetailsResponse> getLinesDetails(@Query(PARAM_LINE_IDS) String linesId, @Query(PARAM_DATE_TIME) String date,@Query(PARAM_LANG) String lang) throws IOException;

    /**
     * serviceDate goes out under DateTime, and lineIds is a single String holding whatever list
     * format the caller builds.
     */
    @GET(GET_LINES_ATTRIBUTES)
    Call<LineAttributesResponse> getLineAttributes(@Query(PARAM_LINE_IDS) String lineIds, @Query(PARAM_DATE_TIME) String serviceDate) throws IOException;

    /**
     * Takes no parameters, so every call sends an identical request.
     */
    @GET(GET_MONITORED_STOP_POINTS)
    Call<GetMonitoredStopPointsResponse> getMonitoredStopPoints() throws IOException;

    /**
     * Takes no parameters and sets only the Accept header.
     */
    @GET(STRUCTURING_LINES)
    @Headers({"Accept: application/json"})
    Call<StructuringLinesResponse> getStructuringLines() throws IOException;

    /**
     * lang fills {lang} in the path, so it must not be null. The stop id is a primitive int sent
     * as StopId. A null date or mediaType is dropped from the query.
     */
    @GET(GET_STOP_DISRUPTIONS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DisruptionResponse> getDisruptionsAtStop(
            @Path(PARAM_LANG) String lang,
            @Query(PARAM_STOP_ID) int logicalStopId,
            @Query(PARAM_DATE) String date,
            @Query(PARAM_MEDIA_TYPE) String mediaType
    ) throws IOException;

    /**
     * lineId, direction and stopId are primitive ints and are always sent. A null date is omitted.
     * Unlike most methods here, this one declares no checked exception.
     */
    @GET(GET_BOUNDARY_HOURS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetBoundaryHoursResponse> getBoundaryHours(
            @Query(PARAM_LINE_ID) int lineId,
            @Query(PARAM_DIRECTION) int direction,
            @Query(PARAM_STOP_ID) int stopId,
            @Query(PARAM_DATE) String date
    );

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

    /**
     * Expects a JSON array, decoded into a List. There are no parameters.
     */
    @GET(GET_FARE_PROFILES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<PossibleFareProfileResponse>> getFareProfiles();

    /**
     * The literal "key" must match {key} in GET_FARES_FOR_ALL_TRIPS. Renaming one without the
     * other makes Retrofit throw when it parses this method.
     */
    @GET(GET_FARES_FOR_ALL_TRIPS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<PricedTripResponse>> getFaresForAllTrips(@Path("key") String key);

    /**
     * Fills two placeholders: key "a" with tripKey "b" requests fares/api/v3/trips/a/b. Each value
     * is URL-encoded as a single segment, and a null for either throws IllegalArgumentException.
     */
    @GET(GET_FARES_FOR_SPECIFIC_TRIP)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<PricedTripResponse>> getFaresForSpecificTrip(@Path("key") String key, @Path("tripKey") String tripKey);

    /**
     * The language and four bounding-box corners are path segments, so none may be null. Each
     * Double is formatted by Double.toString: 4.85 gives "4.85", while 0.0005 gives "5.0E-4".
     * future is a boxed Boolean and is omitted from the query when null.
     */
    @GET(GET_TRAFFIC_EVENTS_IN_BOUNDS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<TrafficEventResponse>> getTrafficEventsInBounds(
            @Path(PARAM_LANG) String lang,
            @Path(PARAM_LATITUDE_MIN) Double latitudeMin,
            @Path(PARAM_LONGITUDE_MIN) Double longitudeMin,
            @Path(PARAM_LATITUDE_MAX) Double latitudeMax,
            @Path(PARAM_LONGITUDE_MAX) Double longitudeMax,
            @Query(PARAM_FUTURE) Boolean future
    );

    /**
     * Same path shape and rules as getTrafficEventsInBounds, on the Asset resource and without the
     * future parameter.
     */
    @GET(GET_ASSETS_EVENTS_IN_BOUNDS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<AssetResponse>> getAssetsInBounds(
            @Path(PARAM_LANG) String lang,
            @Path(PARAM_LATITUDE_MIN) Double latitudeMin,
            @Path(PARAM_LONGITUDE_MIN) Double longitudeMin,
            @Path(PARAM_LATITUDE_MAX) Double latitudeMax,
            @Path(PARAM_LONGITUDE_MAX) Double longitudeMax
    );

    /* ----------------------------------- CALLS COMMANDS ------------------------  */
    String DELETE_WATCH_DOG = "api/tripwatchdog/v1/DeleteWatchdog";
    /**
     * Paths without a leading "/" are appended to the base URL's path. Only the ones starting with
     * "/" are resolved from the host root.
     */
    String CREATE_WATCH_DOG = "api/tripwatchdog/v1/CreateWatchdog";
    String DELETE_SCHEDULED_WATCH_DOG = "api/tripwatchdog/v1/DeleteScheduledWatchdog";
    String CREATE_SCHEDULED_WATCH_DOG = "api/tripwatchdog/v1/CreateScheduledWatchdog";
    String GET_BIKE_STATION_AVAILABILITIES = "api/occupancy/v1/GetBikeStationAvailabilities/json";
    /**
     * Starts with "/", so it is resolved from the host root.
     */
    String GET_PARKING_AVAILABILITIES = "/api/occupancy/v1/GetParkingAvailabilities/json";
    String GET_PLANS = "info/api/{lang}/files/GetFileSection";
    /**
     * GET_TRIP_POINT is not bound to any method in this interface.
     */
    String GET_TRIP_POINT = "api/transport/v3/trippoint/GetTripPoint/json";
    String GET_TRIP_POINTS = "api/transport/v3/trippoint/GetTripPoints/json";
    /**
     * This path and SEARCH both sit under "search/", outside the "api/" prefix used by most other
     * endpoints.
     */
    String GET_TRIP_POINTS_V3 = "search/address";
    String SEARCH = "search/all";
    String GET_STOP = "api/transport/v3/stop/GetStop/json";
    String GET_MONITORED_STOP_POINTS = "api/transport/v3/timetable/GetMonitoredStopPoints/json";
    String GET_BOUNDARY_HOURS = "api/mobile/v1/GetBoundaryHours";
    String GET_REAL_TIME_DATA = "api/mobile/v1/GetRealTimeData";
    /**
     * The V1 bounding-box path is on the mobile prefix. The V2 path below is on the transport
     * trippoint prefix and is used by getMapMarkersByBoundingBoxV3.
     */
    String GET_MAP_MARKERS_BY_BOUNDING_BOX = "api/mobile/v1/GetTripPointsByBoundingBox";
    String GET_MAP_MARKERS_BY_BOUNDING_BOX_V2 = "api/transport/v3/trippoint/GetTripPointsByBoundingBox";
    String GET_NEXT_DEPARTURES_AND_ARRIVALS = "api/transport/v3/timetable/GetNextDeparturesAndArrivalsByLogicalIds/json";
    String GET_LINES = "api/transport/v3/line/GetLines/json";
    String GET_LINES_SHAPES = "api/transport/v3/line/GetLinesShapes/json";
    String GET_LINES_DETAILS = "api/transport/v3/line/GetLinesDetails/json";
    String GET_LINES_ATTRIBUTES = "api/transport/v3/line/GetLinesAttributes/json";
    String GET_STOP_HOURS = "api/transport/v3/timetable/GetStopHours/json";
    String GET_LINE_HOURS = "api/transport/v3/timetable/GetLineHours/json";
    String GET_CURRENT_VEHICLE_JOURNEY = "api/mobile/v1/GetCurrentVehicleJourney";
    String GET_NEXT_STOP_HOURS = "api/transport/v3/timetable/GetNextStopHours/json";
    String GET_NEXT_STOP_HOURS_MOBILE = "api/mobile/v1/GetNextStopHours";
    String AROUND_ME = "api/mobile/v1/AroundPosition";
    String GET_NEAREST_ROAD = "api/map/v2/GetNearestRoad/json";
    /**
     * The leading "/" makes this resolve from the host root.
     */
    String APP_SETTINGS = "/config/appsettings.json";
    String GET_OPPOSITE_STOP = "api/transport/v3/stop/GetOppositeStop/json";
    String GET_NETWORKS = "api/transport/v3/operator/GetNetworks/json";
    String STRUCTURING_LINES = "api/mobile/v1/StructuringLines";


    // PlanTrip
    String PLAN_TRIP = "api/journeyplanner/opt/Plantrips";
    String GET_STOP_DISRUPTIONS = "disrupt/api/v1/{lang}/disruptions/byLogicalStop";
    String GET_FARE_PROFILES = "fares/api/v3/profiles";
    String GET_FARES_FOR_ALL_TRIPS = "fares/api/v3/trips/{key}";
    String GET_FARES_FOR_SPECIFIC_TRIP = "fares/api/v3/trips/{key}/{tripKey}";
    /**
     * The five placeholders must match PARAM_LANG and the four PARAM_*_MIN/MAX constants below
     * exactly, including case.
     */
    String GET_TRAFFIC_EVENTS_IN_BOUNDS =
            "traffic/api/v1/{lang}/Event/{latitudeMin}/{longitudeMin}/{latitudeMax}/{longitudeMax}";
    String GET_ASSETS_EVENTS_IN_BOUNDS = "traffic/api/v1/{lang}/Asset/{latitudeMin}/{longitudeMin}/{latitudeMax}/{longitudeMax}";
    /**
     * Sent only by getTrafficEventsInBounds, as a query parameter.
     */
    String PARAM_FUTURE = "future";
    /**
     * These four names fill path placeholders rather than query parameters, so their values must
     * equal the brace names in the traffic paths.
     */
    String PARAM_LATITUDE_MIN = "latitudeMin";
    String PARAM_LONGITUDE_MIN = "longitudeMin";
    String PARAM_LATITUDE_MAX = "latitudeMax";
    String PARAM_LONGITUDE_MAX = "longitudeMax";

    // Visualise Line
    String PARAM_KEYWORDS = "Keywords";
    /**
     * Retrofit sends query names exactly as written, so the casing of each value is what the
     * server receives.
     */
    String PARAM_POINT_TYPES = "PointTypes";
    String PARAM_POINT_TYPE = "PointType";
    String PARAM_CATEGORY_IDS = "CategoryIds";
    /**
     * PARAM_DATE_FOR_DISRUPTION below has the same value, "DateTime", so both constants produce
     * the same query parameter.
     */
    String PARAM_DATE_TIME = "DateTime";
    String PARAM_LINE_IDS = "LineIds";
    String PARAM_NETWORK_IDS = "NetworkIds";
    String PARAM_METER = "Meters";


    String PARAM_DEPARTURE_ID = "DepartureId";
    String PARAM_ARRIVAL_ID = "ArrivalId";
    String PARAM_STOP_ID = "StopId";
    String PARAM_STOP_IDS = "StopIds";
    String PARAM_HOUR_TYPE = "HourType";
    /**
     * The constant is named LOGICAL_STOP_ID, but the wire name it sends is "LogicalStopList".
     */
    String PARAM_LOGICAL_STOP_ID = "LogicalStopList";
    String PARAM_MAX_ITEMS = "MaxItems";
    /**
     * objectTypes is lower-camel, unlike most names here; it is used only by search.
     */
    String PARAM_OBJECT_TYPE = "objectTypes";
    String PARAM_TRANSPORT_MODES = "TransportModes";
    String PARAM_MAX_ITEMS_BY_LINE = "MaxItemsByLine";
    String PARAM_MAX_ITEMS_BY_TYPE = "MaxItemsByType";
    /**
     * Differs from PARAM_TRANSPORT_MODES in both case and plural, so the two produce distinct
     * query parameters.
     */
    String PARAM_TRANSPORT_MODE_TYPE = "transportMode";
    String PARAM_POI_CATEGORIES = "PoiCategories";
    String PARAM_POI_CATEGORIES_TYPE = "PoiCategoryTypes";
    String PARAM_POI_REAL_GTIME = "poiRealtime";
    String PARAM_INCLUDED_POI_CATEGORIES = "IncludedPoiCategories";
    String PARAM_LINE_IS_PUBLISHED = "OnlyPublished";
    String PARAM_DIRECTION = "Direction";
    /**
     * PARAM_DATE_FOR_LINE_DISRUPTION below is "date", which differs only in case; the two send
     * different parameter names.
     */
    String PARAM_DATE = "Date";
    String PARAM_LINE_ID = "LineId";
    String PARAM_VEHICLE_JOURNEY_ID = "VehicleJourneyId";
    String PARAM_INDEX = "Index";
    String PARAM_TIME_TABLE_TYPE = "TimeTableType";
    String PARAM_MAX_VEHICLE_JOURNEYS = "MaxVehicleJourneys";
    /**
     * Sent by getLineHours and getStopHours; a null value leaves it out.
     */
    String PARAM_USER_ID = "userId";
    String PARAM_DATE_FOR_DISRUPTION = "DateTime";
    String PARAM_DATE_FOR_LINE_DISRUPTION = "date";
    /**
     * Used both as a path placeholder name and as a query name, depending on the method.
     */
    String PARAM_LANG = "lang";
    String PARAM_MEDIA_TYPE = "MediaType";
    String PARAM_LOGICAL_IDS = "LogicalIds";
    String PARAM_LOGICAL_STOP_IDS = "LogicalStopIds";
    /**
     * Sent only by getTripPointsV3, under the name logicalStopProviderIDs.
     */
    String PARAM_LOGICAL_STOP_PROVIDER_IDS = "logicalStopProviderIDs";
    String PARAM_LINE_ID_FOR_DISRUPTION = "lineId";
    String PARAM_PLACE_IDS = "PlaceIds";
    String PARAM_BIKE_STATION_REFS = "BikeStationRefs";
    String PARAM_BIKE_STATION = "BikeStation";
    String PARAM_PARKING_REFS = "ParkingRefs";
    String PARAM_PARKING = "Parking";
    String PARAM_OPERATOR_CODE = "OperatorCode";
    String PARAM_LINE = "Line";

    // Visualise Around me
    String PARAM_LATITUDE = "Latitude";
    String PARAM_LONGITUDE = "Longitude";
    String PARAM_MINIMUM_LATITUDE = "MinimumLatitude";
    String PARAM_MINIMUM_LONGITUDE = "MinimumLongitude";
    String PARAM_MAXIMUM_LATITUDE = "MaximumLatitude";
    String PARAM_MAXIMUM_LONGITUDE = "MaximumLongitude";
    String PARAM_CODE = "code";
    String PARAM_EXCLUDED_CATEGORIES = "excludedcategories";
    /**
     * Used like the PARAM_ constants, as the query name for the primitive withoutStopHours flag,
     * which is always sent.
     */
    String WITHOUT_STOP_HOURS = "WithoutHours";

    /* ----------------------------------- JOURNEY TRANSPORT ------------------------  */
    // SubscribeToTrip
    String PARAM_TRACKER_ID = "trackerId";
    /**
     * The TripTracking paths have no "api/" prefix. The two below embed {trackerId}, matching
     * PARAM_TRACKER_ID.
     */
    String SUBSCRIBE_TO_TRIP = "TripTracking/Subscribe";
    String DELETE_TRIP_SUBSCRIPTION = "TripTracking/Subscribe/delete/{trackerId}";
    String CHECK_REFRESH = "TripTracking/Subscribe/checkRefresh/{trackerId}";

    // Endpoints called by RetrofitHttpRequestMaker.
    @GET("api/mobile/v1/GetAnnouncements")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<AnnouncementsResponse> getAllAnnouncements(@Query("lang") String lang);

    /**
     * Unlike getAllLines(boolean), which uses GET_LINES, this overload calls the mobile
     * GetAllLines path with a literal "lang" query, and a String argument selects it. It expects a
     * JSON array.
     */
    @GET("api/mobile/v1/GetAllLines")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<GetLinesResponse>> getAllLines(@Query("lang") String lang);

    /**
     * Adds operatorGids. Passing null drops it, producing the same request as the single-argument
     * overload.
     */
    @GET("api/mobile/v1/GetAllLines")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<GetLinesResponse>> getAllLines(@Query("lang") String lang, @Query("operatorGids") String operatorGids);

    /**
     * Regional counterpart of getAllLines(String), on its own path with the same lang query.
     */
    @GET("api/mobile/v1/GetAllLinesRegional")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<GetLinesResponse>> getAllLinesRegional(@Query("lang") String lang);

    /**
     * A null operatorGids omits the parameter, producing the same request as the overload above.
     */
    @GET("api/mobile/v1/GetAllLinesRegional")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<GetLinesResponse>> getAllLinesRegional(@Query("lang") String lang, @Query("operatorGids") String operatorGids);

    /**
     * byMode is a primitive boolean, so it is always sent as "true" or "false" alongside lang.
     */
    @GET("api/mobile/v1/GetAllVehicles")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<GetAllVehicleResponse>> getAllVehicle(@Query("lang") String lang, @Query("byMode") boolean byMode);

    /**
     * Regional counterpart of getAllVehicle, with the same two always-present-or-nullable rules.
     */
    @GET("api/mobile/v1/GetAllVehiclesRegional")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<GetAllVehicleResponse>> getAllVehicleRegional(@Query("lang") String lang, @Query("byMode") boolean byMode);

    /**
     * showBasicInfos is always sent. lang is dropped when null.
     */
    @GET("api/mobile/v1/GetBasicInfos")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<ConfigurationResponse> getBasicInfos(@Query("showBasicInfos") boolean showBasicInfos, @Query("lang") String lang);

    /**
     * A null operatorGids sends the request with no query at all.
     */
    @GET("api/mobile/v1/GetBetaLines")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<GetLinesResponse>> getBetaLines(@Query("operatorGids") String operatorGids);

    /**
     * Takes no parameters. Its response element type differs from getBetaLines even though both
     * return lists.
     */
    @GET("api/mobile/v1/GetBetaVehicles")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<List<GetBetaLineResponse>> getBetaVehicle();

    /**
     * Decodes the body into a String instead of a model type, so callers receive the page content
     * as text.
     */
    @GET("api/mobile/v1/GetCrowdsourcingPage")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<String> getCrowdSourcingPage();
}
