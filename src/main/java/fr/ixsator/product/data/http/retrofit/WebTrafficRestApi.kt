/*
 * Retrofit service for two traffic lookups over a bounding box. The language and the minimum and
 * maximum latitude and longitude all go into the path, and the events call also sends a gzip flag
 * in the query. The route templates and placeholder names sit in the companion object, so the
 * annotations and templates share one spelling.
 */
package fr.ixsator.product.data.http.retrofit

import fr.ixsator.product.data.http.response.traffic.AssetResponse
import fr.ixsator.product.data.http.response.traffic.TrafficEventResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Traffic endpoints on their own host, with the same bounding-box routes as RetroFitRestApi's
 * traffic calls. A Kotlin interface, so that callers may name the coordinates.
 */
interface WebTrafficRestApi {

    @GET(GET_ASSETS_IN_BOUNDS)
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun getAssetsInBounds(
        @Path(PARAM_LANG) language: String,
        @Path(PARAM_LATITUDE_MIN) minLat: Double,
        @Path(PARAM_LONGITUDE_MIN) minLng: Double,
        @Path(PARAM_LATITUDE_MAX) maxLat: Double,
        @Path(PARAM_LONGITUDE_MAX) maxLng: Double
    ): Call<List<AssetResponse>>

    /**
     * Retrofit writes the gzip flag as true or false. Since the Kotlin Boolean is non-null, the
     * flag is always sent.
     */
    @GET(GET_TRAFFIC_EVENTS_IN_BOUNDS)
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun getTrafficEventsInBounds(
        @Path(PARAM_LANG) language: String,
        @Path(PARAM_LATITUDE_MIN) minLat: Double,
        @Path(PARAM_LONGITUDE_MIN) minLng: Double,
        @Path(PARAM_LATITUDE_MAX) maxLat: Double,
        @Path(PARAM_LONGITUDE_MAX) maxLng: Double,
        @Query(PARAM_GZIP) gzip: Boolean
    ): Call<List<TrafficEventResponse>>

    companion object {
        const val GET_TRAFFIC_EVENTS_IN_BOUNDS =
            "traffic/api/v1/{lang}/Event/{latitudeMin}/{longitudeMin}/{latitudeMax}/{longitudeMax}"
        const val GET_ASSETS_IN_BOUNDS =
            "traffic/api/v1/{lang}/Asset/{latitudeMin}/{longitudeMin}/{latitudeMax}/{longitudeMax}"
        const val PARAM_LANG = "lang"
        const val PARAM_LATITUDE_MIN = "latitudeMin"
        const val PARAM_LONGITUDE_MIN = "longitudeMin"
        const val PARAM_LATITUDE_MAX = "latitudeMax"
        const val PARAM_LONGITUDE_MAX = "longitudeMax"
        const val PARAM_GZIP = "gzip"
    }
}
