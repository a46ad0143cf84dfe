/*
 * Turns trip points from several server answers, stored rows and search hits into domain TripPoint
 * objects, and turns TripPoints back into rows for storage. Most server paths end in one of two
 * builders: toTripPoint(response, type, distance) for plain point answers, and toTripPointWithData
 * for answers that carry stop, bike and parking data. Each one fills a GeoLocalizablePointBuilder
 * and then a TripPointBuilder. Distances come from distanceFrom, which calls the injected
 * DistanceCalculator only when a reference position is given. Stored forms keep ids for the type,
 * category and transport modes, and the private toTripPoint helper and toAsyncTripPoint resolve
 * these again, categories through the injected AppConfiguration. The class holds no state of its
 * own between calls.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.database.model.AsyncTripPointSerializable
import fr.ixsator.product.data.database.model.TripPointDataBaseObject
import fr.ixsator.product.data.database.model.TripPointSerializableObject
import fr.ixsator.product.data.http.request.body.userv2.favorite.ParkingAvailabilityResponse
import fr.ixsator.product.data.http.response.AccessibilityResponse
import fr.ixsator.product.data.http.response.BikeStationAvailabilityResponse
import fr.ixsator.product.data.http.response.GetMonitoredStopPointsResponse
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxResponse
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxV3Response
import fr.ixsator.product.data.http.response.GetTripPointsResponse
import fr.ixsator.product.data.http.response.NextPassingTimeResponse
import fr.ixsator.product.data.http.response.SearchResponse
import fr.ixsator.product.data.http.response.StopDataResponse
import fr.ixsator.product.data.http.response.StopDetailsResponse
import fr.ixsator.product.data.http.response.TripPointResponse
import fr.ixsator.product.data.http.response.TripPointResponseWithData
import fr.ixsator.product.data.http.response.algolia.AlgoliaTripPointResponse
import fr.ixsator.product.data.parser.AlgoliaParser
import fr.ixsator.product.domain.config.AppConfiguration
import fr.ixsator.product.domain.config.PoiCategory
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.NextPassingTimeHours
import fr.ixsator.product.domain.model.SingleLineDirectionHours
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripPoint
import fr.ixsator.product.domain.model.trippoint.BikeDockable
import fr.ixsator.product.domain.model.trippoint.Dockable
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder
import fr.ixsator.product.domain.model.trippoint.LightTripPoint
import fr.ixsator.product.domain.model.trippoint.LinesHours
import fr.ixsator.product.domain.model.trippoint.LinesHoursImpl
import fr.ixsator.product.domain.model.trippoint.ParkingDockable
import fr.ixsator.product.domain.model.trippoint.PublicAttributes
import fr.ixsator.product.domain.model.trippoint.PublicTransportPointImpl
import fr.ixsator.product.domain.model.trippoint.SingleLineHours
import fr.ixsator.product.domain.model.trippoint.StopImpl
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.AccessibilityType
import fr.ixsator.product.domain.type.BikeStationStatusType
import fr.ixsator.product.domain.type.LineDirectionType
import fr.ixsator.product.domain.type.ParkingStatusType
import fr.ixsator.product.domain.type.PointType
import fr.ixsator.product.domain.type.RestrictionType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.TripPointType
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Translates trip points between the server answers, the stored rows and the domain TripPoint.
 * Distances are in meters; -1 means unknown (no reference position).
 */
