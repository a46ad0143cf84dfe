/*
 * Converts favorites between three shapes: domain models (Trip, Line, TripPoint and their
 * Favorite), database rows (FavoritesDataBaseObject in its local and server forms, each holding a
 * FavoriteSerializableObject payload) and GetFavoritesDataResponse objects. Writing goes through
 * the private fill helpers, which copy a model into a fresh row and its payload. Reading goes
 * through toFavorites, which picks toTripPoint, toLine or toTrip from the row's FavoriteType code.
 * Responses are routed by dispatchResponse, dispatchResponses and toTripPoints, and each of these
 * uses parseFavoriteType and toFavorite. Ids and transport modes are written as numeric strings or
 * type ids and parsed back with toInt and fromTypeId, so the readers expect the values the writers
 * produce.
 */
package fr.ixsator.product.data.translator

import com.google.common.collect.Sets
import fr.ixsator.product.data.database.model.FavoriteSerializableObject
import fr.ixsator.product.data.database.model.FavoritesDataBaseObject
import fr.ixsator.product.data.database.model.LocalFavoritesDataBaseObject
import fr.ixsator.product.data.database.model.ServerFavoritesDataBaseObject
import fr.ixsator.product.data.http.response.FavoriteTripPointResponse
import fr.ixsator.product.data.http.response.GetFavoritesDataResponse
import fr.ixsator.product.domain.config.PoiCategory
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.domain.infrastructure.location.PositionManager
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.domain.json.JsonParser
import fr.ixsator.product.domain.model.Favorites
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.model.TripBuilder
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.model.trippoint.Favorite
import fr.ixsator.product.domain.model.trippoint.FavoriteImpl
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointImpl
import fr.ixsator.product.domain.model.trippoint.PublicTransportPoint
import fr.ixsator.product.domain.model.trippoint.PublicTransportPointImpl
import fr.ixsator.product.domain.model.trippoint.StopImpl
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.PlanTripAlgorithmType
import fr.ixsator.product.domain.type.PlanTripDateType
import fr.ixsator.product.domain.type.PointType
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.TripPointType
import java.util.ArrayList
import javax.inject.Inject

/**
 * All collaborators are injected read-only fields and the class keeps no mutable state of its own.
 * Each result therefore depends only on the arguments, these collaborators and, for rows, the last
 * location read from commonLocationPreference.
 */
