/*
 * Translates domain trip points into TripPointEntity objects for the screens, and back. Every
 * translation from a domain point starts in baseEntity, which copies the geolocated point,
 * favorite data, category, transport modes and accessibility, and asks FavoriteVisualController
 * whether the point is a favorite. The type-specific translations then add line entities for
 * stops, or dockable occupancy for parkings and bike stations. filterTripPoint chooses the
 * translation from the point type and the POI category code. The way back goes through
 * TripPoint.TripPointBuilder and keeps only what the entity holds, with the favorite added only by
 * tripPointEntityToFavoriteTripPoint.
 */
package fr.ixsator.product.presentation.model.mapper

import android.content.Context
import fr.ixsator.product.R
import fr.ixsator.product.domain.config.PoiCategory
import fr.ixsator.product.domain.model.trippoint.AccessPoint
import fr.ixsator.product.domain.model.trippoint.BikeDockable
import fr.ixsator.product.domain.model.trippoint.Dockable
import fr.ixsator.product.domain.model.trippoint.FavoriteImpl
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder
import fr.ixsator.product.domain.model.trippoint.LightTripPoint
import fr.ixsator.product.domain.model.trippoint.ParkingDockable
import fr.ixsator.product.domain.model.trippoint.PublicTransportPoint
import fr.ixsator.product.domain.model.trippoint.PublicTransportPointImpl
import fr.ixsator.product.domain.model.trippoint.SingleLineHours
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.AccessibilityType
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.controller.FavoriteVisualController
import fr.ixsator.product.presentation.model.entity.AccessPointEntity
import fr.ixsator.product.presentation.model.entity.DockableEntity
import fr.ixsator.product.presentation.model.entity.FavorizableEntity
import fr.ixsator.product.presentation.model.entity.PoiCategoryEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.BikeStationMapMarker
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.map.ParkingMapMarker
import fr.ixsator.product.presentation.model.type.DockableStatusModelType
import fr.ixsator.product.presentation.view.type.DockableBikeMapOptionType
import javax.inject.Inject

/**
 * Turns domain trip points into TripPointEntity for the screens, and back.
 */
