/*
 * Declares the disruption and alert calls as a Retrofit service. Every path except the GTFS one
 * carries a {lang} segment that Retrofit fills from the first argument, and most calls also send
 * the media type as a query value, so callers pass both on each call. All calls are GET requests
 * with their filters in the query string. A null String or list argument leaves its parameter out,
 * while primitive booleans are always written. Each method returns an unexecuted Call whose JSON
 * answer is decoded into the named response type.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.response.GenDataResponse;
import fr.ixsator.product.data.http.response.LineDisruptionsResponse;
import fr.ixsator.product.data.http.response.disruptions.DisruptionResponse;
import fr.ixsator.product.data.http.response.disruptions.GetAllDisruptedLinesResponse;
import fr.ixsator.product.data.http.response.disruptions.GetDisruptionsByTypeResponse;
import fr.ixsator.product.data.http.response.disruptions.GetDisruptionsPreviewResponse;
import fr.ixsator.product.data.http.response.disruptions.GetSingleDisruptionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Disruption endpoints, in the style of RetroFitRestApi's byLogicalStop route: the user's language
 * fills {lang} in the path and the media type ("Apps") travels as a query parameter.
 */
public interface DisruptionRestApi {

    /**
     * The value of PARAM_LANG must stay equal to the {lang} placeholder in the paths below; if
     * they differ, Retrofit rejects the method when it first builds a call.
     */
    String PARAM_LANG = "lang";
    String PARAM_MEDIA_TYPE = "MediaType";
    String PARAM_DATE = "date";
    String PARAM_ID = "id";
    String PARAM_LINE_ID = "lineId";
    /**
     * Also used as a path placeholder, in GET_DISRUPTION, so it must match {disruptionId} there.
     */
    String PARAM_DISRUPTION_ID = "disruptionId";
    String PARAM_IS_DISRUPTION = "isDisruption";
    String PARAM_IS_UPCOMING = "isUpcoming";
    String PARAM_ROAD_MAP = "roadMap";
    String PARAM_SEND_GTFS = "sendGTFS";
    String PARAM_OPERATOR_IDS = "operatorIds";
    String PARAM_WITH_LINES = "withLines";
    String PARAM_CODE = "code";
    String PARAM_OPERATOR_ID = "operatorId";
    String PARAM_LATITUDE = "lat";
    String PARAM_LONGITUDE = "lng";
    String PARAM_DISTANCE = "distance";
    String PARAM_LINE_REF_FILTER = "lineRefFilter";
    String PARAM_FILTER_PERIOD_START = "filterPeriodStart";

    /**
     * Only GET_DISRUPTION has a second placeholder; the other paths take their filters from the
     * query.
     */
    String GET_ACTIVE_DISRUPTIONS = "disrupt/api/v1/{lang}/disruptions/active";
    String GET_ALL_DISRUPTED_LINES = "disrupt/api/v1/{lang}/disruptions/disruptedLines";
    String GET_DISRUPTION = "disrupt/api/v1/{lang}/disruptions/{disruptionId}";
    String GET_DISRUPTIONS_BY_LINE = "disrupt/api/v1/{lang}/disruptions/byLine";
    String GET_DISRUPTIONS_BY_STOP = "disrupt/api/v1/{lang}/disruptions/byStop";
    String GET_DISRUPTIONS_PREVIEW = "disrupt/api/v1/{lang}/disruptions/preview";
    String GET_LINE_DISRUPTIONS = "disrupt/api/v1/{lang}/disruptions/byLineId";
    String GET_CODE_ALERTS = "disrupt/api/v1/{lang}/alerts/code";
    String GET_CODE_INTERNAL_ALERTS = "disrupt/api/v1/{lang}/alerts/internal";
    /**
     * Has no {lang} segment, which is why getGtfsAlerts takes no language argument.
     */
    String GET_GTFS_ALERTS = "disrupt/api/v1/gtfs/alerts";

