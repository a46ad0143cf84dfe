/*
 * Declares the Retrofit GET endpoints of the media and journey-planner services. Each method only
 * describes a request, and nothing is sent until the returned Call is executed or enqueued. The
 * paths are relative, so Retrofit resolves them against the base URL of the Retrofit instance.
 * Most path templates and query keys come from the nested Companion as compile-time constants,
 * which annotation values require. Three methods share the around-me path and two share the Excel
 * session path, each differing only in the query parameters it sends.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.response.GetScheduleRouteResponse;
import fr.ixsator.product.data.http.response.GetScheduleStopResponse;
import fr.ixsator.product.data.http.response.PoiCategoryResponse;
import fr.ixsator.product.data.http.response.RemoteConfigsResponse;
import fr.ixsator.product.data.http.response.ShareResponse;
import fr.ixsator.product.data.http.response.TripPointResponseWithData;
import fr.ixsator.product.data.http.response.TripResultResponse;
import fr.ixsator.product.data.http.response.media.TransportModeResponse;
import fr.ixsator.product.data.http.response.media.disruption.GetAllDisruptionsResponse;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MediaRestApi {

    /**
     * The constants are static, so code reaches them through the class name rather than through
     * this field.
     */
    static final Companion COMPANION = Companion.INSTANCE;

    /**
     * Holds the path templates and query keys used by most annotations below. The members are
     * private, but Java still lets the enclosing interface read them. Renaming a value here
     * changes the wire format of every endpoint that uses it.
     */
    final class Companion{
        static final Companion INSTANCE = new Companion();
        private Companion(){}

        private static final String GET_POI_CATEGORIES = "media/api/v1/fr/Poi/Categories";
        private static final String GET_REMOTE_CONFIGS = "media/api/v1/fr/Config/{ncpProjet}";
        private static final String GET_LINE_HOURS = "media/api/v1/fr/Schedules/Line/{lineId}";
        private static final String GET_STOP_HOURS = "media/api/v1/fr/Schedules/Stop/{stopId}";
        private static final String GET_ALL_DISRUPTION = "media/api/v1/fr/Disruptions/bygroup";
        private static final String AROUND_ME = "media/api/Transport/aroundPosition";
        private static final String GET_SHARE_URL = "media/api/JourneyPlanner/GetShareUrl";
        /**
         * This path starts with journeyplanner and the next one with api/v1 rather than media, so
         * they reach other prefixes under the same base URL.
         */
        private static final String GET_TRIP_DETAILS_FROM_CACHE = "journeyplanner/api/opt/GetPlantripsFromCache/json";
        private static final String GET_TRANSPORT_MODES = "api/v1/{lang}/TransportMode/get";


        /**
         * Keys are sent exactly as written, with mixed capitalisation (Latitude but lang), so
         * recasing a constant changes the request.
         */
        private static final String PARAM_LATITUDE = "Latitude";
        private static final String PARAM_LONGITUDE = "Longitude";
        private static final String PARAM_METER = "Meters";
        private static final String PARAM_POINT_TYPES = "PointTypes";
        private static final String PARAM_POI_CATEGORIES = "PoiCategories";
        private static final String PARAM_LANG = "lang";
        private static final String WITHOUT_STOP_HOURS = "WithoutHours";
        private static final String PARAM_CACHE_KEY = "CacheKey";
        private static final String PARAM_TRIP_INDEX = "TripIndex";
        private static final String PARAM_TYPE_TRIP = "typeTrip";
        /**
         * The same text serves as a query key in getScheduleStop and as the {lineId} path
         * placeholder of GET_LINE_HOURS in getScheduleRoute. stopId is likewise the placeholder of
         * GET_STOP_HOURS.
         */
        private static final String PARAM_LINE_ID = "lineId";
        private static final String PARAM_USER_ID = "userId";
        private static final String PARAM_DATE = "Date";
        private static final String PARAM_STOP_ID = "stopId";
        private static final String PARAM_DIRECTION = "direction";
        private static final String PARAM_REAL_TIME = "realTime";
        private static final String PARAM_LINE_INDEX = "index";
        private static final String PARAM_MEDIA_TYPE = "MediaType";
        private static final String PARAM_TRANSPORT_MODES = "TransportModes";
        private static final String PARAM_NCP_PROJET = "ncpProjet";
    }

    /**
     * Retrofit turns each argument into text, so a latitude of 48.5 goes out as Latitude=48.5 and
     * true as WithoutHours=true. The String filters are left out of the URL when null, while the
     * primitives are always sent.
     */
    @Headers("Accept: application/json")
    @GET(Companion.AROUND_ME)
    Call<List<TripPointResponseWithData>> getAroundMe(@Query(Companion.PARAM_LATITUDE) double latitude,
                                                      @Query(Companion.PARAM_LONGITUDE) double longitude,
                                                      @Query(Companion.PARAM_METER) int meter,
                                                      @Query(Companion.PARAM_POI_CATEGORIES) String poiCategories,
                                                      @Query(Companion.WITHOUT_STOP_HOURS) boolean withoutHours,
                                                      @Query(Companion.PARAM_POINT_TYPES) String pointTypes,
                                                      @Query(Companion.PARAM_TRANSPORT_MODES) String filterTransportModes)throws IOException;

    /**
     * Same endpoint as getAroundMe, but it sends Date instead of TransportModes; a null date omits
     * Date entirely.
     */
    @Headers("Accept: application/json")
    @GET(Companion.AROUND_ME)
    Call<List<TripPointResponseWithData>> getAroundMeOnlyPoi(@Query(Companion.PARAM_LATITUDE) double latitude,
                                                             @Query(Companion.PARAM_LONGITUDE) double longitude,
                                                             @Query(Companion.PARAM_METER) int meter,
                                                             @Query(Companion.PARAM_POI_CATEGORIES) String poiCategories,
                                                             @Query(Companion.WITHOUT_STOP_HOURS) boolean withoutHours,
                                                             @Query(Companion.PARAM_POINT_TYPES) String pointTypes,
                                                             @Query(Companion.PARAM_DATE) String date) throws IOException;

    /**
     * Same endpoint again, without PoiCategories and with both TransportModes and Date.
     */
    @Headers("Accept: application/json")
    @GET(Companion.AROUND_ME)
    Call<List<TripPointResponseWithData>> getAroundMeOnlyStop(@Query(Companion.PARAM_LATITUDE) double latitude,
                                                              @Query(Companion.PARAM_LONGITUDE) double longitude,
                                                              @Query(Companion.PARAM_METER) int meter,
                                                              @Query(Companion.WITHOUT_STOP_HOURS) boolean withoutHours,
                                                              @Query(Companion.PARAM_POINT_TYPES) String pointTypes,
                                                              @Query(Companion.PARAM_TRANSPORT_MODES) String filterTransportModes,
                                                              @Query(Companion.PARAM_DATE) String date) throws IOException;

    /**
     * Unlike most endpoints here, it declares no Accept header and takes no parameters.
     */
    @GET(Companion.GET_POI_CATEGORIES)
    Call<List<PoiCategoryResponse>> getPoiCategories() throws IOException;

    /**
     * The language is a path segment here, so "fr" gives api/v1/fr/TransportMode/get, whereas the
     * other media templates fix fr in the path.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(Companion.GET_TRANSPORT_MODES)
    Call<List<TransportModeResponse>> getTransportModes(@Path(Companion.PARAM_LANG) String lang);

    @GET(Companion.GET_REMOTE_CONFIGS)
    Call<RemoteConfigsResponse> getRemoteConfigs(@Path(Companion.PARAM_NCP_PROJET) String ncpProjet) throws IOException;

    /**
     * Both ints are always sent, and a null lang or cacheKey drops that key. For tripIndex 2 and
     * typeTrip 0, the query ends with TripIndex=2&typeTrip=0.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(Companion.GET_SHARE_URL)
    Call<ShareResponse> getShareURL(@Query(Companion.PARAM_LANG) String lang, @Query(Companion.PARAM_CACHE_KEY) String cacheKey, @Query(Companion.PARAM_TRIP_INDEX) int tripIndex, @Query(Companion.PARAM_TYPE_TRIP) int typeTrip) throws IOException;

    /**
     * Takes the same CacheKey and TripIndex pair as getShareURL, and both use the same key
     * constants.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(Companion.GET_TRIP_DETAILS_FROM_CACHE)
    Call<TripResultResponse> getTripDetailsFromCache(@Query(Companion.PARAM_CACHE_KEY) String cacheKey, @Query(Companion.PARAM_TRIP_INDEX) int tripIndex);

    /**
     * index is a boxed Integer, so null leaves it out, while direction is primitive and always
     * sent. Query keys follow parameter order, so lineId 12, direction 1 and only userId non-null
     * give media/api/v1/fr/Schedules/Line/12?direction=1&userId=….
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(Companion.GET_LINE_HOURS)
    Call<GetScheduleRouteResponse> getScheduleRoute(@Path(Companion.PARAM_LINE_ID) int LineId,
                                                    @Query(Companion.PARAM_DIRECTION) int direction,
                                                    @Query(Companion.PARAM_DATE) String date,
                                                    @Query(Companion.PARAM_LINE_INDEX) Integer index,
                                                    @Query(Companion.PARAM_USER_ID) String userId) throws IOException;

    /**
     * stopId fills the path and lineId goes into the query. realTime is a boxed Boolean, so null
     * omits it.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(Companion.GET_STOP_HOURS)
    Call<GetScheduleStopResponse> getScheduleStop(@Path(Companion.PARAM_STOP_ID) int stopId,
                                                  @Query(Companion.PARAM_LINE_ID) int lineId,
                                                  @Query(Companion.PARAM_DIRECTION) int direction,
                                                  @Query(Companion.PARAM_DATE) String date,
                                                  @Query(Companion.PARAM_REAL_TIME) Boolean realTime,
                                                  @Query(Companion.PARAM_USER_ID) String userId) throws IOException;

    /**
     * A null media value sends the request without MediaType.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET(Companion.GET_ALL_DISRUPTION)
    Call<GetAllDisruptionsResponse> getAllDisruptions(@Query(Companion.PARAM_MEDIA_TYPE) String media);

    // Endpoints called by RetrofitHttpRequestMaker.
    @GET("media/api/v1/fr/Excel/Session/{sessionId}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetExcelSessionStatusResponse> getExcelSessionStatus(@Path("sessionId") String sessionId, @Query("lang") String lang);

    /**
     * Same path as getExcelSessionStatus with an extra phoneId query. Its keys are literals rather
     * than Companion constants, so renaming a constant leaves them unchanged.
     */
    @GET("media/api/v1/fr/Excel/Session/{sessionId}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetExcelSessionStatusResponse> getExcelSessionStatusWithPhoneId(@Path("sessionId") String sessionId, @Query("lang") String lang, @Query("phoneId") String phoneId);
}
