/*
 * Serves as the shared base for web-backed favorite providers: subclasses implement every favorite
 * read, add and delete operation. This class supplies the real-time refresh of saved favorites and
 * the mapping of error codes. getRealTimeData turns the saved stops, bike stations, park sites and
 * lines into id strings with the FavoriteTranslator. It sends them with the user position through
 * the HttpRequestMaker and converts each returned data group into trip points with distances via
 * the TripPointTranslator. An IOException is reported as a FavoriteReply status rather than
 * thrown.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.translator.FavoriteTranslator
import fr.ixsator.product.data.translator.TripPointTranslator
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider
import fr.ixsator.product.domain.model.Favorites
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.model.trippoint.Favorite
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.response.FavoriteReply
import fr.ixsator.product.domain.repository.response.SpecificFavoriteReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.CategoryImage
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.TripPointType
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

abstract class BaseWebFavoriteProvider(
    private val httpRequestMaker: HttpRequestMaker,
    private val favoriteTranslator: FavoriteTranslator,
    private val tripPointTranslator: TripPointTranslator
) : FavoriteProvider {

    companion object {
        private val TAG = BaseWebFavoriteProvider::class.java.simpleName
    }

    abstract override fun getSpecificFavorites(user: User): SpecificFavoriteReply

    abstract override fun addSpecificFavorite(
        user: User,
        favoriteType: Favorite,
        trip: GeoLocalizablePoint
    ): FavoriteReply

    abstract override fun getFavorites(
        user: User,
        favoriteTypes: List<FavoriteType>?,
        ids: List<Int>?
    ): FavoriteReply

    abstract override fun addFavorite(
        user: User,
        favoriteType: FavoriteType,
        idElement: Int
    ): FavoriteReply

    abstract override fun deleteFavorite(
        user: User,
        favoriteType: FavoriteType,
        idElement: Int
    ): FavoriteReply

    abstract override fun addFavoriteAddress(user: User, tripPoint: TripPoint): FavoriteReply

    abstract override fun addFavoriteStopAlert(user: User, tripPoint: TripPoint): FavoriteReply

    abstract override fun addFavoriteLineAlert(user: User, line: Line): FavoriteReply

    abstract override fun addFavoriteJourney(user: User, trip: Trip): FavoriteReply

    abstract override fun addFavoritePoi(user: User, tripPoint: TripPoint): FavoriteReply

    /**
     * Any code that StatusCodeType.fromCode maps to a non-success status collapses to
     * UNKNOWN_ERROR, so callers see one generic error. A code mapped to a success status is
     * returned unchanged.
     */
    fun getErrorStatusCode(errorCode: Int): StatusCodeType {
        var statusCode: StatusCodeType = StatusCodeType.fromCode(errorCode)
        if (!statusCode.isSuccess) {
            statusCode = StatusCodeType.UNKNOWN_ERROR
        }
        return statusCode
    }

    override fun getRealTimeData(
        favorites: Favorites,
        latitude: Double,
        longitude: Double
    ): FavoriteReply {
        // Kept as the result when the request throws an IOException, so a network failure reports
        // NETWORK_ISSUE with no data.
        var favoriteReply: FavoriteReply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            val stopIds = favoriteTranslator.stopIdsToString(favorites.tripPoints)
            // Bike docks are POI trip points whose category is BIKESTATION; the park ids below
            // take POIs in either PARKANDRIDE or PARKING.
            val bikeDockIds = favoriteTranslator.tripPointIdsToString(
                favorites.tripPoints, TripPointType.POI, listOf(CategoryImage.BIKESTATION.name)
            )
            val parkIds = favoriteTranslator.tripPointIdsToString(
                favorites.tripPoints,
                TripPointType.POI,
                listOf(CategoryImage.PARKANDRIDE.name, CategoryImage.PARKING.name)
            )
            val lineIds = favoriteTranslator.lineIdsToString(favorites.lines)
            val response = httpRequestMaker.processGetRealTimeHttpRequest(
                latitude, longitude, stopIds, bikeDockIds, parkIds, lineIds
            )
            val body = response.body
            // A body whose data is missing is handled like a missing body: the status is derived
            // from the HTTP response code instead of the body's own status code.
            if (body?.data != null) {
                val statusCode: StatusCodeType = StatusCodeType.fromCode(body.statusCode)
                // Each data group that is null or empty becomes an empty list, so the reply holds
                // no null collections. Otherwise the points get distances from the given latitude
                // and longitude.
                val bikeStations =
                    if (body.data.bikeStationData.isNullOrEmpty()) arrayListOf()
                    else tripPointTranslator.toTripPointsWithDistance(
                        body.data.bikeStationData, latitude, longitude
                    )
                val parkings =
                    if (body.data.parkingData.isNullOrEmpty()) arrayListOf()
                    else tripPointTranslator.toTripPointsWithDistance(
                        body.data.parkingData, latitude, longitude
                    )
                val stops =
                    if (body.data.stopData.isNullOrEmpty()) arrayListOf()
                    else tripPointTranslator.toTripPointsWithDistance(
                        body.data.stopData, latitude, longitude
                    )
                val routes =
                    if (body.data.routeData.isNullOrEmpty()) arrayListOf()
                    else tripPointTranslator.toTripPointsWithDistance(
                        body.data.routeData, latitude, longitude
                    )
                // The constructor takes bike stations, stops, routes and parkings in that order,
                // which differs from the order in which the lists are built above.
                favoriteReply = FavoriteReply(
                    bikeStations, stops, routes, parkings, statusCode
                )
            } else {
                val statusCode: StatusCodeType = getErrorStatusCode(response.code)
                favoriteReply = FavoriteReply(statusCode)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return favoriteReply
    }
}
