/*
 * Sends favorite add, delete and list requests through the V2 calls of HttpRequestMaker and turns
 * each HTTP result into a FavoriteReply or SpecificFavoriteReply. Each public method that makes a
 * request starts from a NETWORK_ISSUE reply and replaces it once a response is mapped; if the
 * request throws (an IOException, or for the two list methods any Exception), the failure is
 * logged and that default is returned. The add methods hand their raw response to the private
 * addFavorite mapper, and deletion uses the private deleteFavorite mapper. The list methods read
 * the last stored location from CommonLocationPreference and pass it, with the response data, to
 * FavoriteTranslator.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.http.request.body.userv2.BaseUserResponse
import fr.ixsator.product.data.http.request.body.userv2.BooleanResultDataResponse
import fr.ixsator.product.data.http.response.AddFavoriteResponse
import fr.ixsator.product.data.http.response.HttpCallback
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
import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The request maker and favorite translator are kept as properties and also passed to
 * BaseWebFavoriteProvider, while tripPointTranslator is only forwarded to the superclass.
 */
class WebFavoriteProviderV2(
    private val httpRequestMaker: HttpRequestMaker,
    private val favoriteTranslator: FavoriteTranslator,
    private val commonLocationPreference: CommonLocationPreference,
    tripPointTranslator: TripPointTranslator,
) : BaseWebFavoriteProvider(
    httpRequestMaker,
    favoriteTranslator,
    tripPointTranslator,
) {
    // Not supported by this provider: always reports an unknown error.
    override fun addFavorite(user: User, favoriteType: FavoriteType, id: Int): FavoriteReply {
        return FavoriteReply(StatusCodeType.UNKNOWN_ERROR)
    }

    override fun addFavoriteAddress(user: User, tripPoint: TripPoint): FavoriteReply {
        // This default is returned only when the request throws an IOException; any response that
        // reaches addFavorite replaces it.
        var favoriteReply: FavoriteReply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            // The user id is converted with toInt(), and a null or blank custom name is sent as
            // null through takeUnless, so a name of "  " is sent as null rather than as spaces.
            val response = httpRequestMaker.processAddFavoriteAddressV2(
                user.userId.toInt(),
                user.email,
                tripPoint.geoLocalizablePoint.id,
                tripPoint.favorite.specificFavoriteType,
                tripPoint.favorite.customName.takeUnless { it.isNullOrBlank() },
            )
            // The response is asserted non-null and then mapped by the private addFavorite
            // overload, which picks the status from the body or the HTTP code.
            favoriteReply = addFavorite(response!!)
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        }
        return favoriteReply
    }

    override fun addFavoriteJourney(user: User, trip: Trip): FavoriteReply {
        var favoriteReply: FavoriteReply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            // Besides the optional custom name, the trip's departure, arrival, date type and
            // algorithm type are sent so the journey can be stored as a favorite.
            val response = httpRequestMaker.processAddFavoriteJourneyV2(
                user.userId.toInt(),
                user.email,
                trip.favorite.customName.takeUnless { it.isNullOrBlank() },
                trip.departure,
                trip.arrival,
                trip.planTripDateType,
                trip.planTripAlgorithmType,
            )
            favoriteReply = addFavorite(response!!)
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        }
        return favoriteReply
    }

    override fun addFavoriteLineAlert(user: User, line: Line): FavoriteReply {
        var favoriteReply: FavoriteReply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            // The argument order differs from the other add calls: the user id comes first, then
            // the line id, then the email.
            val response = httpRequestMaker.processAddFavoriteLineAlertV2(
                user.userId.toInt(),
                line.lineId,
                user.email,
            )
            favoriteReply = addFavorite(response!!)
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        }
        return favoriteReply
    }

    override fun addFavoritePoi(user: User, tripPoint: TripPoint): FavoriteReply {
        var favoriteReply: FavoriteReply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            // This call takes the same arguments as the address call and differs only in the
            // request it makes.
            val response = httpRequestMaker.processAddFavoritePoiV2(
                user.userId.toInt(),
                user.email,
                tripPoint.geoLocalizablePoint.id,
                tripPoint.favorite.specificFavoriteType,
                tripPoint.favorite.customName.takeUnless { it.isNullOrBlank() },
            )
            favoriteReply = addFavorite(response!!)
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        }
        return favoriteReply
    }

    override fun addFavoriteStopAlert(user: User, tripPoint: TripPoint): FavoriteReply {
        var favoriteReply: FavoriteReply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            // A stop alert also carries the favorite's line id and direction along with the point
            // id and optional custom name.
            val response = httpRequestMaker.processAddFavoriteStopAlertV2(
                user.userId.toInt(),
                user.email,
                tripPoint.geoLocalizablePoint.id,
                tripPoint.favorite.customName.takeUnless { it.isNullOrBlank() },
                tripPoint.favorite.lineId,
                tripPoint.favorite.direction,
            )
            favoriteReply = addFavorite(response!!)
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        }
        return favoriteReply
    }

    override fun addSpecificFavorite(
        user: User,
        favorite: Favorite,
        geoLocalizablePoint: GeoLocalizablePoint,
    ): FavoriteReply {
        var favoriteReply: FavoriteReply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            // The favorite's type, specific type, name and optional custom name are sent together
            // with the point's id, street number and name.
            val response = httpRequestMaker.processAddSpecificFavoriteV2(
                user.userId.toInt(),
                user.email,
                favorite.favoriteType,
                geoLocalizablePoint.id,
                geoLocalizablePoint.streetNumber,
                favorite.specificFavoriteType,
                favorite.name,
                favorite.customName.takeUnless { it.isNullOrBlank() },
                geoLocalizablePoint.id,
                geoLocalizablePoint.name,
            )
            favoriteReply = addFavorite(response!!)
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        }
        return favoriteReply
    }

    override fun deleteFavorite(user: User, favoriteType: FavoriteType, id: Int): FavoriteReply {
        var favoriteReply: FavoriteReply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            val response = httpRequestMaker.processDeleteFavoriteV2(
                user.userId.toInt(),
                user.email,
                id,
                favoriteType,
            )
            // The private deleteFavorite mapper decides success from the response body's result
            // flag, not from the HTTP code alone.
            favoriteReply = deleteFavorite(response!!)
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        }
        return favoriteReply
    }

    override fun getFavorites(
        user: User,
        favoriteTypes: List<FavoriteType>?,
        ids: List<Int>?,
    ): FavoriteReply {
        var favoriteReply: FavoriteReply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            // Null type or id lists are passed to the request unchanged.
            val response = httpRequestMaker.processGetFavoritesV2(
                user.userId.toInt(),
                user.email,
                favoriteTypes,
                ids,
            )
            val body = response.body
            // There are three outcomes: with no body, the HTTP code is mapped by
            // getErrorStatusCode; with a body whose status is not a success, the reply carries
            // only that status; on success, the favorites are split into lists.
            favoriteReply = if (body != null) {
                val type = StatusCodeType.fromCode(body.statusCode)
                if (type.isSuccess()) {
                    // These fresh lists are filled by dispatchResponses and handed to the reply in
                    // the order trip points, lines, trips.
                    val tripPoints: MutableList<TripPoint> = ArrayList()
                    val trips: MutableList<Trip> = ArrayList()
                    val lines: MutableList<Line> = ArrayList()

                    val location = commonLocationPreference.lastLocation
                    // The last location is asserted non-null, so with no stored location the
                    // resulting NullPointerException reaches the broad catch below and the method
                    // returns the NETWORK_ISSUE default.
                    favoriteTranslator.dispatchResponses(
                        responses = body.data,
                        tripPoints = tripPoints,
                        trips = trips,
                        lines = lines,
                        lastUserLocation = location!!,
                    )

                    FavoriteReply(type, tripPoints, lines, trips)
                } else {
                    FavoriteReply(type)
                }
            } else {
                FavoriteReply(getErrorStatusCode(response.code))
            }
        } catch (e: Exception) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        }
        return favoriteReply
    }

    override fun getSpecificFavorites(user: User): SpecificFavoriteReply {
        var favoriteReply: SpecificFavoriteReply = SpecificFavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            val response = httpRequestMaker.processGetSpecificFavoritesV2(
                user.userId.toInt(),
                user.email,
            )
            val body = response.body
            if (body != null) {
                val type = StatusCodeType.fromCode(body.statusCode)
                // The location is read before the status check but dereferenced only on success,
                // so a missing location does not matter when the server reports an error.
                val location = commonLocationPreference.lastLocation
                favoriteReply = if (type.isSuccess()) {
                    val favorites = favoriteTranslator.toTripPoints(body.data, location!!)
                    SpecificFavoriteReply(type, favorites)
                } else {
                    SpecificFavoriteReply(type)
                }
            } else {
                val errorStatusCode: StatusCodeType = getErrorStatusCode(response.code)
                favoriteReply = SpecificFavoriteReply(errorStatusCode)
            }
        } catch (e: Exception) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        }
        return favoriteReply
    }

    /**
     * The body's status code is used only when both the body and its addFavoriteDataResponse are
     * present, and the data's result is passed on; otherwise the HTTP code is mapped. For example,
     * a 200 response whose body has no data returns getErrorStatusCode(200).
     */
    private fun addFavorite(response: HttpCallback<AddFavoriteResponse>): FavoriteReply {
        var favoriteReply: FavoriteReply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            response.body?.let { body ->
                body.addFavoriteDataResponse?.let {
                    favoriteReply = FavoriteReply(StatusCodeType.fromCode(body.statusCode), it.result)
                } ?: run {
                    favoriteReply = FavoriteReply(getErrorStatusCode(response.code))
                }
            } ?: run {
                favoriteReply = FavoriteReply(getErrorStatusCode(response.code))
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        }
        return favoriteReply
    }

    /**
     * Success requires a body, non-null data and a true result, and then the body's status code is
     * used. Any other case gives UNKNOWN_ERROR whatever the HTTP code, so a body whose result is
     * false is reported as UNKNOWN_ERROR even when its status code is a success.
     */
    private fun deleteFavorite(response: HttpCallback<BaseUserResponse<BooleanResultDataResponse>>): FavoriteReply {
        var favoriteReply: FavoriteReply = FavoriteReply(StatusCodeType.NETWORK_ISSUE)
        try {
            val body = response.body
            val data = body?.data
            if (body != null && data != null && data.result) {
                favoriteReply = FavoriteReply(StatusCodeType.fromCode(body.statusCode))
            } else {
                favoriteReply = FavoriteReply(StatusCodeType.UNKNOWN_ERROR)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
        }
        return favoriteReply
    }

    companion object {
        /**
         * The logger name is the simple class name, shared by every warning in this class.
         */
        private val TAG: String = WebFavoriteProviderV2::class.java.simpleName

        /**
         * This is the single message logged for every caught failure, with the exception attached.
         */
        private const val NO_RESPONSE_FOR_REQUEST = "No response for request"
    }
}
