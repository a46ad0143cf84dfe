/*
 * Turns domain objects (trip points, light trip points, car-sharing stations and offers, traffic
 * elements, road events, user locations, vehicles and taxi positions) into map marker objects for
 * display. Most conversions take two steps: an injected entity mapper turns the domain object into
 * a presentation entity, then a marker class wraps that entity. Each list method applies the
 * matching single-item conversion and keeps the input order. Trip points and light trip points
 * choose their marker type through ordered `when` chains, where the first matching branch wins.
 * Trip steps built from point entities may have their id replaced for carpooling.
 */
package fr.ixsator.product.presentation.model.mapper

import fr.ixsator.product.domain.config.PoiCategory
import fr.ixsator.product.domain.model.TrafficElement
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.model.carsharing.CarSharingStation
import fr.ixsator.product.domain.model.carsharing.CarSharingVehicleOffer
import fr.ixsator.product.domain.model.crowdsourcing.RoadEvent
import fr.ixsator.product.domain.model.trippoint.LightTripPoint
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.CategoryImage
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.model.entity.AccessPointEntity
import fr.ixsator.product.presentation.model.entity.CarSharingOfferEntity
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.entity.PointEntity
import fr.ixsator.product.presentation.model.entity.TrafficEventEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.entity.VehicleEntity
import fr.ixsator.product.presentation.model.map.AccessPointMapMarker
import fr.ixsator.product.presentation.model.map.AirportMapMarker
import fr.ixsator.product.presentation.model.map.BikeStationMapMarker
import fr.ixsator.product.presentation.model.map.CarSharingStationMapMarker
import fr.ixsator.product.presentation.model.map.CarSharingVehicleOfferMapMarker
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.map.ParkingMapMarker
import fr.ixsator.product.presentation.model.map.PlaceMapMarker
import fr.ixsator.product.presentation.model.map.RoadEventMapMarker
import fr.ixsator.product.presentation.model.map.StopMapMarker
import fr.ixsator.product.presentation.model.map.TaxiMapMarker
import fr.ixsator.product.presentation.model.map.TrafficEventMarker
import fr.ixsator.product.presentation.model.map.TrainStationMapMarker
import fr.ixsator.product.presentation.model.map.TripStepMapMarker
import fr.ixsator.product.presentation.model.map.UserMapMarker
import fr.ixsator.product.presentation.model.map.VehicleMapMarker
import fr.ixsator.product.presentation.view.type.DockableBikeMapOptionType

import javax.inject.Inject

/**
 * Holds no mutable state, only the four injected mappers, so one instance can be shared between
 * callers.
 */