class FavoriteTranslator @Inject constructor(
    private val tripPointTranslator: TripPointTranslator,
    private val distanceCalculator: DistanceCalculator,
    private val colorTranslator: ColorTranslator,
    private val commonLocationPreference: CommonLocationPreference,
    private val positionManager: PositionManager,
    private val gsonParser: JsonParser
) {

    /**
     * Same filling as toServerTripObject; only the concrete row class differs. fillTripObject
     * accepts either because both are FavoritesDataBaseObject.
     */
    fun toLocalTripObject(trip: Trip): LocalFavoritesDataBaseObject {
        val favoritesDataBaseObject = LocalFavoritesDataBaseObject()
        fillTripObject(trip, favoritesDataBaseObject)
        return favoritesDataBaseObject
    }

    /**
     * specificFavoriteType is stored as its serverId. toTripPoint later restores it with
     * SpecificFavoriteType.fromServerId.
     */
    fun toLocalTripPointObject(
        tripPoint: TripPoint,
        specificFavoriteType: SpecificFavoriteType
    ): LocalFavoritesDataBaseObject {
        val favoritesDataBaseObject = LocalFavoritesDataBaseObject()
        fillTripPointObject(tripPoint, favoritesDataBaseObject, specificFavoriteType)
        return favoritesDataBaseObject
    }

    /**
     * Joins the line ids in list order with "|" and keeps duplicates. For example, ids 12, 7 and
     * 12 give "12|7|12", and an empty list gives "".
     */
    fun lineIdsToString(lines: List<Line>) : String {
        val lineIds = StringBuilder()
        lines.forEach{
            lineIds.append(it.lineId)
            lineIds.append("|")
        }
        // Removes the trailing separator. The guard is needed because deleteCharAt(-1) on an empty
        // builder throws StringIndexOutOfBoundsException.
        if(lineIds.isNotEmpty()){
            lineIds.deleteCharAt(lineIds.length - 1)
        }
        return lineIds.toString()
    }

    /**
     * Keeps only points whose tripPointType matches and whose poiCategory.code is in
     * categoryTypes, then joins their geoLocalizablePoint ids with "|". contains uses equals, so
     * categoryTypes must hold values of the same type as the codes. For example, two matching POIs
     * with ids 3 and 9 give "3|9".
     */
    fun tripPointIdsToString(
        tripPoints: List<TripPoint>,
        tripPointType: TripPointType,
        categoryTypes: List<Any?>
    ) : String {
        val tripPointIds = StringBuilder()
        tripPoints.forEach{
            if (it.tripPointType == tripPointType && categoryTypes.contains(it.poiCategory.code)) {
                tripPointIds.append(it.geoLocalizablePoint.id)
                tripPointIds.append("|")
            }
        }
        if(tripPointIds.isNotEmpty()){
            tripPointIds.deleteCharAt(tripPointIds.length - 1)
        }
        return tripPointIds.toString()
    }

    /**
     * Rebuilds a Trip from a row written by fillTripObject. The departure and arrival come back
     * through tripPointTranslator, and algorithm and typeDate are restored from their code
     * strings. The favorite always gets an empty second argument and SpecificFavoriteType.NONE,
     * whatever the row holds.
     */
    fun toTrip(dataBaseObject: FavoritesDataBaseObject): Trip {
        val favoriteSerializableObject: FavoriteSerializableObject =
            dataBaseObject.favoriteSerializableObject
        val departure: TripPoint = tripPointTranslator.fromSerializableObject(
            favoriteSerializableObject.departureTripPoint
        )
        val arrival: TripPoint = tripPointTranslator.fromSerializableObject(
            favoriteSerializableObject.arrivalTripPoint
        )
        return TripBuilder()
            .withDeparture(departure)
            .withArrival(arrival)
            .withPlanTripAlgorithmType(
                PlanTripAlgorithmType.fromCode(favoriteSerializableObject.algorithm)
            )
            .withPlanTripDateType(
                PlanTripDateType.fromCode(favoriteSerializableObject.typeDate)
            )
            .withFavorite(
                FavoriteImpl(
                    dataBaseObject.favoriteServerId,
                    "",
                    favoriteSerializableObject.customName,
                    FavoriteType.fromCode(dataBaseObject.favoriteType),
                    SpecificFavoriteType.NONE
                )
            )
            .createTrip()
    }

    /**
     * isLocal decides how the specificFavoriteType text is read: as a label for local data, or as
     * an integer server id otherwise. In the second case, non-numeric text makes toInt throw
     * NumberFormatException. If the lookup yields null, the !! on specificFavoriteType throws. A
     * missing favoriteId becomes -1 and a missing customName becomes "".
     */
    fun toFavorite(response: GetFavoritesDataResponse, isLocal: Boolean): FavoriteImpl {
        val specificFavoriteType = if (isLocal) {
            SpecificFavoriteType.fromLabel(response.specificFavoriteType)
        } else {
            SpecificFavoriteType.fromServerId(response.specificFavoriteType.toInt())
        }
        val favoriteType = parseFavoriteType(response)
        // customName may be absent from the response
        val customName = customNameOrEmpty(response)
        val favoriteId = favoriteIdOrDefault(response)
        return FavoriteImpl(
            favoriteId,
            "",
            customName,
            favoriteType,
            specificFavoriteType!!
        )
    }

    private fun customNameOrEmpty(response: GetFavoritesDataResponse) =
        response.customName ?: ""

    /**
     * A null favoriteId yields -1 instead of failing.
     */
    private fun favoriteIdOrDefault(response: GetFavoritesDataResponse) =
        response.favoriteId?.toInt() ?: -1


    /**
     * Builds the payload for a trip point row. The logical stop id is written as a string because
     * toTripPoint reads it back with toInt for STOP_ALERT and PHYSICAL_STOP rows. Transport modes
     * are stored as their typeId values and restored with TransportModeType.fromTypeId.
     */
    fun toFavoriteSerializableObject(tripPoint: TripPoint): FavoriteSerializableObject {
        val favoriteSerializableObject = FavoriteSerializableObject()
        val favoriteImpl: Favorite = tripPoint.favorite
        val logicalStopId: String = tripPoint.stop.logicalStopId.toString()
        val geoLocalizablePoint: GeoLocalizablePoint = tripPoint.geoLocalizablePoint
        favoriteSerializableObject.name = geoLocalizablePoint.name
        favoriteSerializableObject.latitudeAddress = geoLocalizablePoint.latitude
        favoriteSerializableObject.longitudeAddress = geoLocalizablePoint.longitude
        favoriteSerializableObject.localityName = geoLocalizablePoint.cityName
        favoriteSerializableObject.category = tripPoint.poiCategory
        favoriteSerializableObject.customName = favoriteImpl.customName
        favoriteSerializableObject.logicalStopIdUsedForPhysicalStop = logicalStopId
        favoriteSerializableObject.transportMode =
            tripPoint.publicTransportPoint.transportModes.map { it.typeId }.toCollection(ArrayList())
        return favoriteSerializableObject
    }

    /**
     * favoriteStringType takes precedence. Without it, favoriteType is read through gsonParser,
     * either as an Int server id or as a String server name depending on favoriteType.isNumber. Every
     * unresolved value throws through !!, so an unknown type aborts the whole translation.
     */
    fun parseFavoriteType(response: GetFavoritesDataResponse): FavoriteType {
        return if (response.favoriteStringType != null) {
            FavoriteType.fromName(response.favoriteStringType)!!
        } else if (response.favoriteType.isNumber) {
            FavoriteType.fromCode(
                gsonParser.fromJson(
                    response.favoriteType.asString,
                    Int::class.java
                )!!
            )!!
        } else {
            FavoriteType.fromName(
                gsonParser.fromJson(
                    response.favoriteType.asString,
                    String::class.java
                )
            )!!
        }
    }

    /**
     * Used only by toTripPoint. The point id comes from the row's objectId, and the name,
     * coordinates and city come from the stored payload.
     */
    private fun buildGeoLocalizablePoint(
        pointId: Int,
        favoriteSerializableObject: FavoriteSerializableObject,
        number: String,
        pointType: PointType,
        location: UserLocation?
    ): GeoLocalizablePoint {

        // A null location counts as invalid, so location!! below never throws. An invalid
        // location gives a distance of -1.
        val distance = if (location != null && positionManager.isLocationValid(location)) {
            // The stored point's coordinates are passed first and the user's second.
            // toTripPointFromFavorite passes them in the reverse order.
            distanceCalculator.calculateDistance(
                favoriteSerializableObject.latitudeAddress,
                favoriteSerializableObject.longitudeAddress,
                location!!.latitude,
                location.longitude
            )
        } else {
            -1
        }

        return GeoLocalizablePointBuilder(
            pointId,
            favoriteSerializableObject.name,
            favoriteSerializableObject.latitudeAddress,
            favoriteSerializableObject.longitudeAddress
        )
            .withCityName(favoriteSerializableObject.localityName)
            .withType(pointType)
            .withDistanceInMeter(distance)
            .withStreetNumber(number)
            .build()
    }

    /**
     * Fields missing from the response get defaults: id -1, name "" and coordinates 0.0.
     * localityName is passed through unchanged. The distance is computed by the caller, and -1
     * means no coordinates were available.
     */
    fun toGeoLocalizablePoint(
        response: GetFavoritesDataResponse,
        streetNumber: String,
        distance: Int,
        pointType: PointType
    ): GeoLocalizablePointImpl {
        val id = response.id?.toInt() ?: -1
        val name = response.name ?: ""
        val latitude = response.coordinates?.latitude ?: 0.0
        val longitude = response.coordinates?.longitude ?: 0.0

        return GeoLocalizablePointBuilder(id, name, latitude, longitude)
            .withCityName(response.localityName)
            .withType(pointType)
            .withDistanceInMeter(distance)
            .withStreetNumber(streetNumber)
            .build()
    }

    /**
     * Adds at most one element to one of the three lists, chosen by the response's type.
     * PHYSICAL_STOP and any other type not listed fall into else and are dropped, even though
     * toFavorites handles PHYSICAL_STOP rows.
     */
    fun dispatchResponse(
        tripPoints: MutableList<TripPoint>,
        trips: MutableList<Trip>,
        lines: MutableList<Line>,
        lastUserLocationPreference: UserLocation,
        response: GetFavoritesDataResponse
    ) {
        // This check runs before parsing, so an obsolete response with an unknown type is skipped
        // instead of throwing.
        if (response.isObsolete) { return }
        // Throws on an unknown type, which ends this call before any list is changed. toFavorite
        // parses the type again internally.
        val favoriteType = parseFavoriteType(response)
        // isLocal is fixed to true here, so specificFavoriteType is always read as a label on this
        // path.
        val favorite = toFavorite(response, true)
        when (favoriteType) {
            FavoriteType.STOP,
            FavoriteType.POI,
            FavoriteType.STOP_ALERT,
            FavoriteType.ADDRESS -> tripPoints.add(
                toTripPointFromFavorite(response, favorite, favoriteType, lastUserLocationPreference)
            )
            FavoriteType.LINE,
            FavoriteType.LINE_ALERT -> lines.add(toLineFromResponse(response, favorite))
            FavoriteType.ITINERARY -> trips.add(toTripFromResponse(response, favorite))
            else -> {}
        }
    }

    /**
     * Server counterpart of toLocalLineObject; the row filling is identical.
     */
    fun toServerLineObject(line: Line): ServerFavoritesDataBaseObject {
        val serverFavoritesDataBaseObject = ServerFavoritesDataBaseObject()
        fillLineObject(line, serverFavoritesDataBaseObject)
        return serverFavoritesDataBaseObject
    }

    /**
     * Server counterpart of toLocalTripObject.
     */
    fun toServerTripObject(trip: Trip): ServerFavoritesDataBaseObject {
        val serverFavoritesDataBaseObject = ServerFavoritesDataBaseObject()
        fillTripObject(trip, serverFavoritesDataBaseObject)
        return serverFavoritesDataBaseObject
    }

    /**
     * Server counterpart of toLocalTripPointObject; specificFavoriteType is stored the same way.
     */
    fun toServerTripPointObject(
        tripPoint: TripPoint,
        specificFavoriteType: SpecificFavoriteType
    ): ServerFavoritesDataBaseObject {
        val serverFavoritesDataBaseObject = ServerFavoritesDataBaseObject()
        fillTripPointObject(tripPoint, serverFavoritesDataBaseObject, specificFavoriteType)
        return serverFavoritesDataBaseObject
    }

    /**
     * Sorts stored rows into trip points, lines and trips, keeping the row order within each list.
     * getLastLocation is read once for each trip point row, not once per call.
     */
    fun toFavorites(favoritesDataBaseObjects: List<FavoritesDataBaseObject>): Favorites {
        val tripPoints = ArrayList<TripPoint>()
        val lines = ArrayList<Line>()
        val trips = ArrayList<Trip>()
        for (favoriteDatabaseObject in favoritesDataBaseObjects) {
            // fromCode falls back to POI for an unknown code, so such rows are read as POI trip
            // points.
            val favoriteType: FavoriteType? = FavoriteType.fromCode(favoriteDatabaseObject.favoriteType)
            // PHYSICAL_STOP rows are accepted here, which dispatchResponse does not do for
            // responses.
            when(favoriteType) {
                FavoriteType.STOP,
                FavoriteType.POI,
                FavoriteType.STOP_ALERT,
                FavoriteType.PHYSICAL_STOP,
                FavoriteType.ADDRESS -> tripPoints.add(
                    toTripPoint(
                        favoriteDatabaseObject,
                        commonLocationPreference.getLastLocation()
                    )
                )
                FavoriteType.LINE,
                FavoriteType.LINE_ALERT -> lines.add(
                    toLine(
                        favoriteDatabaseObject
                    )
                )
                // The row must contain the departure and arrival payloads written by
                // fillTripObject.
                FavoriteType.ITINERARY -> trips.add(toTrip(favoriteDatabaseObject))
                else -> {}
            }
        }
        return Favorites(tripPoints, lines, trips)
    }

    /**
     * algorithm and typeDate are turned into strings before fromCode because the stored path keeps
     * codes as strings. Departure and arrival are built without favorites, and the given favorite,
     * which may be null, is passed on as is.
     */
    fun toTripFromResponse(
        favoriteResponse: GetFavoritesDataResponse,
        favorite: Favorite?
    ): Trip {
        return TripBuilder()
            .withDeparture(toTripPointFromResponse(favoriteResponse.departureTripPoint))
            .withArrival(toTripPointFromResponse(favoriteResponse.arrivalTripPoint))
            .withPlanTripAlgorithmType(
                PlanTripAlgorithmType.fromCode(favoriteResponse.algorithm.toString())
            )
            .withPlanTripDateType(
                PlanTripDateType.fromCode(favoriteResponse.typeDate.toString())
            )
            .withFavorite(favorite)
            .createTrip()
    }

    /**
     * Rebuilds one trip point from a row, with a builder branch for each FavoriteType. Every
     * branch parses objectId with toInt, so a non-numeric objectId throws NumberFormatException.
     */
    fun toTripPoint(
        favoriteDatabaseObject: FavoritesDataBaseObject,
        lastUserLocation: UserLocation?
    ): TripPoint {

        // A null argument falls back to the stored last location. If that is also null,
        // buildGeoLocalizablePoint reports a distance of -1.
        val location = lastUserLocation ?: commonLocationPreference.getLastLocation()

        val favoriteType = FavoriteType.fromCode(favoriteDatabaseObject.favoriteType)
        val favoriteSerializableObject = favoriteDatabaseObject.favoriteSerializableObject
        // fromCode never returns null: an unknown code is read as POI.
        val favorite: Favorite = FavoriteImpl(
            favoriteDatabaseObject.favoriteServerId,
            "",
            favoriteSerializableObject.customName,
            favoriteType!!,
            SpecificFavoriteType.fromServerId(favoriteDatabaseObject.specificFavoriteType)
        )

        // Each branch pairs a TripPointType with a PointType: STOP gives LOGICAL_STOP with
        // STOP_PLACE, and both alert and physical stops use BOARDING_POSITION.
        return when (favoriteType) {
            FavoriteType.STOP -> {
                // Transport modes are restored from their stored type ids. Accessibility is taken
                // from PublicTransportPoint.NO_OP, because the row does not store it.
                val publicTransportPoint = PublicTransportPointImpl(
                    favoriteDatabaseObject.favoriteSerializableObject.transportMode.map {
                        TransportModeType.fromTypeId(it)
                    }.toCollection(ArrayList()),
                    PublicTransportPoint.NO_OP.accessibilityTypeList
                )

                TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP)
                    .withFavorite(favorite)
                    .withGeolocalizablePoint(
                        buildGeoLocalizablePoint(
                            favoriteDatabaseObject.objectId.toInt(),
                            favoriteSerializableObject,
                            "", PointType.STOP_PLACE,
                            location
                        )
                    )
                    .withPublicTransportPoint(publicTransportPoint)
                    .create()
            }

            FavoriteType.POI -> {
                TripPoint.TripPointBuilder(TripPointType.POI)
                    .withFavorite(favorite)
                    .withGeolocalizablePoint(
                        buildGeoLocalizablePoint(
                            favoriteDatabaseObject.objectId.toInt(),
                            favoriteSerializableObject,
                            "",
                            PointType.POI,
                            location
                        )
                    )
                    .withCategory(favoriteSerializableObject.category)
                    .create()
            }

            FavoriteType.ADDRESS -> {
                TripPoint.TripPointBuilder(TripPointType.ADDRESS)
                    .withFavorite(favorite)
                    .withGeolocalizablePoint(
                        buildGeoLocalizablePoint(
                            favoriteDatabaseObject.objectId.toInt(),
                            favoriteSerializableObject,
                            favoriteDatabaseObject.numberAddress,
                            PointType.ADDRESS,
                            location
                        )
                    )
                    .withCategory(favoriteSerializableObject.category)
                    .create()
            }

            // Unlike the shared favorite above, this one also carries the direction and line id
            // that fillTripPointObject stored for the stop.
            FavoriteType.STOP_ALERT -> {
                val stopFavorite = FavoriteImpl(
                    favoriteDatabaseObject.favoriteServerId,
                    "",
                    favoriteDatabaseObject.favoriteSerializableObject.customName,
                    favoriteType,
                    SpecificFavoriteType.fromServerId(favoriteDatabaseObject.specificFavoriteType),
                    favoriteDatabaseObject.directionIdForPhysicalStop,
                    favoriteDatabaseObject.lineIdForPhysicalStop
                )

                val publicTransportPoint = PublicTransportPointImpl(
                    favoriteDatabaseObject.favoriteSerializableObject.transportMode.map {
                        TransportModeType.fromTypeId(it)
                    }.toCollection(ArrayList()),
                    PublicTransportPoint.NO_OP.accessibilityTypeList
                )

                TripPoint.TripPointBuilder(TripPointType.STOP_ALERT)
                    .withFavorite(stopFavorite)
                    .withGeolocalizablePoint(
                        buildGeoLocalizablePoint(
                            favoriteDatabaseObject.objectId.toInt(),
                            favoriteSerializableObject,
                            "",
                            PointType.BOARDING_POSITION,
                            location
                        )
                    )
                    .withStop(
                        StopImpl(
                            favoriteSerializableObject.logicalStopIdUsedForPhysicalStop.toInt(),
                            "",
                            0.0,
                            0.0
                        )
                    )
                    .withPublicTransportPoint(publicTransportPoint)
                    .create()
            }

            // Same as STOP_ALERT except for the trip point type and the transport modes.
            FavoriteType.PHYSICAL_STOP -> {
                val stopFavorite = FavoriteImpl(
                    favoriteDatabaseObject.favoriteServerId,
                    "",
                    favoriteDatabaseObject.favoriteSerializableObject.customName,
                    favoriteType,
                    SpecificFavoriteType.fromServerId(favoriteDatabaseObject.specificFavoriteType),
                    favoriteDatabaseObject.directionIdForPhysicalStop,
                    favoriteDatabaseObject.lineIdForPhysicalStop
                )

                // Stored transport modes are not restored for physical stops; the list is always
                // empty.
                val publicTransportPoint = PublicTransportPointImpl(
                    emptyList(),
                    PublicTransportPoint.NO_OP.accessibilityTypeList
                )

                TripPoint.TripPointBuilder(TripPointType.PHYSICAL_STOP)
                    .withFavorite(stopFavorite)
                    .withGeolocalizablePoint(
                        buildGeoLocalizablePoint(
                            favoriteDatabaseObject.objectId.toInt(),
                            favoriteSerializableObject,
                            "",
                            PointType.BOARDING_POSITION,
                            location
                        )
                    )
                    .withStop(
                        StopImpl(
                            favoriteSerializableObject.logicalStopIdUsedForPhysicalStop.toInt(),
                            "",
                            0.0,
                            0.0
                        )
                    )
                    .withPublicTransportPoint(publicTransportPoint)
                    .create()
            }

            else -> {
                // Handles every type without its own branch, including line and itinerary codes if
                // this is called directly, and builds it the same way as a POI.
                TripPoint.TripPointBuilder(TripPointType.POI)
                    .withFavorite(favorite)
                    .withGeolocalizablePoint(
                        buildGeoLocalizablePoint(
                            favoriteDatabaseObject.objectId.toInt(),
                            favoriteSerializableObject,
                            "",
                            PointType.POI,
                            location
                        )
                    )
                    .withCategory(favoriteSerializableObject.category)
                    .create()
            }
        }
    }

    /**
     * Builds a trip point with no favorite from an itinerary endpoint. The point type is first
     * looked up by name. If that gives UNKNOWN, the same text is parsed as an integer id, and text
     * that is not a number falls back to UNKNOWN.id.
     */
    fun toTripPointFromResponse(
        response: FavoriteTripPointResponse
    ): TripPoint {
        val coordinate = response.coordinate
        val pointType = PointType.fromName(response.pointType).takeUnless {
            it == PointType.UNKNOWN
        } ?: PointType.fromId(
            response.pointType.toIntOrNull()
                ?: PointType.UNKNOWN.id
        )
        // No user location is involved, so the distance is fixed at -1 and missing coordinates
        // become 0.0.
        val geoLocalizablePoint = GeoLocalizablePointBuilder(
            response.id,
            response.name,
            coordinate?.latitude ?: 0.0,
            coordinate?.longitude ?: 0.0
        )
            .withCityName(response.localityName)
            .withType(pointType)
            .withDistanceInMeter(-1)
            .withStreetNumber(response.number.orEmpty())
            .build()
        // The trip point type follows from the resolved point type, and the category is always the
        // default POI category.
        return TripPoint.TripPointBuilder(
            TripPointType.fromPointType(pointType)
        )
            .withGeolocalizablePoint(geoLocalizablePoint)
            .withCategory(PoiCategory.getDefault())
            .create()
    }

    /**
     * Turns one favorite response into a trip point, or into TripPoint.NO_TRIP_POINT when favorite
     * is null. The distance stays -1 when the response has no coordinates.
     */
    fun toTripPointFromFavorite(
        favoriteResponse: GetFavoritesDataResponse,
        favorite: Favorite?,
        favoriteType: FavoriteType?,
        lastUserLocation: UserLocation
    ): TripPoint {
        val coordinates = favoriteResponse.coordinates
        var distance = -1
        if (coordinates != null) {
            // The user's position is passed first and the favorite's second, the reverse of
            // buildGeoLocalizablePoint.
            distance = distanceCalculator
                .calculateDistance(
                    lastUserLocation.latitude,
                    lastUserLocation.longitude,
                    coordinates.latitude,
                    coordinates.longitude
                )
        }

        // A null type or any type not listed (such as LINE) is treated as a POI. For ADDRESS, a
        // street number of "0" or null becomes "", so "0" is never shown as a number.
        val (streetNumber, pointType,tripPointType) = when(favoriteType) {
            FavoriteType.ADDRESS -> Triple(
                favoriteResponse.number.takeIf { "0" != it } ?: "",
                PointType.ADDRESS,
                TripPointType.ADDRESS
            )
            FavoriteType.STOP_ALERT -> Triple("", PointType.STOP_ALERT, TripPointType.STOP_ALERT)
            FavoriteType.STOP -> Triple("", PointType.STOP_PLACE, TripPointType.LOGICAL_STOP)
            else -> Triple("", PointType.POI, TripPointType.POI)
        }
        return if (favorite != null) {
            TripPoint.TripPointBuilder(tripPointType)
                .withFavorite(favorite)
                .withGeolocalizablePoint(
                    toGeoLocalizablePoint(
                        favoriteResponse,
                        streetNumber,
                        distance,
                        pointType
                    )
                )
                .create()
        } else {
            TripPoint.NO_TRIP_POINT
        }

    }

    /**
     * Returns one trip point per response, in order; a null list gives an empty list. toFavorite
     * always returns a favorite, so the NO_TRIP_POINT branch is never reached from here. Unlike
     * dispatchResponse, obsolete responses are not skipped, and an unknown type throws and
     * discards the whole result.
     */
    fun toTripPoints(
        listFavoritesResponse: List<GetFavoritesDataResponse>?,
        lastUserLocation: UserLocation,
        isLocal: Boolean = true
    ) : List<TripPoint> {
        val list = ArrayList<TripPoint>()
        if (listFavoritesResponse != null) {
            for (response in listFavoritesResponse) {
                list.add(
                    toTripPointFromFavorite(
                        response, toFavorite(response, isLocal),
                        parseFavoriteType(response), lastUserLocation
                    )
                )
            }
        }
        return list
    }
    
    /**
     * Line ids are stored as strings in objectId, and toLine parses them back with toInt. The
     * single transport mode is stored as a one-element list of its type id.
     */
    private fun fillLineObject(
        line: Line,
        favoritesDataBaseObject: FavoritesDataBaseObject
    ) {
        val favoriteSerializableObject = FavoriteSerializableObject()
        val favorite: Favorite = line.favorite
        favoriteSerializableObject.lineNumber = line.lineNumber
        favoriteSerializableObject.lineColor = line.lineColor
        favoriteSerializableObject.operatorId = line.operatorId
        favoriteSerializableObject.operatorName = line.operatorName
        favoriteSerializableObject.transportMode = arrayListOf(
            line.transportModeType.typeId
        )
        favoriteSerializableObject.name = line.lineName
        favoriteSerializableObject.customName = favorite.customName
        favoriteSerializableObject.isDisrupted = line.isDisrupted
        favoritesDataBaseObject.objectId = line.lineId.toString()
        favoritesDataBaseObject.favoriteServerId = favorite.favoriteId
        favoritesDataBaseObject.favoriteType = favorite.favoriteType.code
        favoritesDataBaseObject.favoriteSerializableObject = favoriteSerializableObject
    }

    /**
     * algorithm and typeDate are stored as their code strings and restored with fromCode in
     * toTrip.
     */
    private fun fillTripObject(
        trip: Trip,
        favoritesDataBaseObject: FavoritesDataBaseObject
    ) {
        val favoriteSerializableObject =
            FavoriteSerializableObject()
        val favorite: Favorite = trip.favorite
        favoriteSerializableObject.departureTripPoint =
            tripPointTranslator.toSerializableObject(trip.departure)
        favoriteSerializableObject.arrivalTripPoint =
            tripPointTranslator.toSerializableObject(trip.arrival)
        favoriteSerializableObject.algorithm = trip.planTripAlgorithmType.code
        favoriteSerializableObject.typeDate = trip.planTripDateType.code
        favoriteSerializableObject.customName = favorite.customName
        favoritesDataBaseObject.objectId = trip.id
        favoritesDataBaseObject.favoriteServerId = favorite.favoriteId
        favoritesDataBaseObject.favoriteType = favorite.favoriteType.code
        favoritesDataBaseObject.favoriteSerializableObject = favoriteSerializableObject
    }

    /**
     * direction and lineId are stored for every trip point, but toTripPoint reads them back only
     * for STOP_ALERT and PHYSICAL_STOP rows. The payload comes from toFavoriteSerializableObject.
     */
    private fun fillTripPointObject(
        tripPoint: TripPoint,
        favoritesDataBaseObject: FavoritesDataBaseObject,
        specificFavoriteType: SpecificFavoriteType
    ) {
        val favorite: Favorite = tripPoint.favorite
        val geoLocalizablePoint: GeoLocalizablePoint = tripPoint.geoLocalizablePoint
        favoritesDataBaseObject.numberAddress = geoLocalizablePoint.streetNumber
        favoritesDataBaseObject.objectId = geoLocalizablePoint.id.toString()
        favoritesDataBaseObject.favoriteServerId = favorite.favoriteId
        favoritesDataBaseObject.favoriteType = favorite.favoriteType.code
        favoritesDataBaseObject.specificFavoriteType = specificFavoriteType.serverId
        favoritesDataBaseObject.directionIdForPhysicalStop = favorite.direction
        favoritesDataBaseObject.lineIdForPhysicalStop = favorite.lineId
        favoritesDataBaseObject.favoriteSerializableObject = toFavoriteSerializableObject(tripPoint)
    }

    /**
     * Handles responses in order, and a null list does nothing. If one response throws, the rest
     * are not processed, but elements already added to the caller's lists stay there.
     */
    fun dispatchResponses(
        responses: List<GetFavoritesDataResponse>?,
        tripPoints: MutableList<TripPoint>,
        trips: MutableList<Trip>,
        lines: MutableList<Line>,
        lastUserLocation: UserLocation
    ) {
        responses?.forEach { response ->
            dispatchResponse(tripPoints, trips, lines, lastUserLocation, response)
        }
    }

    /**
     * Reverses fillLineObject. The first stored transport mode is used, and an empty list gives
     * TransportModeType.UNKNOWN. The favorite is built from the server id and type only, so the
     * stored customName is not passed to it.
     */
    fun toLine(favoriteDatabaseObject: FavoritesDataBaseObject): Line {
        val favoriteSerializableObject = favoriteDatabaseObject.favoriteSerializableObject
        return Line.LineBuilder(
            favoriteDatabaseObject.objectId.toInt(),
            favoriteSerializableObject.lineNumber,
            favoriteSerializableObject.name,
            favoriteSerializableObject.lineColor,
            favoriteSerializableObject.operatorId,
            favoriteSerializableObject.operatorName,
            "",
            "",
            favoriteSerializableObject.transportMode.map {
                TransportModeType.fromTypeId(it)
            }.firstOrNull() ?: TransportModeType.UNKNOWN,
            favoriteSerializableObject.isDisrupted
        )
            .withFavorite(
                FavoriteImpl(
                    favoriteDatabaseObject.favoriteServerId,
                    FavoriteType.fromCode(favoriteDatabaseObject.favoriteType),
                    SpecificFavoriteType.NONE
                )
            )
            .create()
    }

    /**
     * Unlike the stored path, the colour goes through colorTranslator.parseColor and the transport
     * mode is resolved by alias, not by type id. The id is parsed with toInt, so non-numeric text
     * throws.
     */
    fun toLineFromResponse(
        favoriteResponse: GetFavoritesDataResponse,
        favorite: Favorite?
    ): Line {
        return Line.LineBuilder(
            favoriteResponse.id.toInt(),
            favoriteResponse.number,
            favoriteResponse.name,
            colorTranslator.parseColor(favoriteResponse.lineColor),
            favoriteResponse.operatorId,
            favoriteResponse.operatorName,
            "",
            "",
            TransportModeType.fromAlias(favoriteResponse.transportMode),
            favoriteResponse.isDisrupted
        ).withFavorite(
            favorite
        )
            .create()
    }

    /**
     * Collects the logical stop ids to query: a LOGICAL_STOP contributes its own point id, a
     * PHYSICAL_STOP its stop's logicalStopId, and other types contribute nothing. Equal ids are
     * kept once. For example, two logical stops with id 5 and a physical stop whose logical id is
     * 8 give "5|8" or "8|5", because HashSet iteration order is not defined.
     */
    fun stopIdsToString(
        tripPoints: List<TripPoint>
    ) : String {
        val stopIds = StringBuilder()
        val ids = Sets.newHashSet<Number>()
        tripPoints.forEach {
            if (it.tripPointType == TripPointType.LOGICAL_STOP) {
                ids.add(it.geoLocalizablePoint.id)
            } else if (it.tripPointType == TripPointType.PHYSICAL_STOP) {
                ids.add(it.stop.logicalStopId)
            }
        }
        ids.forEach {
            // toInt drops any fractional part of the stored Number.
            stopIds.append(it.toInt())
            stopIds.append("|")
        }
        if(stopIds.isNotEmpty()){
            stopIds.deleteCharAt(stopIds.length - 1)
        }
        return stopIds.toString()
    }

    /**
     * Local counterpart of toServerLineObject; the row filling is identical.
     */
    fun toLocalLineObject(line: Line): LocalFavoritesDataBaseObject {
        val favoritesDataBaseObject = LocalFavoritesDataBaseObject()
        fillLineObject(line, favoritesDataBaseObject)
        return favoritesDataBaseObject
    }

    companion object
}
