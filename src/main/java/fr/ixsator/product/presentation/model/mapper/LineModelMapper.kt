/*
 * Converts transit line data between domain models (SingleLineHours, AsyncLine, Line, LineShape,
 * StructuringLine, Vehicle) and presentation entities or map shapes. Several conversions have an
 * inverse here, but round trips lose data: AsyncLine keeps one direction, and Line directions come
 * back with no passing times. Passing-time conversion goes to the injected NextPassingTimeMapper.
 * Favorite types come from the injected userAPIVersion through getDefaultLineFavoriteType. The
 * mapper only reads its two constructor values, so its methods can be called in any order.
 */
package fr.ixsator.product.presentation.model.mapper

import com.google.android.gms.maps.model.LatLng

import fr.ixsator.product.domain.model.Coordinate
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.LineDirection
import fr.ixsator.product.domain.model.LineShape
import fr.ixsator.product.domain.model.SingleLineDirectionHours
import fr.ixsator.product.domain.model.StructuringLine
import fr.ixsator.product.domain.model.Vehicle
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncLine
import fr.ixsator.product.domain.model.trippoint.FavoriteImpl
import fr.ixsator.product.domain.model.trippoint.SingleLineHours
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.LineDirectionType
import fr.ixsator.product.presentation.model.entity.FavorizableEntity
import fr.ixsator.product.presentation.model.entity.LineDirectionEntity
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.OperatorEntity
import fr.ixsator.product.presentation.model.entity.VehicleEntity
import fr.ixsator.product.presentation.model.map.MapLineShape
import fr.ixsator.product.presentation.model.map.StructuringLinesThicknessType

import javax.inject.Inject
import javax.inject.Named

/**
 * The userAPIVersion is read only by getDefaultLineFavoriteType, so it sets the favorite type of
 * every Line and LineEntity built with a favorite here.
 */