    /**
     * Primitive flags are always sent, so a call with true and false yields
     * isDisruption=true&isUpcoming=false next to the MediaType value.
     */
    @GET(GET_ACTIVE_DISRUPTIONS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DisruptionResponse> getActiveDisruption(
            @Path(PARAM_LANG) String lang,
            @Query(PARAM_IS_DISRUPTION) boolean isDisruption,
            @Query(PARAM_IS_UPCOMING) boolean isUpcoming,
            @Query(PARAM_MEDIA_TYPE) String mediaType
    );

    /**
     * A null operator list omits the parameter; otherwise each id is sent as its own
     * operatorIds value.
     */
    @GET(GET_ACTIVE_DISRUPTIONS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DisruptionResponse> getActiveDisruption(
            @Path(PARAM_LANG) String lang,
            @Query(PARAM_ROAD_MAP) boolean roadMap,
            @Query(PARAM_SEND_GTFS) boolean sendGTFS,
            @Query(PARAM_OPERATOR_IDS) List<Integer> operatorIds,
            @Query(PARAM_MEDIA_TYPE) String mediaType
    );

    /**
     * Takes only language and media type; the set of disrupted lines comes back wrapped in
     * GenDataResponse.
     */
    @GET(GET_ALL_DISRUPTED_LINES)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GenDataResponse<GetAllDisruptedLinesResponse>> getAllDisruptedLines(
            @Path(PARAM_LANG) String lang,
            @Query(PARAM_MEDIA_TYPE) String mediaType
    );

    /**
     * The id fills the path and Retrofit URL-encodes it, so an id holding a slash is sent as %2F
     * and stays one segment.
     */
    @GET(GET_DISRUPTION)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetSingleDisruptionResponse> getDisruption(
            @Path(PARAM_LANG) String lang,
            @Path(PARAM_DISRUPTION_ID) String disruptionId,
            @Query(PARAM_MEDIA_TYPE) String mediaType
    );

    /**
     * The date is a String sent exactly as the caller formats it; withLines is always written.
     */
    @GET(GET_DISRUPTIONS_BY_LINE)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetDisruptionsByTypeResponse> getDisruptionsByLine(
            @Path(PARAM_LANG) String lang,
            @Query(PARAM_ID) String id,
            @Query(PARAM_DATE) String date,
            @Query(PARAM_WITH_LINES) boolean withLines,
            @Query(PARAM_MEDIA_TYPE) String mediaType
    );

    /**
     * Same answer type as getDisruptionsByLine, but without the withLines flag.
     */
    @GET(GET_DISRUPTIONS_BY_STOP)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetDisruptionsByTypeResponse> getDisruptionsByStop(
            @Path(PARAM_LANG) String lang,
            @Query(PARAM_ID) String id,
            @Query(PARAM_DATE) String date,
            @Query(PARAM_MEDIA_TYPE) String mediaType
    );

    /**
     * Takes no filter besides language and media type.
     */
    @GET(GET_DISRUPTIONS_PREVIEW)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetDisruptionsPreviewResponse> getDisruptionsPreview(
            @Path(PARAM_LANG) String lang,
            @Query(PARAM_MEDIA_TYPE) String mediaType
    );

    /**
     * Looks up by lineId rather than by the id used in getDisruptionsByLine, and decodes into
     * LineDisruptionsResponse.
     */
    @GET(GET_LINE_DISRUPTIONS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<LineDisruptionsResponse> getLineDisruptions(
            @Path(PARAM_LANG) String lang,
            @Query(PARAM_LINE_ID) String lineId,
            @Query(PARAM_DATE) String date,
            @Query(PARAM_WITH_LINES) boolean withLines,
            @Query(PARAM_MEDIA_TYPE) String mediaType
    );

    /**
     * Sends no media type; a null code drops the code parameter.
     */
    @GET(GET_CODE_ALERTS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DisruptionResponse> getCodeAlerts(
            @Path(PARAM_LANG) String lang,
            @Query(PARAM_CODE) String code
    );

    /**
     * Same arguments and answer type as getCodeAlerts; only the path differs.
     */
    @GET(GET_CODE_INTERNAL_ALERTS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DisruptionResponse> getCodeInternalAlerts(
            @Path(PARAM_LANG) String lang,
            @Query(PARAM_CODE) String code
    );

    /**
     * Every argument may be null, which leaves its parameter out of the query.
     */
    @GET(GET_GTFS_ALERTS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DisruptionResponse> getGtfsAlerts(
            @Query(PARAM_OPERATOR_ID) String operatorId,
            @Query(PARAM_LATITUDE) String latitude,
            @Query(PARAM_LONGITUDE) String longitude,
            @Query(PARAM_DISTANCE) String distance,
            @Query(PARAM_LINE_REF_FILTER) String lineRefFilter,
            @Query(PARAM_FILTER_PERIOD_START) String filterPeriodStart
    );
}
