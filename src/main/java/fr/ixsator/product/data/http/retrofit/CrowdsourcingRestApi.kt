/*
 * Declares the crowdsourcing calls as a Retrofit service. Each method maps to one relative path
 * from the companion object, sends JSON or multipart form data, and returns an unexecuted Call
 * that the caller runs or enqueues. Road, trip and stop events each have a posting call and a vote
 * call, and the three vote calls share one body type. Reads come either as GET with query
 * parameters or as POST with a JSON body. The paths and query names live in the companion object
 * because annotation arguments must be compile-time constants.
 */
package fr.ixsator.product.data.http.retrofit

import fr.ixsator.product.data.http.request.body.crowdsourcing.GetTripEventStatisticsRequest
import fr.ixsator.product.data.http.request.body.crowdsourcing.GetTripStopEventRequest
import fr.ixsator.product.data.http.request.body.crowdsourcing.LikeOrDislikeEventRequest
import fr.ixsator.product.data.http.request.body.crowdsourcing.PostRoadEventRequest
import fr.ixsator.product.data.http.request.body.crowdsourcing.PostTripEventRequest
import fr.ixsator.product.data.http.response.crowdsourcing.EventCreationResponse
import fr.ixsator.product.data.http.response.crowdsourcing.GetUserScoreResponse
import fr.ixsator.product.data.http.response.crowdsourcing.LikeOrDislikeEventResponse
import fr.ixsator.product.data.http.response.crowdsourcing.RoadEventResponse
import fr.ixsator.product.data.http.response.crowdsourcing.TripEventStatisticResponse
import fr.ixsator.product.data.http.response.crowdsourcing.TripStopEventResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Crowdsourcing endpoints: events reported by travellers on roads, trips and stops, the votes on
 * them and the user's score. A Kotlin interface, so that callers may name the bounding-box
 * arguments of getRoadEvents.
 */
interface CrowdsourcingRestApi {

    /**
     * Takes no parameter; the answer body is decoded straight into a Boolean rather than into an
     * object.
     */
    @GET(IS_SSO_MANDATORY)
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun isSsoMandatory(): Call<Boolean>

    @GET(USER_SCORE)
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun getUserScore(): Call<GetUserScoreResponse>

    /**
     * None of the seven parameters is nullable, so each one is always written to the query string
     * in its toString form, for example southWest=45.5 and lastIncidentId=0.
     */
    @GET(ROAD_EVENTS)
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun getRoadEvents(
        @Query(PARAM_LAST_INCIDENT_ID) lastIncidentId: Int,
        @Query(PARAM_LAST_OPTIONAL_ID) lastOptionalId: Int,
        @Query(PARAM_SOUTH_WEST) southWest: Double,
        @Query(PARAM_NORTH_WEST) northWest: Double,
        @Query(PARAM_SOUTH_EAST) southEast: Double,
        @Query(PARAM_NORTH_EAST) northEast: Double,
        @Query(PARAM_STATUS) status: String
    ): Call<List<RoadEventResponse>>

    /**
     * Shares its path with getRoadEvents; only the HTTP method tells the server to create an event
     * rather than list events.
     */
    @POST(ROAD_EVENTS)
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun postRoadEvent(@Body request: PostRoadEventRequest): Call<EventCreationResponse>

    /**
     * Road, trip and stop votes all send the same LikeOrDislikeEventRequest body and differ only
     * by path.
     */
    @POST(LIKE_ROAD_EVENT)
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun likeOrDislikeRoadEvent(@Body request: LikeOrDislikeEventRequest): Call<LikeOrDislikeEventResponse>

    @POST(TRIP_EVENTS)
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun postTripEvent(@Body request: PostTripEventRequest): Call<EventCreationResponse>

    @POST(LIKE_TRIP_EVENT)
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun likeOrDislikeTripEvent(@Body request: LikeOrDislikeEventRequest): Call<LikeOrDislikeEventResponse>

    /**
     * A read sent as POST, so its filters travel in the JSON body instead of the query, and the
     * answer is a JSON array.
     */
    @POST(TRIP_EVENT_STATISTICS)
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun getTripEventStatistics(@Body request: GetTripEventStatisticsRequest): Call<List<TripEventStatisticResponse>>

    @POST(TRIP_STOP_EVENTS)
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun getTripStopEvents(@Body request: GetTripStopEventRequest): Call<List<TripStopEventResponse>>

    /**
     * The four parts are named by the caller (stop id, note, then either the equipment and its
     * status or the proposed position).
     */
    @Multipart
    @POST(STOP_EVENTS)
    fun postStopEvent(
        @Part stopPointId: MultipartBody.Part,
        @Part note: MultipartBody.Part,
        @Part first: MultipartBody.Part,
        @Part second: MultipartBody.Part
    ): Call<EventCreationResponse>

    /**
     * Votes on a stop event go out as JSON, unlike postStopEvent, which sends multipart form data.
     */
    @POST(LIKE_STOP_EVENT)
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun likeOrDislikeStopEvent(@Body request: LikeOrDislikeEventRequest): Call<LikeOrDislikeEventResponse>

    companion object {
        // Relative paths without a leading slash, so Retrofit appends them to the base URL's own
        // path; that base URL must end with a slash.
        const val IS_SSO_MANDATORY = "crowdsourcing/api/v1/configuration/ssoMandatory"
        const val USER_SCORE = "crowdsourcing/api/v1/users/me/score"
        const val ROAD_EVENTS = "crowdsourcing/api/v1/roadEvents"
        const val LIKE_ROAD_EVENT = "crowdsourcing/api/v1/roadEvents/like"
        const val TRIP_EVENTS = "crowdsourcing/api/v1/tripEvents"
        const val LIKE_TRIP_EVENT = "crowdsourcing/api/v1/tripEvents/like"
        const val TRIP_EVENT_STATISTICS = "crowdsourcing/api/v1/tripEvents/statistics"
        const val TRIP_STOP_EVENTS = "crowdsourcing/api/v1/tripEvents/stops"
        const val STOP_EVENTS = "crowdsourcing/api/v1/stopEvents"
        const val LIKE_STOP_EVENT = "crowdsourcing/api/v1/stopEvents/like"

        // Query names must match the server's keys exactly; the four corner names are the keys
        // getRoadEvents writes before each coordinate.
        const val PARAM_LAST_INCIDENT_ID = "lastIncidentId"
        const val PARAM_LAST_OPTIONAL_ID = "lastOptionalId"
        const val PARAM_SOUTH_WEST = "southWest"
        const val PARAM_NORTH_WEST = "northWest"
        const val PARAM_SOUTH_EAST = "southEast"
        const val PARAM_NORTH_EAST = "northEast"
        const val PARAM_STATUS = "status"
    }
}