class TripPointEntityMapper @Inject constructor(
    private val context: Context,
    private val lineModelMapper: LineModelMapper,
    private val favoriteVisualController: FavoriteVisualController
) {

    /**
     * Picks the translation that fits the point type: stops by their kind, POI by category,
     * everything else as an address.
     */
    fun filterTripPoint(tripPoint: TripPoint): TripPointEntity = when (tripPoint.tripPointType) {
        // Logical and physical stops both get their lines; the physical stop also stores its id in
        // idForPhysicalStop.
        TripPointType.LOGICAL_STOP -> translateLogicalTripPointToLogicalTripPointEntity(tripPoint)
        TripPointType.PHYSICAL_STOP -> translatePhysicalStopToTripPointEntity(tripPoint)
        // Codes are compared as exact strings. For example, "PARKANDRIDE" goes to the parking
        // translation, while a code with any other spelling or case falls to the plain POI
        // translation.
        TripPointType.POI -> when (tripPoint.poiCategory.code) {
            PARKING_CODE, PARK_AND_RIDE_CODE -> translateTripPointToParkingTripPointEntity(tripPoint)
            BIKE_STATION_CODE -> translateTripPointToBikeStationTripPointEntity(tripPoint)
            else -> translateTripPointToPoiTripPointEntity(tripPoint)
        }
        else -> translateTripPointToAddressTripPointEntity(tripPoint)
    }

    /**
     * Keeps the order and size of the input, sending each point through filterTripPoint.
     */
    fun createTripPointEntityList(tripPoints: List<TripPoint>): List<TripPointEntity> = tripPoints.map { filterTripPoint(it) }

    /**
     * Addresses and plain POI carry only the base fields, so this translation and the POI one both
     * give the result of baseEntity alone.
     */
    fun translateTripPointToAddressTripPointEntity(tripPoint: TripPoint): TripPointEntity = baseEntity(tripPoint)

    fun translateTripPointToPoiTripPointEntity(tripPoint: TripPoint): TripPointEntity = baseEntity(tripPoint)

    /**
     * The copy replaces only dockableEntityList; the favorite state already computed in baseEntity
     * is kept.
     */
    fun translateTripPointToParkingTripPointEntity(tripPoint: TripPoint): TripPointEntity =
        baseEntity(tripPoint).copy(dockableEntityList = getParkingDockableEntity(tripPoint.dockable))

    fun translateTripPointToBikeStationTripPointEntity(tripPoint: TripPoint): TripPointEntity =
        baseEntity(tripPoint).copy(dockableEntityList = getBikeStationDockableEntity(tripPoint.dockable))

    /**
     * Only SingleLineHours entries among the point's line hours become line entities; entries of
     * any other kind are dropped.
     */
    fun translateLogicalTripPointToLogicalTripPointEntity(tripPoint: TripPoint): TripPointEntity =
        baseEntity(tripPoint).copy(lineEntityList = lineEntities(tripPoint))

    /**
     * A physical stop keeps its own id in idForPhysicalStop; id stays the point id.
     */
    fun translatePhysicalStopToTripPointEntity(tripPoint: TripPoint): TripPointEntity =
        baseEntity(tripPoint).copy(
            idForPhysicalStop = tripPoint.geoLocalizablePoint.id.toString(),
            lineEntityList = lineEntities(tripPoint)
        )

    /**
     * One entity per line of the logical stop that has hours, each carrying only that line, its line id and the
     * direction the line serves there.
     */
    fun extractPhysicalStopEntityListWithLineHoursFromLogicalTripPointWithLineHours(tripPoint: TripPoint): List<TripPointEntity> {
        // The starting entity's favorite state was computed for the stop with the point's own
        // favorite line and direction. Each per-line copy has its state recomputed by
        // withFavoriteState for its own line id and default direction. For example, a stop with
        // two lines gives two entities, each checked separately.
        val entity = translatePhysicalStopToTripPointEntity(tripPoint)
        // A point with no lines, or a null line list, gives an empty result.
        return entity.lineEntityList.orEmpty().map { lineEntity ->
            withFavoriteState(entity.copy(lineEntityList = listOf(lineEntity), favorizableEntity = entity.favorizableEntity.copy(lineId = lineEntity.lineId.toInt(),
                direction = lineEntity.getDefaultDirectionType().toServer())))
        }
    }

    /**
     * A trip step: the point as it is, with its lines when it is a stop.
     */
    fun toPlanTripPointEntity(tripPoint: TripPoint): TripPointEntity = when (tripPoint.tripPointType) {
        // Stops use their translation directly. Every other type goes through filterTripPoint, so
        // parkings and bike stations still get their dockables.
        TripPointType.PHYSICAL_STOP -> translatePhysicalStopToTripPointEntity(tripPoint)
        TripPointType.LOGICAL_STOP -> translateLogicalTripPointToLogicalTripPointEntity(tripPoint)
        else -> filterTripPoint(tripPoint)
    }

    /**
     * Built without baseEntity, so the entity has no street number, distance, accessibility or
     * favorite data beyond its defaults. idForPhysicalStop holds the id only for a physical stop
     * and "-1" otherwise. The favorite state is added at the end.
     */
    fun translateLightTripPoint(lightTripPoint: LightTripPoint): TripPointEntity = TripPointEntity(
        id = lightTripPoint.id.toString(),
        latitude = lightTripPoint.latitude,
        longitude = lightTripPoint.longitude,
        name = lightTripPoint.name,
        cityName = lightTripPoint.cityName,
        tripPointType = lightTripPoint.tripPointType,
        idForPhysicalStop = if (lightTripPoint.tripPointType == TripPointType.PHYSICAL_STOP) lightTripPoint.id.toString() else NO_ID.toString(),
        stopId = lightTripPoint.id.toString(),
        poiCategoryEntity = toPoiCategoryEntity(lightTripPoint.poiCategory),
        transportModeTypes = listOf(lightTripPoint.transportModeType)
    ).let { withFavoriteState(it) }

    /**
     * The entity's favourite state under the key that its heart's tap saves and deletes (tripPointEntityToFavoriteTripPoint).
     */
    fun withFavoriteState(tripPointEntity: TripPointEntity): TripPointEntity = tripPointEntity.copy(isFavorite =
        favoriteVisualController.isFavoriteWithDirection(favoriteTypeOf(tripPointEntity), tripPointEntity.id,
            tripPointEntity.favorizableEntity.direction, tripPointEntity.favorizableEntity.lineId))

    /**
     * Uses the shared MY_POSITION_ID as id and a localized name; isMyPosition lets the screens
     * tell it apart from an ordinary coordinate point. No favorite state is computed.
     */
    fun createMyPositionTripPointEntity(latitude: Double, longitude: Double): TripPointEntity = TripPointEntity(
        id = TripPoint.MY_POSITION_ID.toString(),
        latitude = latitude,
        longitude = longitude,
        name = context.getString(R.string.me_positioner),
        tripPointType = TripPointType.COORDINATE,
        isMyPosition = true
    )

    /**
     * No id is set, so the entity keeps TripPointEntity's default id. When converted back, an id
     * that is not a number becomes NO_ID.
     */
    fun createCoordinateTripPointEntity(name: String, latitude: Double, longitude: Double): TripPointEntity = TripPointEntity(
        latitude = latitude,
        longitude = longitude,
        name = name,
        tripPointType = TripPointType.COORDINATE
    )

    /**
     * Copies the access point fields one to one; the type goes to accessPointType.
     */
    fun toAccessPointEntity(accessPoint: AccessPoint): AccessPointEntity = AccessPointEntity(
        id = accessPoint.id,
        name = accessPoint.name,
        accessPointType = accessPoint.type,
        latitude = accessPoint.latitude,
        longitude = accessPoint.longitude
    )

    fun getBikeStationDockableEntity(dockableList: List<Dockable>): List<DockableEntity> = dockableList.map { toDockableEntity(it) }

    fun getParkingDockableEntity(dockableList: List<Dockable>): List<DockableEntity> = dockableList.map { toDockableEntity(it) }

    /**
     * Bike stations with real-time data show their free bikes; without data the plain icon.
     */
    fun getDockableBikeMapOptionDependingDockable(dockableList: List<Dockable>): DockableBikeMapOptionType =
        if (dockableList.any { it is BikeDockable }) DockableBikeMapOptionType.FREE_BIKE else DockableBikeMapOptionType.NONE

    /**
     * Puts the occupancy of each dockable into the bike station and parking markers of the same
     * place; the other markers are returned as they are.
     */
    fun insertDockableListIntoMapMarkerTripPointEntity(mapMarkerList: List<MapMarker>, dockableList: List<Dockable>): List<MapMarker> =
        mapMarkerList.map { mapMarker ->
            when (mapMarker) {
                is BikeStationMapMarker -> dockableList.filter { it.placeId.toString() == mapMarker.tripPointEntity.id }
                    .takeIf { it.isNotEmpty() }
                    ?.let { mapMarker.copy(tripPointEntity = mapMarker.tripPointEntity.copy(dockableEntityList = getBikeStationDockableEntity(it))) }
                    ?: mapMarker
                is ParkingMapMarker -> dockableList.filter { it.placeId.toString() == mapMarker.tripPointEntity.id }
                    .takeIf { it.isNotEmpty() }
                    ?.let { mapMarker.copy(tripPointEntity = mapMarker.tripPointEntity.copy(dockableEntityList = getParkingDockableEntity(it))) }
                    ?: mapMarker
                else -> mapMarker
            }
        }

    /**
     * The text id goes back to an Int, with NO_ID when it is not a number; for example "1234"
     * gives 1234 and "abc" gives -1. Only transport modes are kept for the public transport point,
     * and its accessibility list is taken from PublicTransportPoint.NO_OP, because the entity
     * holds only an isAccessible flag. No favorite is set here.
     */
    fun tripPointEntityToTripPoint(tripPointEntity: TripPointEntity): TripPoint =
        TripPoint.TripPointBuilder(tripPointEntity.tripPointType)
            .withGeolocalizablePoint(
                GeoLocalizablePointBuilder(
                    tripPointEntity.id.toIntOrNull() ?: NO_ID,
                    tripPointEntity.name,
                    tripPointEntity.latitude,
                    tripPointEntity.longitude
                )
                    .withCityName(tripPointEntity.cityName)
                    .withType(tripPointEntity.tripPointType.pointType)
                    .withDistanceInMeter(tripPointEntity.distance)
                    .withStreetNumber(tripPointEntity.streetNumber)
                    .build()
            )
            .withCategory(
                PoiCategory(
                    tripPointEntity.poiCategoryEntity.id,
                    tripPointEntity.poiCategoryEntity.code,
                    tripPointEntity.poiCategoryEntity.name
                )
            )
            .withPublicTransportPoint(PublicTransportPointImpl(tripPointEntity.transportModeTypes, PublicTransportPoint.NO_OP.accessibilityTypeList))
            .create()

    /**
     * Same as tripPointEntityToTripPoint, with the favorite that the entity carries.
     */
    fun tripPointEntityToFavoriteTripPoint(tripPointEntity: TripPointEntity): TripPoint {
        // The point is converted first without a favorite, then rebuilt with the same geolocated
        // point, category and transport data, plus a FavoriteImpl.
        val tripPoint = tripPointEntityToTripPoint(tripPointEntity)
        val favorizableEntity = tripPointEntity.favorizableEntity
        // The favorite type is not read from favorizableEntity. It is derived from the point type
        // through favoriteTypeOf, the same key withFavoriteState checks, so saving and checking
        // agree.
        return TripPoint.TripPointBuilder(tripPoint.tripPointType)
            .withGeolocalizablePoint(tripPoint.geoLocalizablePoint)
            .withCategory(tripPoint.poiCategory)
            .withPublicTransportPoint(tripPoint.publicTransportPoint)
            .withFavorite(
                FavoriteImpl(
                    tripPointEntity.id.toIntOrNull() ?: NO_ID,
                    tripPointEntity.name,
                    favorizableEntity.customName,
                    favoriteTypeOf(tripPointEntity),
                    favorizableEntity.specificFavoriteType,
                    favorizableEntity.direction,
                    favorizableEntity.lineId
                )
            )
            .create()
    }

    /**
     * id and stopId both take the geolocated point id as text. A missing street number or city
     * name becomes an empty string.
     */
    private fun baseEntity(tripPoint: TripPoint): TripPointEntity {
        val geoLocalizablePoint = tripPoint.geoLocalizablePoint
        // The favorite id is the geolocated point id, not the favorite's own id. A missing custom
        // name becomes an empty string.
        val favorizableEntity = FavorizableEntity(
            id = geoLocalizablePoint.id,
            customName = tripPoint.favorite.customName ?: "",
            favoriteType = tripPoint.favorite.favoriteType,
            specificFavoriteType = tripPoint.favorite.specificFavoriteType,
            direction = tripPoint.favorite.direction,
            lineId = tripPoint.favorite.lineId
        )
        val transportModes = tripPoint.publicTransportPoint.transportModes
        // Here isFavorite uses the favorite type from the point's favorite, whereas
        // withFavoriteState derives it from the point type. isAccessible is true only when the
        // accessibility list contains DISABLED, and a null list counts as empty.
        return TripPointEntity(
            id = geoLocalizablePoint.id.toString(),
            latitude = geoLocalizablePoint.latitude,
            longitude = geoLocalizablePoint.longitude,
            name = geoLocalizablePoint.name,
            streetNumber = geoLocalizablePoint.streetNumber ?: "",
            cityName = geoLocalizablePoint.cityName ?: "",
            distance = geoLocalizablePoint.distanceInMeter,
            tripPointType = tripPoint.tripPointType,
            stopId = geoLocalizablePoint.id.toString(),
            favorizableEntity = favorizableEntity,
            poiCategoryEntity = toPoiCategoryEntity(tripPoint.poiCategory),
            transportModeTypes = transportModes,
            isAccessible = tripPoint.publicTransportPoint.accessibilityTypeList.orEmpty().contains(AccessibilityType.DISABLED),
            isFavorite = favoriteVisualController.isFavoriteWithDirection(
                favorizableEntity.favoriteType,
                geoLocalizablePoint.id.toString(),
                favorizableEntity.direction,
                favorizableEntity.lineId
            ),
            isTrainStationAsLogicalStop = tripPoint.isLogicalStopAsTrainStation,
            isTrainStationAsPhysicalStop = tripPoint.isPhysicalStopAsTrainStation,
            isAirportAsLogicalStop = tripPoint.isLogicalStopAsAirport
        )
    }

    /**
     * Shared by the logical and physical stop translations; each kept entry goes through
     * LineModelMapper.
     */
    private fun lineEntities(tripPoint: TripPoint) =
        tripPoint.linesHours.linesHours.filterIsInstance<SingleLineHours>().map { lineModelMapper.mapSingleLineHoursToLineEntity(it) }

    private fun toPoiCategoryEntity(poiCategory: PoiCategory) = PoiCategoryEntity(
        id = poiCategory.categoryId,
        code = poiCategory.code,
        name = poiCategory.name
    )

    /**
     * When either count is negative, the capacity becomes ERROR_OR_EMPTY_VALUE. For example, 3
     * free spots and 7 free vehicles give a capacity of 10, while -1 free vehicles gives
     * ERROR_OR_EMPTY_VALUE.
     */
    private fun toDockableEntity(dockable: Dockable): DockableEntity {
        val hasCounts = dockable.freeSpot >= 0 && dockable.freeVehicle >= 0
        // freePlace is copied even when negative. A parking dockable never shows a free bike
        // count, whatever its freeVehicle holds.
        return DockableEntity(
            status = DockableStatusModelType.fromServerValue(dockable.serverStatus),
            vehicleCapacity = if (hasCounts) dockable.freeSpot + dockable.freeVehicle else Dockable.ERROR_OR_EMPTY_VALUE,
            freePlace = dockable.freeSpot,
            numberFreeBike = if (dockable is ParkingDockable) Dockable.ERROR_OR_EMPTY_VALUE else dockable.freeVehicle,
            dataSourceCode = dockable.dataSourceCode,
            recordedAtTimeString = dockable.recordedAtTimeString,
            validityStart = dockable.validityStart,
            validityEnd = dockable.validityEnd,
            placeId = dockable.placeId
        )
    }

    /**
     * Builds a bare TripPoint of the entity's type only to read the favorite type the builder
     * gives that type by default.
     */
    private fun favoriteTypeOf(tripPointEntity: TripPointEntity) =
        TripPoint.TripPointBuilder(tripPointEntity.tripPointType).create().favorite.favoriteType

    /**
     * NO_ID is the id used for a point without a numeric id. The three codes are the POI category
     * codes that filterTripPoint sends to the dockable translations.
     */
    companion object {
        private const val NO_ID = -1
        private const val PARKING_CODE = "PARKING"
        private const val PARK_AND_RIDE_CODE = "PARKANDRIDE"
        private const val BIKE_STATION_CODE = "BIKESTATION"
    }
}
