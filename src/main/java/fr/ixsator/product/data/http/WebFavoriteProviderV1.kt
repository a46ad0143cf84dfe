/*
 * Calls the favorites endpoints through HttpRequestMaker synchronously and turns each HTTP result
 * into a FavoriteReply or SpecificFavoriteReply. Each request method starts from a NETWORK_ISSUE
 * reply and replaces it once a call returns. The status is decoded from the body with
 * StatusCodeType.fromCode when the expected payload is present; otherwise it comes from
 * getErrorStatusCode applied to the HTTP code. An IOException is logged and leaves the
 * NETWORK_ISSUE reply in place. The read methods pass the body to FavoriteTranslator together with
 * the last location from CommonLocationPreference.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.translator.FavoriteTranslator
import fr.ixsator.product.data.translator.TripPointTranslator
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.model.trippoint.Favorite
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.response.FavoriteReply
import fr.ixsator.product.domain.repository.response.SpecificFavoriteReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.FavoriteType

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Keeps its own references to the request maker and favorite translator and also hands them to
 * BaseWebFavoriteProvider; tripPointTranslator is only forwarded to the base class.
 */
class WebFavoriteProviderV1(
    private val httpRequestMaker: HttpRequestMaker,
    private val favoriteTranslator: FavoriteTranslator,
    private val commonLocationPreference: CommonLocationPreference,
    tripPointTranslator: TripPointTranslator
) : BaseWebFavoriteProvider(httpRequestMaker, favoriteTranslator, tripPointTranslator) {

    override fun addFavorite(user: User, favoriteType: FavoriteType, favoriteId: Int): FavoriteReply {
        // This starting value is what gets returned when the request throws IOException; every
        // call that completes overwrites it.
        var reply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            val httpCallback = httpRequestMaker.processAddFavoritesHttpRequest(user.userId, favoriteType, favoriteId)
            val response = httpCallback.body
            // A body without addFavoriteDataResponse counts as a failure, and so does a missing
            // body. The status then comes from the HTTP code alone, and any statusCode in the body
            // is ignored.
            if (response?.addFavoriteDataResponse != null) {
                val statusCode = StatusCodeType.fromCode(response.statusCode)
                // The server's result goes into the reply even when the decoded body status is not
                // a success.
                reply = FavoriteReply(statusCode, response.addFavoriteDataResponse.result)
            } else {
                reply = FavoriteReply(getErrorStatusCode(httpCallback.code))
            }
        } catch (e: IOException) {
            // Only IOException is caught; any other exception from the request or from reading the
            // body reaches the caller.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return reply
    }

    override fun addFavoriteAddress(user: User, tripPoint: TripPoint): FavoriteReply {
        var reply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            // The favorite type comes from the trip point's favorite. The id, street number and
            // coordinates come from its geolocalizable point, so both must be set on tripPoint.
            val httpCallback = httpRequestMaker.processAddFavoritesAddressHttpRequest(
                user.userId,
                tripPoint.favorite.favoriteType,
                tripPoint.geoLocalizablePoint.id,
                tripPoint.geoLocalizablePoint.streetNumber,
                tripPoint.geoLocalizablePoint.latitude,
                tripPoint.geoLocalizablePoint.longitude)
            val response = httpCallback.body
            if (response?.addFavoriteDataResponse != null) {
                val statusCode = StatusCodeType.fromCode(response.statusCode)
                reply = FavoriteReply(statusCode, response.addFavoriteDataResponse.result)
            } else {
                reply = FavoriteReply(getErrorStatusCode(httpCallback.code))
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return reply
    }

    override fun addFavoriteJourney(user: User, trip: Trip): FavoriteReply {
        var reply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            // The trip is always filed under FavoriteType.ITINERARY and sent whole. The reply is
            // handled the same way as in addFavorite.
            val httpCallback = httpRequestMaker.processAddTripFavoriteHttpRequest(
                user.userId,
                FavoriteType.ITINERARY,
                trip)
            val response = httpCallback.body
            if (response?.addFavoriteDataResponse != null) {
                val statusCode = StatusCodeType.fromCode(response.statusCode)
                reply = FavoriteReply(statusCode, response.addFavoriteDataResponse.result)
            } else {
                reply = FavoriteReply(getErrorStatusCode(httpCallback.code))
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return reply
    }

    override fun addFavoriteLineAlert(user: User, line: Line): FavoriteReply {
        // Line, POI and stop alerts all reuse addFavorite. They differ only in the FavoriteType
        // and the id: the line id here, and the geolocalizable point id for the two methods below.
        return addFavorite(user, FavoriteType.LINE, line.lineId)
    }

    override fun addFavoritePoi(user: User, tripPoint: TripPoint): FavoriteReply {
        return addFavorite(user, FavoriteType.POI, tripPoint.geoLocalizablePoint.id)
    }

    override fun addFavoriteStopAlert(user: User, tripPoint: TripPoint): FavoriteReply {
        return addFavorite(user, FavoriteType.STOP, tripPoint.geoLocalizablePoint.id)
    }

    override fun addSpecificFavorite(user: User, favorite: Favorite, geoLocalizablePoint: GeoLocalizablePoint): FavoriteReply {
        var reply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            // Sends the same fields as addFavoriteAddress plus favorite.specificFavoriteType. Here
            // the favorite and the point arrive as separate arguments rather than inside one
            // TripPoint.
            val httpCallback = httpRequestMaker.processAddSpecificFavoritesHttpRequest(
                user.userId,
                favorite.favoriteType,
                geoLocalizablePoint.id,
                geoLocalizablePoint.streetNumber,
                geoLocalizablePoint.latitude,
                geoLocalizablePoint.longitude,
                favorite.specificFavoriteType)
            val response = httpCallback.body
            if (response?.addFavoriteDataResponse != null) {
                val statusCode = StatusCodeType.fromCode(response.statusCode)
                reply = FavoriteReply(statusCode, response.addFavoriteDataResponse.result)
            } else {
                reply = FavoriteReply(getErrorStatusCode(httpCallback.code))
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return reply
    }

    override fun deleteFavorite(user: User, favoriteType: FavoriteType, favoriteId: Int): FavoriteReply {
        var reply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            val httpCallback = httpRequestMaker.processDeleteFavoritesHttpRequest(
                user.userId,
                favoriteType,
                favoriteId)
            val response = httpCallback.body
            // Unlike the add methods, success also needs result to be true. A body with result
            // false is treated like a missing body, so an HTTP 200 carrying result false still
            // ends up in getErrorStatusCode(200).
            if (response?.deleteFavoriteDataResponse != null && response.deleteFavoriteDataResponse.result) {
                val statusCode = StatusCodeType.fromCode(response.statusCode)
                // A successful delete carries no payload; the reply holds only the status.
                reply = FavoriteReply(statusCode)
            } else {
                reply = FavoriteReply(getErrorStatusCode(httpCallback.code))
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return reply
    }

    override fun getFavorites(user: User, favoriteTypes: List<FavoriteType>?, favoriteIds: List<Int>?): FavoriteReply {
        var reply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            // Only the user id is sent, so favoriteTypes and favoriteIds play no part in the
            // request or in the filtering here.
            val httpCallback = httpRequestMaker.processGetFavoritesHttpRequest(user.userId)
            val response = httpCallback.body
            if (response != null) {
                val statusCode = StatusCodeType.fromCode(response.statusCode)
                // A body that is present but holds a non-success status gives a status-only reply.
                // It does not fall back to the HTTP code as the add methods do.
                if (statusCode.isSuccess()) {
                    val favorites = ArrayList<TripPoint>()
                    val favoriteTrips = ArrayList<Trip>()
                    val favoriteLines = ArrayList<Line>()
                    val currentLocation = commonLocationPreference.getLastLocation()
                    // The three lists start empty and go into the reply afterwards, so their
                    // contents come from dispatchResponses. The last location must be non-null
                    // here: otherwise !! throws NullPointerException, which the IOException
                    // handler does not catch.
                    favoriteTranslator.dispatchResponses(response.favorites, favorites, favoriteTrips, favoriteLines, currentLocation!!)
                    reply = FavoriteReply(statusCode, favorites, favoriteLines, favoriteTrips)
                } else {
                    reply = FavoriteReply(statusCode)
                }
            } else {
                reply = FavoriteReply(getErrorStatusCode(httpCallback.code))
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return reply
    }

    override fun getSpecificFavorites(user: User): SpecificFavoriteReply {
        // statusCode is tracked next to reply, but only reply is returned.
        var statusCode = StatusCodeType.NETWORK_ISSUE
        var reply = SpecificFavoriteReply(statusCode)
        try {
            val httpCallback = httpRequestMaker.processGetSpecificFavoritesHttpRequest(user.userId)
            val response = httpCallback.body
            if (response != null) {
                statusCode = StatusCodeType.fromCode(response.statusCode)
                // The location is read before the status check but is only dereferenced when the
                // status is a success.
                val currentLocation = commonLocationPreference.getLastLocation()
                if (statusCode.isSuccess()) {
                    // On success, the body's favorites are converted to trip points relative to
                    // the last location. As in getFavorites, a null location makes !! throw
                    // outside the IOException handler.
                    val tripPointList = favoriteTranslator.toTripPoints(response.favorites, currentLocation!!, false)
                    reply = SpecificFavoriteReply(statusCode, tripPointList)
                } else {
                    reply = SpecificFavoriteReply(statusCode)
                }
            } else {
                // A missing body is mapped from the HTTP code, matching the fallback in the other
                // methods.
                statusCode = getErrorStatusCode(httpCallback.code)
                reply = SpecificFavoriteReply(statusCode)
            }
        } catch (e: IOException) {
            // The warning is logged under TAG, and the initial NETWORK_ISSUE reply is returned.
            Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        }
        return reply
    }

    companion object {
        /**
         * The simple class name serves as the logger name for every warning this class writes.
         */
        private val TAG = WebFavoriteProviderV1::class.java.simpleName

        private const val NO_RESPONSE_FOR_REQUEST = "No response for request"
    }
}