class MapMarkerMapper @Inject constructor(
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val carSharingEntityMapper: CarSharingEntityMapper,
    private val trafficEventEntityMapper: TrafficEventEntityMapper,
    private val crowdsourcingMapper: CrowdsourcingMapper,
) {

    fun translateToCarSharingStationMapMarker(carSharingStationEntity: CarSharingStationEntity): CarSharingStationMapMarker {
        return CarSharingStationMapMarker(carSharingStationEntity)
    }

    fun translateToCarSharingVehicleMapMarker(carSharingOfferEntity: CarSharingOfferEntity): CarSharingVehicleOfferMapMarker {
        return CarSharingVehicleOfferMapMarker(carSharingOfferEntity)
    }

    /**
     * Builds one marker per offer, in input order. An empty list gives an empty list.
     */
    fun translateCarSharingOfferListForMap(carSharingOffers: List<CarSharingVehicleOffer>): List<MapMarker> {
        val mapMarkers=  arrayListOf<MapMarker>()
        carSharingOffers.forEach {
            mapMarkers.add(translateCarSharingVehicleOfferMapMarker(it))
        }
        return mapMarkers
    }

    /**
     * Each station first becomes an entity through carSharingEntityMapper and is then wrapped, one
     * marker per station, in input order.
     */
    fun translateCarSharingStationListForMap(carSharingStations: List<CarSharingStation>): List<MapMarker> {
        val mapMarkers=  arrayListOf<MapMarker>()
        carSharingStations.forEach {
            mapMarkers.add(translateCarSharingStationsMapMarker(it))
        }
        return mapMarkers
    }

    /**
     * Despite its name, the parameter holds a single element. It becomes a TrafficEventEntity
     * first, and then a TrafficEventMarker.
     */
    private fun translateTrafficElementMapMarker(trafficEventList: TrafficElement): MapMarker {
        val trafficEvent = trafficEventEntityMapper.mapTrafficElementToTrafficEventEntity(trafficEventList)
        return translateToTrafficEventMapMarker(trafficEvent)
    }

    fun translateTrafficElementsListForMap(trafficElementList: List<TrafficElement>): List<MapMarker> {
        val mapMarkers=  arrayListOf<MapMarker>()
        trafficElementList.forEach {
            mapMarkers.add(translateTrafficElementMapMarker(it))
        }
        return mapMarkers
    }

    /**
     * The branch order matters. The airport and train-station flags are checked before the trip
     * point type, so they override it. A physical stop flagged as an airport gets an address-style
     * PlaceMapMarker, not an AirportMapMarker. A physical train station gets a non-logical
     * StopMapMarker. Among POIs, bike station is checked before parking, and both come before the
     * generic POI branch. Example: a POI with category code "PARKING" gives ParkingMapMarker, and
     * a POI with any other unmatched code gives PlaceMapMarker. Types not listed fall back to a
     * place marker built from the POI entity.
     */
    fun translateTripPointToMapMarker(tripPoint: TripPoint): MapMarker {
        val tripPointType = tripPoint.tripPointType
        return when {
            tripPoint.isLogicalStopAsAirport -> translateAirportOnMap(tripPoint)
            tripPoint.isPhysicalStopAsAirport -> translateAddressOnMap(tripPoint)
            tripPoint.isLogicalStopAsTrainStation -> translateTrainStationOnMap(tripPoint)
            tripPoint.isPhysicalStopAsTrainStation -> translateStopOnMap(tripPoint, false)
            // The dockable display option is worked out from tripPoint.dockable by
            // tripPointEntityMapper, instead of using the NONE default of translateBikeStationMap.
            tripPointType == TripPointType.POI && isCategory(
                tripPoint.poiCategory,
                CategoryImage.BIKESTATION
            ) -> translateBikeStationMap(
                tripPoint,
                tripPointEntityMapper.getDockableBikeMapOptionDependingDockable(tripPoint.dockable)
            )
            tripPointType == TripPointType.POI &&
                (isCategory(tripPoint.poiCategory, CategoryImage.PARKANDRIDE) ||
                    isCategory(tripPoint.poiCategory, CategoryImage.PARKING)) -> translateParkingMap(
                tripPoint
            )
            tripPointType == TripPointType.LOGICAL_STOP -> translateStopOnMap(tripPoint, true)
            tripPointType == TripPointType.PHYSICAL_STOP -> translateStopOnMap(tripPoint, false)
            tripPointType == TripPointType.POI -> translatePlaceOnMap(tripPoint)
            tripPointType == TripPointType.ADDRESS -> translateAddressOnMap(tripPoint)
            else -> translatePlaceOnMap(tripPoint)
        }
    }

    /**
     * Delegates each element to translateTripPointToMapMarker, so every point goes through the
     * same branch order.
     */
    fun translateTripPointListForMap(tripPointList: List<TripPoint>): List<MapMarker> {
        val mapMarkers=  arrayListOf<MapMarker>()
        tripPointList.forEach {
            mapMarkers.add(translateTripPointToMapMarker(it))
        }
        return mapMarkers
    }

    fun translateLightTripPoints(lightTripPoints: List<LightTripPoint>): List<MapMarker> {
        val mapMarkers=  arrayListOf<MapMarker>()
        lightTripPoints.forEach {
            mapMarkers.add(translateLightTripPoint(it))
        }
        return mapMarkers
    }

    /**
     * The first entity is flagged as the departure and the last as the arrival. With three
     * entities, index 0 is the departure, index 2 is the arrival, and index 1 is neither. A single
     * entity is both, because 0 equals lastIndex. The transport mode keeps its UNKNOWN default
     * here, so no carpooling id replacement happens on this path.
     */
    fun translateMapMarkersList(vararg pointEntities: PointEntity): List<MapMarker> {
        return pointEntities.mapIndexed { index, pointEntity ->
            translateTripStepOnMap(
                pointEntity = pointEntity,
                isDeparture = index == 0,
                isArrival = index == pointEntities.lastIndex
            )
        }
    }

    private fun translateCarSharingStationsMapMarker(it: CarSharingStation): MapMarker {
        val carSharingStationEntity = carSharingEntityMapper.mapCarSharingStationToCarSharingStationEntity(it)
        return translateToCarSharingStationMapMarker(carSharingStationEntity)
    }

    private fun translateCarSharingVehicleOfferMapMarker(it: CarSharingVehicleOffer): MapMarker {
        val carSharingOfferEntity =
            carSharingEntityMapper.mapCarSharingOfferToCarSharingOfferEntity(it)
        return translateToCarSharingVehicleMapMarker(carSharingOfferEntity)
    }

    /**
     * Uses the logical trip point conversion and always sets isLogical to true.
     */
    private fun translateTrainStationOnMap(t: TripPoint): MapMarker {
        return TrainStationMapMarker(
            tripPointEntity = tripPointEntityMapper.translateLogicalTripPointToLogicalTripPointEntity(t),
            isLogical = true
        )
    }

    /**
     * This overload builds its entity with toPlanTripPointEntity and never replaces ids. Only the
     * PointEntity overload below does that.
     */
    fun translateTripStepOnMap(
        tripPoint: TripPoint,
        transportModeType: TransportModeType,
        isDeparture: Boolean = false,
        isArrival: Boolean = false,
        isContinuousLine: Boolean = false,
        hexaColor: Int? = null
    ): MapMarker {
        return TripStepMapMarker(
            tripPointEntity = tripPointEntityMapper.toPlanTripPointEntity(tripPoint),
            transportModeType = transportModeType,
            isFirstStep = isDeparture,
            isLastStep = isArrival,
            isLineStep = isContinuousLine,
            lineColor = hexaColor
        )
    }

    fun translateTripStepOnMap(
        pointEntity: PointEntity,
        isDeparture: Boolean = false,
        isArrival: Boolean = false,
        transportModeType: TransportModeType = TransportModeType.UNKNOWN,
        isContinuousLine: Boolean = false,
        hexaColor: Int? = null
    ): MapMarker {
        // The point entity may come back with a replaced id when the step is a carpooling
        // departure or arrival. See getTripPointEntityId.
        val tripPointEntity =
            getTripPointEntityId(pointEntity, transportModeType, isDeparture, isArrival)
        return TripStepMapMarker(
            tripPointEntity = tripPointEntity,
            transportModeType = transportModeType,
            isFirstStep = isDeparture,
            isLastStep = isArrival,
            isLineStep = isContinuousLine,
            lineColor = hexaColor
        )
    }

    // Carpooling steps without an id get a dedicated departure or arrival id.
    private fun getTripPointEntityId(
        tripPointEntity: PointEntity,
        transportModeType: TransportModeType,
        isDeparture: Boolean,
        isArrival: Boolean
    ): PointEntity {
        // The id is replaced only when the mode is CAR_POOL and the id equals DEFAULT_STRING_ID.
        // The departure check comes first, so a point flagged as both departure and arrival gets
        // CARPOOLING_DEPARTURE_ID. Example: a carpool departure with id "0" becomes a copy with id
        // "-3", and a middle step keeps "0". Any other id or mode returns the entity unchanged.
        if (transportModeType == TransportModeType.CAR_POOL && tripPointEntity.id == DEFAULT_STRING_ID) {
            return when {
                isDeparture -> tripPointEntity.copyId(CARPOOLING_DEPARTURE_ID)
                isArrival -> tripPointEntity.copyId(CARPOOLING_ARRIVAL_ID)
                else -> tripPointEntity
            }
        }
        return tripPointEntity
    }

    /**
     * Shares the logical trip point conversion with train stations, and always sets isLogical to
     * true.
     */
    private fun translateAirportOnMap(it: TripPoint): MapMarker {
        return AirportMapMarker(
            tripPointEntity = tripPointEntityMapper.translateLogicalTripPointToLogicalTripPointEntity(it),
            isLogical = true
        )
    }

    /**
     * Address points and physical stops flagged as airports both go through the address entity
     * conversion.
     */
    private fun translateAddressOnMap(it: TripPoint): MapMarker {
        return PlaceMapMarker(
            tripPointEntity = tripPointEntityMapper.translateTripPointToAddressTripPointEntity(it)
        )
    }

    /**
     * Used both for generic POIs and as the fallback for unlisted trip point types.
     */
    private fun translatePlaceOnMap(it: TripPoint): MapMarker {
        return PlaceMapMarker(
            tripPointEntity = tripPointEntityMapper.translateTripPointToPoiTripPointEntity(it)
        )
    }

    private fun translateParkingMap(it: TripPoint): MapMarker {
        return ParkingMapMarker(
            tripPointEntity = tripPointEntityMapper.translateTripPointToParkingTripPointEntity(it)
        )
    }

    /**
     * This overload wraps an entity that has already been built. translateLightTripPoint relies on
     * it, because it makes its entity only once.
     */
    fun translateParkingMap(tripPointEntity: TripPointEntity): MapMarker {
        return ParkingMapMarker(
            tripPointEntity = tripPointEntity
        )
    }

    fun translateAccessPointMap(accessPoint: AccessPointEntity): MapMarker {
        return AccessPointMapMarker(
            accessPointEntity = accessPoint
        )
    }

    /**
     * The access point entity is built from tripPoint.accessPoint alone. The rest of the trip
     * point is not used.
     */
    fun translateAccessPointMap(tripPoint: TripPoint): MapMarker {
        return AccessPointMapMarker(
            accessPointEntity = tripPointEntityMapper.toAccessPointEntity(accessPoint = tripPoint.accessPoint)
        )
    }

    /**
     * The NONE default never applies in this class, because translateTripPointToMapMarker always
     * passes a computed option.
     */
    private fun translateBikeStationMap(
        it: TripPoint,
        bikeStationDockableOption: DockableBikeMapOptionType = DockableBikeMapOptionType.NONE
    ): MapMarker {
        return BikeStationMapMarker(
            tripPointEntity = tripPointEntityMapper.translateTripPointToBikeStationTripPointEntity(it),
            dockableBikeMapOptionType = bikeStationDockableOption
        )
    }
    /**
     * translateLightTripPoint calls this with the NONE default, because light trip points carry no
     * dockable information here.
     */
    fun translateBikeStationMap(
        tripPointEntity: TripPointEntity,
        bikeStationDockableOption: DockableBikeMapOptionType = DockableBikeMapOptionType.NONE
    ): MapMarker {
        return BikeStationMapMarker(
            tripPointEntity = tripPointEntity,
            dockableBikeMapOptionType = bikeStationDockableOption
        )
    }

    /**
     * The entity is computed once, before the `when`, and every branch wraps that same entity.
     * Unlike TripPoint, airports are detected in two ways: a logical stop with an air transport
     * mode, or a POI with category AIRPORT. There is no train-station branch. Order: air logical
     * stop, bike station, parking, POI airport, logical stop, physical stop, then place.
     */
    private fun translateLightTripPoint(it: LightTripPoint): MapMarker {
        val tripPointEntity = tripPointEntityMapper.translateLightTripPoint(it)
        return when {
            isLogicalStopAsAirport(it) -> AirportMapMarker(tripPointEntity = tripPointEntity)
            it.tripPointType == TripPointType.POI && isCategory(
                it.poiCategory,
                CategoryImage.BIKESTATION
            ) -> translateBikeStationMap(tripPointEntity)
            it.tripPointType == TripPointType.POI &&
                    (isCategory(it.poiCategory, CategoryImage.PARKANDRIDE) ||
                            isCategory(it.poiCategory, CategoryImage.PARKING)) -> translateParkingMap(
                tripPointEntity
            )
            it.tripPointType == TripPointType.POI && isCategory(
                it.poiCategory,
                CategoryImage.AIRPORT
            ) -> AirportMapMarker(tripPointEntity = tripPointEntity)
            it.tripPointType == TripPointType.LOGICAL_STOP -> StopMapMarker(
                tripPointEntity = tripPointEntity,
                isLogical = true
            )
            it.tripPointType == TripPointType.PHYSICAL_STOP -> StopMapMarker(
                tripPointEntity = tripPointEntity,
                isLogical = false
            )
            else -> PlaceMapMarker(tripPointEntity = tripPointEntity)
        }
    }

    /**
     * Both conditions are needed. A physical stop with an air mode, or a logical stop with another
     * mode, is not treated as an airport here.
     */
    private fun isLogicalStopAsAirport(it: LightTripPoint) = (it.tripPointType == TripPointType.LOGICAL_STOP &&
            it.transportModeType.isAir)

    /**
     * Matches the category code string exactly against the enum constant's name. The comparison is
     * case-sensitive, so "parking" would not match PARKING.
     */
    private fun isCategory(category: PoiCategory, image: CategoryImage) =
        category.code == image.name

    private fun translateToTrafficEventMapMarker(trafficEventEntity: TrafficEventEntity): TrafficEventMarker {
        return TrafficEventMarker(trafficEventEntity)
    }

    /**
     * The flag picks both the entity conversion and the marker's logical state: true gives the
     * logical conversion with isLogical true, and false gives the physical stop conversion with
     * isLogical false.
     */
    private fun translateStopOnMap(tripPoint: TripPoint,isOnMap:Boolean ): MapMarker {
        return StopMapMarker(
            tripPointEntity = if (isOnMap) tripPointEntityMapper.translateLogicalTripPointToLogicalTripPointEntity(tripPoint)
            else tripPointEntityMapper.translatePhysicalStopToTripPointEntity(tripPoint),
            isLogical = isOnMap
        )
    }

    fun createVehicleMapMarker(vehicleEntity: VehicleEntity): VehicleMapMarker {
        return VehicleMapMarker(vehicleEntity)
    }

    /**
     * Copies only latitude, longitude and bearing from the location.
     */
    fun createUserMarker(lastUserLocation: UserLocation): MapMarker {
        return UserMapMarker(
            latitude = lastUserLocation.latitude,
            longitude = lastUserLocation.longitude,
            bearing = lastUserLocation.bearing
        )
    }

    fun createTaxiMapMarker(latitude: Double, longitude: Double): TaxiMapMarker {
        return TaxiMapMarker(latitude, longitude)
    }

    /**
     * One marker per event, in order. The coordinates come straight from the domain event, not
     * from the mapped entity.
     */
    fun createRoadEventMarker(roadEventList: List<RoadEvent>): List<MapMarker> {
        return roadEventList.map {
            RoadEventMapMarker(
                eventEntity = crowdsourcingMapper.toEventEntity(it),
                latitude = it.latitude,
                longitude = it.longitude
            )
        }
    }

    /**
     * DEFAULT_STRING_ID is the id value that getTripPointEntityId treats as a missing carpooling
     * id. The other two constants are the replacement ids for departure and arrival.
     */
    companion object {
        const val CARPOOLING_DEPARTURE_ID = "-3"
        const val CARPOOLING_ARRIVAL_ID = "-5"
        const val DEFAULT_STRING_ID = "0"
    }
}