class TripPointTranslator @Inject constructor(
    private val distanceCalculator: DistanceCalculator,
    private val appConfiguration: AppConfiguration,
    private val algoliaParser: AlgoliaParser
) {

    // ---- server answers ----

    fun toTripPoint(response: TripPointResponse?): TripPoint {
        // A null answer gives the shared NO_TRIP_POINT value, so callers get a TripPoint back and
        // never null.
        if (response == null) {
            return TripPoint.NO_TRIP_POINT
        }
        // The numeric point type of the answer picks the TripPointType, and the distance sent by
        // the server is used as is, converted with toInt(), with no position of our own.
        val pointType = PointType.fromId(response.pointType)
        return toTripPoint(response, TripPointType.fromPointType(pointType), response.distance.toInt())
    }

    /**
     * The point type of the answer is replaced by tripPointType.
     */
    fun toTripPoint(response: TripPointResponse, tripPointType: TripPointType, distance: Int): TripPoint {
        // Missing name, coordinates, city, street and road numbers fall back to "" or the NO_
        // constants. The type written on the point comes from tripPointType and not from the
        // answer, so callers can force a type.
        val geoLocalizablePoint = GeoLocalizablePointBuilder(
            response.id,
            response.name ?: "",
            response.latitude ?: GeoLocalizablePoint.NO_LATITUDE,
            response.longitude ?: GeoLocalizablePoint.NO_LONGITUDE
        )
            .withCityName(response.locality?.name ?: GeoLocalizablePoint.NO_CITY_NAME)
            .withType(tripPointType.pointType)
            .withDistanceInMeter(distance)
            .withStreetNumber(response.streetNumber?.toString() ?: GeoLocalizablePoint.NO_STREET_NUMBER)
            .withRoadStartNumber(response.roadStartNumber ?: GeoLocalizablePoint.NO_ROAD_START_NUMBER)
            .withRoadEndNumber(response.roadEndNumber ?: GeoLocalizablePoint.NO_ROAD_END_NUMBER)
            .withDisruptedPhysicalStop(response.isStopDisrupted == true)
            .build()
        // The list of modes wins whenever it is non-null, even if it is empty. Only a null list
        // falls back to the single transportMode, and listOfNotNull turns a missing single mode
        // into an empty list.
        val transportModes = (response.transportModes ?: listOfNotNull(response.transportMode))
            .map { TransportModeType.fromAlias(it) }
        val builder = TripPoint.TripPointBuilder(tripPointType)
            .withGeolocalizablePoint(geoLocalizablePoint)
            .withPublicTransportPoint(
                PublicTransportPointImpl(transportModes, toAccessibilityTypes(response.accessibilityResponse))
            )
            .withCategory(toPoiCategory(response.categoryId))
        // The stop takes the id and name of the logical stop but the coordinates of the point
        // itself, because this answer carries no separate stop position.
        response.logicalStopResponse?.let {
            builder.withStop(StopImpl(it.id, it.name ?: "", geoLocalizablePoint.latitude, geoLocalizablePoint.longitude))
        }
        return builder.create()
    }

    /**
     * Same result as the three-argument toTripPoint; this is an alias.
     */
    fun toTripPointWithType(response: TripPointResponse, tripPointType: TripPointType, distance: Int): TripPoint =
        toTripPoint(response, tripPointType, distance)

    /**
     * The distance is measured from the user position when both coordinates are known, else -1.
     */
    fun toTripPointsWithData(
        responses: List<TripPointResponseWithData>,
        userLatitude: Double?,
        userLongitude: Double?
    ): List<TripPoint> = responses.map { toTripPointWithData(it, userLatitude, userLongitude) }

    /**
     * Both coordinates are non-null here, so every point gets a measured distance and never
     * NO_DISTANCE.
     */
    fun toTripPointsWithDistance(
        responses: List<TripPointResponseWithData>,
        latitude: Double,
        longitude: Double
    ): List<TripPoint> = toTripPointsWithData(responses, latitude, longitude)

    /**
     * No position is passed, so every point has NO_DISTANCE. A null list gives an empty list.
     */
    fun toRealTimeTripPoints(responses: List<TripPointResponseWithData>?): List<TripPoint> =
        responses?.map { toTripPointWithData(it, null, null) } ?: emptyList()

    fun toTripPointWithData(
        response: TripPointResponseWithData,
        userLatitude: Double?,
        userLongitude: Double?
    ): TripPoint {
        // pointTypeOf accepts the type either as a name or as a numeric string, because this
        // answer may send it in either form.
        val pointType = pointTypeOf(response.pointType)
        val latitude = response.latitude ?: GeoLocalizablePoint.NO_LATITUDE
        val longitude = response.longitude ?: GeoLocalizablePoint.NO_LONGITUDE
        // A missing id becomes NO_ID. The distance is NO_DISTANCE unless both user coordinates are
        // present.
        val geoLocalizablePoint = GeoLocalizablePointBuilder(response.id ?: GeoLocalizablePoint.NO_ID, response.name ?: "", latitude, longitude)
            .withCityName(response.localityName ?: GeoLocalizablePoint.NO_CITY_NAME)
            .withType(pointType)
            .withDistanceInMeter(distanceFrom(userLatitude, userLongitude, latitude, longitude))
            .build()
        val stopData = response.stopData
        // The mode in stopData takes priority over the mode at the top level, so the point gets at
        // most one transport mode.
        val transportModes = listOfNotNull(stopData?.transportMode ?: response.transportMode)
            .map { TransportModeType.fromAlias(it) }
        val dockables = mutableListOf<Dockable>()
        response.bikeStationData?.let {
            // Missing counts become 0 and the status is always OPEN, since this answer carries no
            // status.
            dockables.add(BikeDockable(it.availablePlaces ?: 0, it.availableBikes ?: 0, BikeStationStatusType.OPEN))
        }
        // Each parking entry adds one ParkingDockable, and its second count is derived as total
        // minus free. For example, 120 total and 30 available give 30 and 90.
        response.parkingData?.forEach {
            val total = it.totalPlaces ?: 0
            val free = it.availablePlaces ?: 0
            dockables.add(ParkingDockable(free, total - free, ParkingStatusType.OPEN, -1, ""))
        }
        // Entries of placePublicAttributes with a null key are dropped, and associate keeps the
        // last entry when a key repeats. A null value becomes "".
        val builder = TripPoint.TripPointBuilder(TripPointType.fromPointType(pointType))
            .withGeolocalizablePoint(geoLocalizablePoint)
            .withPublicTransportPoint(
                PublicTransportPointImpl(transportModes, toAccessibilityTypes(stopData?.accessibilityResponse))
            )
            .withCategory(toPoiCategory(response.categoryId))
            .withDockable(dockables)
            .withPlacePublicAttributes(
                response.placePublicAttributes
                    ?.filter { it.key != null }
                    ?.associate { it.key to PublicAttributes(it.key, it.value ?: "") }
            )
            .withLinesHours(toLinesHours(stopData))
        // A stop is attached only when the logical stop name is known. It reuses the point id, and
        // each missing logical coordinate falls back to the point's own coordinate.
        if (stopData?.logicalStopName != null) {
            builder.withStop(
                StopImpl(
                    geoLocalizablePoint.id,
                    stopData.logicalStopName,
                    stopData.logicalLatitude ?: latitude,
                    stopData.logicalLongitude ?: longitude
                )
            )
        }
        return builder.create()
    }

    /**
     * Bounding-box answers take the same path as toTripPointsWithDistance for points with data.
     */
    fun toTripPoints(response: GetTripPointByBoundingBoxResponse, latitude: Double, longitude: Double): List<TripPoint> =
        toTripPointsWithDistance(response.tripPointList, latitude, longitude)

    /**
     * Monitored stop points take the same path as bounding-box answers.
     */
    fun toMonitoredTripPoints(response: GetMonitoredStopPointsResponse, latitude: Double, longitude: Double): List<TripPoint> =
        toTripPointsWithDistance(response.tripPointList, latitude, longitude)

    /**
     * Points of a list answer: the distance is measured from the given position.
     */
    @JvmName("toTripPointsWithDistanceFromResponses")
    fun toTripPointsWithDistance(responses: List<TripPointResponse>?, latitude: Double, longitude: Double): List<TripPoint> =
        responses?.map {
            // The distance is measured with 0.0 in place of each missing point coordinate, while
            // toTripPoint places the point itself at NO_LATITUDE or NO_LONGITUDE.
            val pointType = PointType.fromId(it.pointType)
            toTripPoint(
                it,
                TripPointType.fromPointType(pointType),
                distanceFrom(latitude, longitude, it.latitude ?: 0.0, it.longitude ?: 0.0)
            )
        } ?: emptyList()

    /**
     * Stops found by the schedule search.
     */
    fun toTripPoints(stops: List<SearchResponse>, latitude: Double, longitude: Double): List<TripPoint> =
        stops.map {
            // Schedule-search stops are always typed STOP_PLACE and built as LOGICAL_STOP,
            // whatever the answer holds. They carry no accessibility data and no stop.
            val pointLatitude = it.latitude ?: GeoLocalizablePoint.NO_LATITUDE
            val pointLongitude = it.longitude ?: GeoLocalizablePoint.NO_LONGITUDE
            val geoLocalizablePoint = GeoLocalizablePointBuilder(it.id, it.name, pointLatitude, pointLongitude)
                .withCityName(it.cityName ?: GeoLocalizablePoint.NO_CITY_NAME)
                .withType(PointType.STOP_PLACE)
                .withDistanceInMeter(distanceFrom(latitude, longitude, pointLatitude, pointLongitude))
                .build()
            TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP)
                .withGeolocalizablePoint(geoLocalizablePoint)
                .withPublicTransportPoint(
                    PublicTransportPointImpl(it.transportModes.map { mode -> TransportModeType.fromAlias(mode) }, emptyList())
                )
                .create()
        }

    fun toLightTripPoints(response: GetTripPointByBoundingBoxV3Response): List<LightTripPoint> =
        response.tripPointList.map {
            // Light points skip the builders entirely. A missing name or city becomes "", and a
            // missing mode becomes UNKNOWN.
            val pointType = pointTypeOf(it.pointType)
            LightTripPoint(
                it.id,
                it.name ?: "",
                it.cityName ?: "",
                it.latitude,
                it.longitude,
                TripPointType.fromPointType(pointType),
                toPoiCategory(it.poiCategory),
                it.transportMode?.let { mode -> TransportModeType.fromAlias(mode) } ?: TransportModeType.UNKNOWN
            )
        }

    /**
     * The logical stop of the answer, placed at the given coordinates.
     */
    fun toStopTripPoint(response: StopDetailsResponse, stopId: Int, latitude: Double, longitude: Double): TripPoint {
        // The point uses the logical coordinates from the answer when present, and the given
        // coordinates otherwise. The attached StopImpl always uses the given coordinates.
        val data = response.data
        val geoLocalizablePoint = GeoLocalizablePointBuilder(
            stopId,
            data?.logicalStopName ?: "",
            data?.logicalLatitude ?: latitude,
            data?.logicalLongitude ?: longitude
        )
            .withType(PointType.STOP_PLACE)
            .build()
        return TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP)
            .withGeolocalizablePoint(geoLocalizablePoint)
            .withPublicTransportPoint(
                PublicTransportPointImpl(
                    listOfNotNull(data?.transportMode).map { TransportModeType.fromAlias(it) },
                    toAccessibilityTypes(data?.accessibilityResponse)
                )
            )
            .withStop(StopImpl(stopId, data?.logicalStopName ?: "", latitude, longitude))
            .create()
    }

    /**
     * The lines that pass at the stop, once each, in the order of the answer.
     */
    fun toStopLines(response: StopDetailsResponse, stopId: Int, latitude: Double, longitude: Double): List<Line> =
        (response.data?.lineNextPassingTimeListResponse ?: emptyList())
            .mapNotNull { it.line }
            .distinctBy { it.lineId }
            .map {
                // distinctBy keeps the first entry for each lineId, so a line listed once per
                // direction shows up once. A missing operator gives -1, "" and "", and a null
                // isDisrupted counts as false.
                Line.LineBuilder(
                    it.lineId,
                    it.lineNumber,
                    it.lineName,
                    it.lineColor,
                    it.operator?.operatorId ?: -1,
                    it.operator?.operatorName ?: "",
                    it.operator?.operatorCode ?: "",
                    "",
                    TransportModeType.fromAlias(it.transportMode),
                    it.isDisrupted == true
                ).create()
            }

    fun toBikeStationAvailabilities(responses: List<BikeStationAvailabilityResponse>): List<BikeDockable> =
        responses.map {
            // The status is resolved from its numeric id. Missing counts become 0 and missing
            // texts become "".
            BikeDockable(
                it.placeId,
                it.freePlaces ?: 0,
                it.freeBikes ?: 0,
                BikeStationStatusType.fromId(it.bikeStationStatus),
                it.dataSourceCode ?: "",
                it.recordedAtTime ?: "",
                it.validityStart ?: "",
                it.validityEnd ?: ""
            )
        }

    fun toParkingAvailabilities(responses: List<ParkingAvailabilityResponse>?): List<ParkingDockable> =
        responses?.map {
            // A null list gives an empty list. Otherwise each entry maps one to one, with missing
            // counts as 0 and missing texts as "".
            ParkingDockable(
                it.placeId,
                it.freePlaces ?: 0,
                it.occupiedPlaces ?: 0,
                ParkingStatusType.fromId(it.parkingStatus),
                it.dataSourceCode ?: "",
                it.recordedAtTimeString ?: "",
                it.validityStart ?: "",
                it.validityEnd ?: ""
            )
        } ?: emptyList()

    /**
     * Keeps only the points whose type was asked for; an empty filter keeps them all.
     */
    fun translateTripPoints(
        response: GetTripPointsResponse,
        tripPointTypes: List<TripPointType>,
        latitude: Double,
        longitude: Double
    ): List<TripPoint> = filterTypes(toTripPointsWithDistance(response.tripPointList, latitude, longitude), tripPointTypes)

    /**
     * Same as translateTripPoints, the names and localities losing the highlight markup of the
     * search.
     */
    fun translateAlgoliaTripPoints(
        response: AlgoliaTripPointResponse,
        tripPointTypes: List<TripPointType>,
        latitude: Double,
        longitude: Double
    ): List<TripPoint> {
        // The hits are changed in place before translation, because toTripPoint reads name and
        // locality.name. The caller's response object therefore keeps the stripped texts
        // afterwards.
        response.hits?.forEach {
            it.name = algoliaParser.parseText(it.name)
            // The locality is replaced by a copy with the parsed name instead of being edited, so
            // only the name changes.
            it.locality?.let { locality -> it.locality = locality.copy(name = algoliaParser.parseText(locality.name)) }
        }
        // Hits without coordinates are measured from 0.0, as in toTripPointsWithDistance. A null
        // hit list gives an empty result before any filtering.
        return filterTypes(toTripPointsWithDistance(response.hits, latitude, longitude), tripPointTypes)
    }

    /**
     * No position is given, so each point keeps the distance sent by the server. A null list gives
     * an empty list.
     */
    fun toTripPointsFromResponse(response: GetTripPointsResponse, tripPointTypes: List<TripPointType>): List<TripPoint> =
        filterTypes(response.tripPointList?.map { toTripPoint(it) } ?: emptyList(), tripPointTypes)

    // ---- stored forms ----

    fun toSerializableObject(tripPoint: TripPoint): TripPointSerializableObject {
        // Only identity, place, road fields, category and transport mode ids are copied. Distance,
        // accessibility, stop, dockables and line hours are not stored, so they are lost on
        // reading back.
        val geoLocalizablePoint = tripPoint.geoLocalizablePoint
        val serializableObject = TripPointSerializableObject()
        serializableObject.tripPointId = geoLocalizablePoint.id
        serializableObject.name = geoLocalizablePoint.name
        serializableObject.type = geoLocalizablePoint.type
        serializableObject.latitude = geoLocalizablePoint.latitude
        serializableObject.longitude = geoLocalizablePoint.longitude
        serializableObject.cityName = geoLocalizablePoint.cityName
        serializableObject.streetNumber = geoLocalizablePoint.streetNumber
        serializableObject.roadStartNumber = geoLocalizablePoint.roadStartNumber
        serializableObject.roadEndNumber = geoLocalizablePoint.roadEndNumber
        serializableObject.roadLength = geoLocalizablePoint.roadLength
        serializableObject.category = tripPoint.poiCategory
        // UNKNOWN modes are dropped, so a point with only UNKNOWN stores an empty string.
        serializableObject.transportModeTypesIds = transportModeTypesIdsOf(tripPoint)
        return serializableObject
    }

    /**
     * Alias of toSerializableObject.
     */
    fun toTripPointSerializableObject(tripPoint: TripPoint): TripPointSerializableObject = toSerializableObject(tripPoint)

    /**
     * Reading back goes through the private toTripPoint helper, so the point has NO_DISTANCE and
     * no accessibility.
     */
    fun fromSerializableObject(serializableObject: TripPointSerializableObject): TripPoint =
        toTripPoint(
            serializableObject.tripPointId, serializableObject.name, serializableObject.type,
            serializableObject.latitude, serializableObject.longitude, serializableObject.cityName,
            serializableObject.streetNumber, serializableObject.roadStartNumber, serializableObject.roadEndNumber,
            serializableObject.roadLength, serializableObject.category, serializableObject.transportModeTypesIds
        )

    /**
     * Alias of fromSerializableObject.
     */
    fun toTripPoint(serializableObject: TripPointSerializableObject): TripPoint = fromSerializableObject(serializableObject)

    /**
     * Fills the same fields as toSerializableObject, plus an insertion date.
     */
    fun toDataBaseObject(tripPoint: TripPoint): TripPointDataBaseObject {
        val geoLocalizablePoint = tripPoint.geoLocalizablePoint
        val dataBaseObject = TripPointDataBaseObject()
        dataBaseObject.tripPointId = geoLocalizablePoint.id
        dataBaseObject.name = geoLocalizablePoint.name
        dataBaseObject.type = geoLocalizablePoint.type
        dataBaseObject.latitude = geoLocalizablePoint.latitude
        dataBaseObject.longitude = geoLocalizablePoint.longitude
        dataBaseObject.cityName = geoLocalizablePoint.cityName
        dataBaseObject.streetNumber = geoLocalizablePoint.streetNumber
        dataBaseObject.roadStartNumber = geoLocalizablePoint.roadStartNumber
        dataBaseObject.roadEndNumber = geoLocalizablePoint.roadEndNumber
        dataBaseObject.roadLength = geoLocalizablePoint.roadLength
        dataBaseObject.category = tripPoint.poiCategory
        dataBaseObject.transportModeTypesIds = transportModeTypesIdsOf(tripPoint)
        // The date is the moment of the call, so each new conversion of the same point gets a
        // newer date.
        dataBaseObject.insertedDate = Date()
        return dataBaseObject
    }

    /**
     * No stored history (null) gives an empty list.
     */
    fun toTripPointsFromDataBase(dataBaseObjects: List<TripPointDataBaseObject>?): List<TripPoint> =
        dataBaseObjects.orEmpty().map {
            // Rows are read with the same helper as serialized objects, so both stored forms give
            // equal TripPoints for equal fields.
            toTripPoint(
                it.tripPointId, it.name, it.type, it.latitude, it.longitude, it.cityName, it.streetNumber,
                it.roadStartNumber, it.roadEndNumber, it.roadLength, it.category, it.transportModeTypesIds
            )
        }

    /**
     * Only ids are stored for the type and category: the PointType id of the trip point type and
     * the categoryId.
     */
    fun toAsyncTripPointSerializable(asyncTripPoint: AsyncTripPoint): AsyncTripPointSerializable =
        AsyncTripPointSerializable(
            id = asyncTripPoint.id,
            logicalId = asyncTripPoint.logicalId,
            tripPointTypeId = asyncTripPoint.tripPointType.pointType.id,
            name = asyncTripPoint.name,
            cityName = asyncTripPoint.cityName,
            categoryTypeId = asyncTripPoint.poiCategory.categoryId,
            latitude = asyncTripPoint.latitude,
            longitude = asyncTripPoint.longitude
        )

    /**
     * The type is rebuilt from the stored id through PointType and then TripPointType. A category
     * id missing from the current configuration falls back to the default category.
     */
    fun toAsyncTripPoint(serializable: AsyncTripPointSerializable): AsyncTripPoint =
        AsyncTripPoint(
            id = serializable.id,
            logicalId = serializable.logicalId,
            tripPointType = TripPointType.fromPointType(PointType.fromId(serializable.tripPointTypeId)),
            name = serializable.name,
            cityName = serializable.cityName,
            poiCategory = toPoiCategory(serializable.categoryTypeId),
            latitude = serializable.latitude,
            longitude = serializable.longitude
        )

    // ---- helpers ----

    private fun toTripPoint(
        id: Int,
        name: String?,
        type: PointType?,
        latitude: Double,
        longitude: Double,
        cityName: String?,
        streetNumber: String?,
        roadStartNumber: Int,
        roadEndNumber: Int,
        roadLength: Int,
        category: PoiCategory?,
        transportModeTypesIds: String?
    ): TripPoint {
        // A null type becomes UNKNOWN. The distance is always NO_DISTANCE, because a stored point
        // is not tied to any position.
        val pointType = type ?: PointType.UNKNOWN
        val geoLocalizablePoint = GeoLocalizablePointBuilder(id, name ?: "", latitude, longitude)
            .withCityName(cityName ?: GeoLocalizablePoint.NO_CITY_NAME)
            .withType(pointType)
            .withDistanceInMeter(GeoLocalizablePoint.NO_DISTANCE)
            .withStreetNumber(streetNumber ?: GeoLocalizablePoint.NO_STREET_NUMBER)
            .withRoadStartNumber(roadStartNumber)
            .withRoadEndNumber(roadEndNumber)
            .withRoadLength(roadLength)
            .build()
        // Parses the joined id string, for example "3, 5" into ids 3 and 5. Blank or non-numeric
        // pieces are skipped, so null or "" gives an empty mode list.
        val transportModes = transportModeTypesIds.orEmpty().split(",")
            .mapNotNull { it.trim().toIntOrNull() }
            .map { TransportModeType.fromTypeId(it) }
        // A null category becomes the default one. Accessibility is always empty for stored
        // points.
        return TripPoint.TripPointBuilder(TripPointType.fromPointType(pointType))
            .withGeolocalizablePoint(geoLocalizablePoint)
            .withPublicTransportPoint(PublicTransportPointImpl(transportModes, emptyList()))
            .withCategory(category ?: PoiCategory.getDefault())
            .create()
    }

    /**
     * Transport mode type ids joined with ",", as TripPointSearchHistoryRepository reads them back.
     */
    private fun transportModeTypesIdsOf(tripPoint: TripPoint): String =
        tripPoint.publicTransportPoint.transportModes
            .filter { it != TransportModeType.UNKNOWN }
            .joinToString(",") { it.typeId.toString() }

    /**
     * The filter keeps the original order, and an empty type list returns the input list itself.
     */
    private fun filterTypes(tripPoints: List<TripPoint>, tripPointTypes: List<TripPointType>): List<TripPoint> =
        if (tripPointTypes.isEmpty()) tripPoints else tripPoints.filter { tripPointTypes.contains(it.tripPointType) }

    /**
     * The type comes as a name ("StopPlace") or as a number in a string ("1").
     */
    private fun pointTypeOf(type: String?): PointType =
        PointType.fromName(type).takeUnless { it == PointType.UNKNOWN }
            ?: PointType.fromId(type?.toIntOrNull() ?: PointType.UNKNOWN.id)

    /**
     * The lines of a stop, each with the next passing times of its directions; the times are
     * seconds from the start of today. A point without lines has NO_OP.
     */
    private fun toLinesHours(stopData: StopDataResponse?): LinesHours {
        // Entries without a line are skipped. A stop with no usable entries gets NO_OP instead of
        // an empty LinesHoursImpl.
        val byLine = stopData?.lineNextPassingTimeListResponse.orEmpty().filter { it.line != null }
        if (byLine.isEmpty()) {
            return LinesHours.NO_OP
        }
        // Midnight of the current day in the default time zone, in milliseconds. It is computed
        // once per call, so every time in the stop shares the same base.
        val dayStart = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // groupBy keeps lines in the order they first appear, and each group holds the direction
        // entries of one line. The line fields come from the first entry of the group. Missing
        // texts become "" and a missing operator becomes -1.
        return LinesHoursImpl(byLine.groupBy { it.line.lineId }.values.map { directions ->
            val line = directions.first().line
            SingleLineHours(
                line.lineId,
                line.lineNumber ?: "",
                line.lineColor ?: "",
                line.lineName ?: "",
                TransportModeType.fromAlias(line.transportMode ?: ""),
                directions.map { direction ->
                    val passingTimes = direction.nextPassingTimes.orEmpty()
                    // The destination of a direction is the one on its first passing time, and
                    // null when the direction has no times.
                    SingleLineDirectionHours(
                        LineDirectionType.fromCode(direction.direction),
                        passingTimes.firstOrNull()?.destination,
                        passingTimes.map { toNextPassingTimeHours(it, dayStart) },
                        null,
                        false
                    )
                }.toMutableList(),
                line.operator?.operatorId ?: -1,
                line.network?.name,
                line.isDisrupted == true
            )
        })
    }

    /**
     * The best time known: real, then predicted, then aimed, then theoretical, arrival before
     * departure.
     */
    private fun toNextPassingTimeHours(response: NextPassingTimeResponse, dayStart: Long): NextPassingTimeHours {
        // Real times are tried before predicted ones, and arrival before departure within each
        // level. Only this first chain decides isRealTime.
        val realOrPredicted = response.realArrivalTime ?: response.realDepartureTime
            ?: response.predictedArrivalTime ?: response.predictedDepartureTime
        // If nothing real or predicted is known, aimed and then theoretical times are tried. When
        // all eight are null, arrivalTime is null.
        val seconds = realOrPredicted ?: response.aimedArrivalTime ?: response.aimedDepartureTime
            ?: response.theoricArrivalTime ?: response.theoricDepartureTime
        // Seconds are added to the start of today. For example, 30600 gives dayStart + 30,600,000
        // ms, which is 08:30 today.
        return NextPassingTimeHours(
            vehicleJourneyId = response.vehicleJourneyId.toString(),
            arrivalTime = seconds?.let { Date(dayStart + it * 1000L) },
            destination = response.destination,
            isRealTime = realOrPredicted != null,
            restrictionType = RestrictionType.fromValue(response.restriction),
            isAccessible = response.isAccessible == true,
            trainNumber = response.trainNumber ?: "",
            isDisrupted = response.isDisrupted == true,
            isCancelled = response.isCancelled == true,
            order = response.order ?: -1
        )
    }

    /**
     * Entries of the configuration that are not PoiCategory are ignored, and the first entry with
     * a matching id wins. A null id or no match gives the default category.
     */
    private fun toPoiCategory(categoryId: Int?): PoiCategory =
        categoryId?.let { id ->
            appConfiguration.poiCategories.filterIsInstance<PoiCategory>().firstOrNull { it.categoryId == id }
        } ?: PoiCategory.getDefault()

    /**
     * A value of 2 marks the point as accessible for that need.
     */
    private fun toAccessibilityTypes(response: AccessibilityResponse?): List<AccessibilityType> {
        // A missing accessibility block means no accessibility types at all.
        if (response == null) {
            return emptyList()
        }
        val accessibilityTypes = mutableListOf<AccessibilityType>()
        // Only the exact value ACCESSIBLE counts, and every other value adds nothing. The list
        // always keeps the order blind, deaf, mental illness, wheelchair.
        if (response.blindAccess == ACCESSIBLE) accessibilityTypes.add(AccessibilityType.BLIND_ACCESS)
        if (response.deafAccess == ACCESSIBLE) accessibilityTypes.add(AccessibilityType.DEAF_ACCESS)
        if (response.mentalIllnessAccess == ACCESSIBLE) accessibilityTypes.add(AccessibilityType.MENTAL_ILLNESS_ACCESS)
        if (response.wheelChairAccess == ACCESSIBLE) accessibilityTypes.add(AccessibilityType.WHEEL_CHAIR_ACCESS)
        return accessibilityTypes
    }

    /**
     * The distance is measured only when both reference coordinates are present. If either one is
     * null, the result is NO_DISTANCE, the -1 "unknown" value.
     */
    private fun distanceFrom(fromLatitude: Double?, fromLongitude: Double?, latitude: Double, longitude: Double): Int =
        if (fromLatitude != null && fromLongitude != null) {
            distanceCalculator.calculateDistance(fromLatitude, fromLongitude, latitude, longitude)
        } else {
            GeoLocalizablePoint.NO_DISTANCE
        }

    companion object {
        /**
         * The value in the accessibility answer that toAccessibilityTypes treats as accessible.
         */
        private const val ACCESSIBLE = 2
    }
}