class LineModelMapper @Inject constructor(
    private val nextPassingTimeMapper: NextPassingTimeMapper,
    @Named private val userAPIVersion: Int
) {

    /**
     * The Int lineId becomes a String. networkName fills both the operator name and networkName,
     * and each becomes "" when it is null.
     */
    fun mapSingleLineHoursToLineEntity(
        singleLineHours: SingleLineHours
    ) = LineEntity(
        lineId = singleLineHours.lineId.toString(),
        lineNumber = singleLineHours.lineNumber,
        lineColor = singleLineHours.lineColor,
        lineName = singleLineHours.lineName,
        transportModeType = singleLineHours.transportType,
        lineDirectionList = singleLineHours.lineDirectionsHours.map {
            // Each direction's passing times go through mapToNextPassingTimesEntityAsList with its
            // flag set to true.
            mapSingleLineDirectionHoursToLineDirectionEntity(it)
        },
        operatorEntity = OperatorEntity(
            id = singleLineHours.operatorId,
            name = singleLineHours.networkName ?: ""
        ),
        isDisruptedLine = singleLineHours.isDisruptedLine,
        networkName = singleLineHours.networkName ?: ""
    )

    /**
     * An AsyncLine holds one direction, so the entity gets a one-element direction list.
     * directionName fills both lineDirectionName and lineName.
     */
    fun mapAsyncLineToLineEntity(line: AsyncLine) = LineEntity(
        lineId = line.id,
        lineColor = line.color,
        lineNumber = line.number,
        name = line.name,
        transportModeType = line.transportModeType,
        lineDirectionList = listOf(
            LineDirectionEntity(
                lineDirectionType = LineDirectionType.fromServer(line.directionId),
                lineDirectionName = line.directionName
            )
        ),
        networkName = line.networkName,
        lineName = line.directionName,
        isDisruptedLine = line.isDisrupted,
        codeActivity = line.codeActivity
    )

    /**
     * Inverse of mapAsyncLineToLineEntity, so lineName goes back into directionName. Only the
     * first direction survives: a two-direction entity keeps the first direction's server id, and
     * an empty list gives directionId 0.
     */
    fun mapLineEntityToAsyncLine(
        lineEntity: LineEntity
    ) = AsyncLine(
        id = lineEntity.lineId,
        number = lineEntity.lineNumber,
        transportModeType = lineEntity.transportModeType,
        directionName = lineEntity.lineName,
        name = lineEntity.name,
        directionId = lineEntity.lineDirectionList.firstOrNull()?.lineDirectionType?.toServer() ?: 0,
        networkName = lineEntity.networkName,
        isDisrupted = lineEntity.isDisruptedLine,
        codeActivity = lineEntity.codeActivity,
        color = lineEntity.lineColor
    )

    /**
     * lineId.toInt() throws NumberFormatException when lineId is not a valid Int string, so this
     * suits entities built from numeric ids.
     */
    fun mapLineEntityToSingleLineHours(
        lineEntity: LineEntity
    ) = SingleLineHours(
        lineEntity.lineId.toInt(),
        lineEntity.lineNumber,
        lineEntity.lineColor,
        lineEntity.lineName,
        lineEntity.transportModeType,
        lineEntity.lineDirectionList.map {
            // The fourth argument is always null here. Each passing time entity is mapped back one
            // by one through nextPassingTimeMapper.
            SingleLineDirectionHours(
                it.lineDirectionType,
                it.lineDirectionName,
                it.nextPassingTimeList.map { item ->
                    nextPassingTimeMapper.mapNextPassingTimeEntityToNextPassingTimesHours(item)
                },
                null,
                it.isDisruptedDirection
            )
        }.toMutableList(),
        lineEntity.operatorEntity.id,
        lineEntity.operatorEntity.name,
        lineEntity.isDisruptedLine
    )

    /**
     * The same toInt precondition on lineId applies. favoriteName is always "", and type always
     * comes from getDefaultLineFavoriteType, whatever favoriteType the entity held.
     */
    fun mapLineEntityToLine(
        lineEntity: LineEntity
    ): Line = Line.LineBuilder(
        lineEntity.lineId.toInt(),
        lineEntity.lineNumber,
        lineEntity.lineName,
        lineEntity.lineColor,
        lineEntity.operatorEntity.id,
        lineEntity.operatorEntity.name,
        lineEntity.operatorEntity.code,
        lineEntity.networkName,
        lineEntity.transportModeType,
        lineEntity.isDisruptedLine
    )
        .withLineDirection(
            lineEntity.lineDirectionList.map {
                // toServer turns the direction type into the server integer, which
                // mapLineDirectionToLineDirectionEntity reads back with fromServer.
                LineDirection(
                    it.lineDirectionType.toServer(),
                    it.lineDirectionName,
                    it.isDisruptedDirection
                )
            }
        )
        .withFavorite(
            FavoriteImpl(
                id = lineEntity.favorizableEntity.id,
                favoriteName = "",
                favoriteCustomName = lineEntity.favorizableEntity.customName,
                type = getDefaultLineFavoriteType(),
                specificFavoriteType = lineEntity.favorizableEntity.specificFavoriteType
            )
        )
        .create()

    /**
     * The directions come back with empty passing-time lists, and a null networkName becomes "".
     */
    fun mapLineToLineEntity(
        line: Line
    ) = LineEntity(
        lineId = line.lineId.toString(),
        lineColor = line.lineColor,
        lineNumber = line.lineNumber,
        transportModeType = line.transportModeType,
        operatorEntity = OperatorEntity(
            id = line.operatorId,
            name = line.operatorName,
            code = line.operatorCode
        ),
        lineName = line.lineName,
        favorizableEntity = FavorizableEntity(
            id = line.favorite.favoriteId,
            customName = line.favorite.customName,
            favoriteType = getDefaultLineFavoriteType()
        ),
        lineDirectionList = line.lineDirection.map { mapLineDirectionToLineDirectionEntity(it) },
        networkName = line.networkName ?: "",
        isDisruptedLine = line.isDisrupted
    )

    /**
     * Builds the entity with mapLineToLineEntity, then replaces its favorite with the caller's
     * entity. The favoriteType is forced again, so any type the caller set is overwritten.
     */
    fun mapLineToLineEntityWithFavorizableEntity(
        line: Line,
        favorizableEntity: FavorizableEntity
    ) = mapLineToLineEntity(
        line = line
    ).copy(
        favorizableEntity = favorizableEntity.copy(favoriteType = getDefaultLineFavoriteType())
    )

    /**
     * For example, userAPIVersion 2 gives LINE_ALERT, and 1 or 3 gives LINE.
     */
    private fun getDefaultLineFavoriteType() = when (userAPIVersion) {
        2 -> FavoriteType.LINE_ALERT
        else -> FavoriteType.LINE
    }

    /**
     * Gives one shape per input, in input order. Each one gets NEAR thickness and no transport
     * mode, name or number, unlike the structuring shapes.
     */
    fun mapToLineShape(
        lineShapes: List<LineShape>
    ) = arrayListOf<MapLineShape>().apply {
        lineShapes.forEach { line ->
            this.add(
                MapLineShape(
                    lineId = line.lineId.toString(),
                    lineDirection = line.direction.toString(),
                    lineGeometry = convertToLatLng(line.shape),
                    thicknessType = StructuringLinesThicknessType.NEAR,
                    lineColor = line.lineColor
                )
            )
        }
    }

    /**
     * Gives one shape per structuring line, in input order. Each line's thickness comes from its
     * own zoom-level type.
     */
    fun translateStructuringLines(
        structuringLines: List<StructuringLine>
    ) = arrayListOf<MapLineShape>().apply {
        structuringLines.forEach {
            this.add(
                mapToStructuringLineShape(
                    line = it
                )
            )
        }
    }

    /**
     * vehicleJourneyId becomes vehicleId, and the coordinate is split into separate latitude and
     * longitude fields.
     */
    fun mapVehicleToVehicleEntity(
        vehicle: Vehicle
    ) = VehicleEntity(
        vehicleId = vehicle.vehicleJourneyId,
        lineId = vehicle.lineId,
        direction = vehicle.direction,
        latitude = vehicle.coordinate.latitude,
        longitude = vehicle.coordinate.longitude,
        bearing = vehicle.bearing,
        nextPassingTimes = vehicle.nextPassingTime.map {
            // Each of the vehicle's next passing times is mapped by nextPassingTimeMapper, keeping
            // their order.
            nextPassingTimeMapper.mapToVehicleNextPassingTimeEntity(it)
        }
    )

    /**
     * A LineDirection holds no passing times here, so the list starts empty. A null name becomes
     * "".
     */
    private fun mapLineDirectionToLineDirectionEntity(
        direction: LineDirection
    ) = LineDirectionEntity(
        lineDirectionType = LineDirectionType.fromServer(direction.direction),
        nextPassingTimeList = listOf(),
        lineDirectionName = direction.lineDirectionName ?: "",
        isDisruptedDirection = direction.isDisruptedDirection
    )

    /**
     * The direction id and the lineId are turned into Strings for the map shape, and thicknessType
     * is chosen by StructuringLinesThicknessType.fromZoomLevel.
     */
    private fun mapToStructuringLineShape(
        line: StructuringLine
    ) = MapLineShape(
        lineId = line.lineId.toString(),
        lineDirection = line.lineDirection.direction.toString(),
        lineGeometry = convertToLatLng(
            coordinates = line.lineDirection.coordinates
        ),
        transportModeType = line.transportModeType,
        name = line.lineName,
        thicknessType = StructuringLinesThicknessType.fromZoomLevel(
            type = line.zoomLevelStructuringLineThicknessType
        ),
        lineColor = line.lineColor,
        lineNumber = line.lineNumber
    )

    /**
     * Keeps the coordinate order, so the map geometry follows the same sequence of points.
     */
    private fun convertToLatLng(coordinates: List<Coordinate>) =
        coordinates.map { LatLng(it.latitude, it.longitude) }

    /**
     * The passing times are mapped as a list with the flag set to true, and a null directionName
     * becomes "".
     */
    private fun mapSingleLineDirectionHoursToLineDirectionEntity(
        hours: SingleLineDirectionHours
    ) = LineDirectionEntity(
        lineDirectionType = hours.lineDirection,
        nextPassingTimeList = nextPassingTimeMapper.mapToNextPassingTimesEntityAsList(
            hours.nextPassingTimes,
            true
        ),
        lineDirectionName = hours.directionName ?: "",
        isDisruptedDirection = hours.isDisruptedDirection
    )
}
