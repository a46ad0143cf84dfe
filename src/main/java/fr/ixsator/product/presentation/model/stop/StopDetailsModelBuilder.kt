package fr.ixsator.product.presentation.model.stop

import fr.ixsator.product.domain.eventbus.answer.GetStopLineHourErrorAnswer
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.NextPassingTimeHours
import fr.ixsator.product.domain.model.StopSchedules
import fr.ixsator.product.domain.model.trippoint.LinesHours
import fr.ixsator.product.domain.model.trippoint.SingleLineHours
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.LineDirectionType
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.NextPassingTimesEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.view.custom.component.DisruptionLinkType
import fr.ixsator.product.presentation.view.type.StopDetailsFragmentState

import javax.inject.Inject

class StopDetailsModelBuilder @Inject constructor(
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val mapMarkerMapper: MapMarkerMapper,
    private val nextPassingTimeMapper: NextPassingTimeMapper,
    private val dateTimeManager: DateTimeManager
) {

    private fun createDisruptionLink(
        tripPointEntity: TripPointEntity,
        lineEntity: LineEntity?
    ): List<DisruptionLinkType> {
        return DisruptionLinkType.createLinks(tripPointEntity, lineEntity, lineEntity?.isDisruptedLine ?: false)
    }

    private fun getNextPassingTimesFromDirection(
            physicalStopPair:  Map<LineDirectionType, TripPointEntity?>,
            lineDirectionType: LineDirectionType
    ): List<NextPassingTimesEntity> {
        // Reads only the first line and its first direction. Entries built below hold just their
        // own direction, so this returns that direction's times, or an empty list.
        return physicalStopPair[lineDirectionType]?.lineEntityList?.firstOrNull()?.lineDirectionList?.firstOrNull()?.nextPassingTimeList ?: listOf()
    }

    /**
     * Only the earliest passing time is checked; an empty list passes a null date.
     */
    private fun isNextPassingTimeInMoreOrLessOneHour(nextPassingTimes: List<NextPassingTimesEntity>) : Boolean {
        // 3600 seconds = one hour
        return dateTimeManager.isSameUnit(nextPassingTimes.firstOrNull()?.date, 3600)
    }

    //region DATA
    /**
     * Contains the previous model state.
     * Provide it to build a new model base on the current one.
     */
    var currentModel: StopDetailsModel = DEFAULT_MODEL
        /**
         * Only the build methods replace the model, and each call starts from the previous one.
         */
        private set

    /**
     * Replace the data model by the result in the current builder.
     * @param tripPointList list of the [TripPoint] to display on details
     */
    fun buildResultModel(tripPointList: List<TripPoint>): StopDetailsModel {
        val tripPoint = currentModel.physicalStopInfo
        val direction = currentModel.currentDirection

        // The network name comes from the stop info held before this build. It uses the first
        // line's operator, then the previous label, and otherwise an empty string.
        val networkName =
                when {
                    tripPoint.lineEntityList?.isNotEmpty() == true -> {
                        tripPoint.lineEntityList!![0].operatorEntity.name
                    }
                    currentModel.networkNameLabel.isNotEmpty() -> {
                        currentModel.networkNameLabel
                    }
                    else -> {
                        ""
                    }
                }
        // Keeps directions in the order they were first stored.
        val physicalStopListTransformed =
                LinkedHashMap<LineDirectionType, TripPointEntity>()
        val mapMarkerMap = mutableMapOf<LineDirectionType, MapMarker?>()
        // Stops with NO_OP hours are dropped before mapping, so they add neither pair entries nor
        // markers.
        val physicalStopList = tripPointList.filter { physicalStop -> physicalStop.linesHours != LinesHours.NO_OP }
        // The line opened (its row's line id) comes first among the stop's lines and keeps its id and direction, and the heart reads its key.
        val translateWithLineOpenedFirst = { physicalStop: TripPoint ->
            tripPointEntityMapper.translatePhysicalStopToTripPointEntity(physicalStop).run {
                tripPointEntityMapper.withFavoriteState(copy(lineEntityList = lineEntityList?.sortedByDescending { line -> line.lineId == tripPoint.favorizableEntity.lineId.toString() },
                        favorizableEntity = favorizableEntity.copy(lineId = tripPoint.favorizableEntity.lineId, direction = tripPoint.favorizableEntity.direction)))
            }
        }

        physicalStopList.forEach {
            val tripPointEntityTranslated = translateWithLineOpenedFirst(it)

            // without any line direction, the first direction is used
            val lineDirectionTypes = tripPointEntityTranslated.lineEntityList?.firstOrNull()?.lineDirectionList
                    ?.map { lineDirectionEntity -> lineDirectionEntity.lineDirectionType }
                    ?: listOf(LineDirectionType.FIRST_DIRECTION)

            lineDirectionTypes.forEach { lineDirectionType ->
                val lineDirectionEntityUpdated = tripPointEntityTranslated
                        .lineEntityList
                        ?.firstOrNull()
                        ?.lineDirectionList
                        ?.filter { it.lineDirectionType == lineDirectionType }
                        ?.toCollection(ArrayList())

                // A direction enters the pair only when it has at least one next passing time, so
                // hasTwoDirections needs times in both directions. A map marker is stored for the
                // direction either way.
                if (lineDirectionEntityUpdated?.firstOrNull()?.nextPassingTimeList?.isNotEmpty() == true) {
                    val line = lineDirectionEntityUpdated.let { lineDirectionEntities ->
                        tripPointEntityTranslated.lineEntityList!![0]
                                .copy(lineDirectionList = lineDirectionEntities)
                    }
                    val lineEntityList = tripPointEntityTranslated.lineEntityList!!.toMutableList()
                    // Only the first line is replaced by the single-direction copy; the other
                    // lines stay as translated.
                    lineEntityList[0] = line

                    physicalStopListTransformed[lineDirectionType] =
                            tripPointEntityTranslated.copy(lineEntityList = lineEntityList)
                }
                mapMarkerMap[lineDirectionType] = mapMarkerMapper.translateTripPointToMapMarker(it)
            }
        }
        // With SECOND_DIRECTION selected and a single stop left that has SECOND_DIRECTION hours, the SECOND_DIRECTION entry is
        // rebuilt from the whole stop, the line opened first, after dropping its FIRST_DIRECTION hours. It replaces
        // whatever the loop stored for that key. The removal edits the list inside the given
        // TripPoint, so the caller's object changes too.
        if (direction == LineDirectionType.SECOND_DIRECTION && physicalStopList.size == 1) {
            val physicalStop = physicalStopList[0]
            // remove the already found direction 1
            val linesHours = (physicalStop.linesHours.linesHours[0] as SingleLineHours).lineDirectionsHours!!
            val foundedLineDirectionIndice = linesHours.indexOfFirst { it.lineDirection == LineDirectionType.FIRST_DIRECTION }
            // A stop with only one direction keeps its hours; only a list with two or more entries
            // is shortened.
            if (linesHours.size > 1) {
                linesHours.removeAt(foundedLineDirectionIndice)
            }
            // update the physical stop list
            if (linesHours.any { it.lineDirection == LineDirectionType.SECOND_DIRECTION }) {
                physicalStopListTransformed[LineDirectionType.SECOND_DIRECTION] = translateWithLineOpenedFirst(physicalStop)
            }
        }

        // A stop opened without its direction (a favourite) shows the direction that has departures there.
        val shownDirection = direction.takeIf { it in physicalStopListTransformed } ?: physicalStopListTransformed.keys.firstOrNull() ?: direction
        val nextPassingTimes = getNextPassingTimesFromDirection(physicalStopListTransformed, shownDirection)
        // When no direction has an entry, the previous stop info is kept.
        val physicalStopInfo = physicalStopListTransformed[shownDirection] ?: tripPoint
        val lineEntity = physicalStopInfo.lineEntityList?.firstOrNull()
        val disruptionLinks = createDisruptionLink(physicalStopInfo, lineEntity)

        currentModel = currentModel.copy(
                physicalStopInfo = physicalStopInfo,
                physicalStopPair = physicalStopListTransformed,
                physicalStopNextPassingTimes = nextPassingTimes,
                currentDirection = shownDirection,
                stopDetailsFragmentState = StopDetailsFragmentState.Data,
                hasBothDirection = physicalStopListTransformed.size == 2,
                networkNameLabel = networkName,
                mapMarkerList = mapMarkerMap,
                canAddTripEvent = isNextPassingTimeInMoreOrLessOneHour(nextPassingTimes),
                disruptionLinkTypeList = disruptionLinks
        )

        return currentModel
    }
     /** Replace the data model by boundary hours in the current builder.
     * @param listNextPassingTimeHours List of physical stop's next passing time hour
     */
    fun buildBoundaryHoursModel(listNextPassingTimeHours: List<NextPassingTimeHours>):StopDetailsModel {

        val nbrHoursSent = listNextPassingTimeHours.size

        // One hour fills both boundaries with the same value. Hours after the second are ignored.
        // An empty list leaves the model, including its state, unchanged.
        if (nbrHoursSent == 1 || nbrHoursSent >= 2) {
            currentModel = currentModel.copy(
                    firstPassingTime = nextPassingTimeMapper.mapToNextPassingTimesEntity(listNextPassingTimeHours[0], false),
                    lastPassingTimes = nextPassingTimeMapper.mapToNextPassingTimesEntity(
                            if (nbrHoursSent == 1)
                                listNextPassingTimeHours[0]
                            else
                                listNextPassingTimeHours[1], is24HourFormat = false),
                    stopDetailsFragmentState = StopDetailsFragmentState.Data
            )
        }

        return currentModel
    }

    /**
     * Replace only the boundary hours data model by default  in the current builder.
     */
    fun buildNoBoundaryHoursModel(): StopDetailsModel {
        currentModel = currentModel.copy(
                firstPassingTime = NextPassingTimesEntity.DEFAULT,
                lastPassingTimes = NextPassingTimesEntity.DEFAULT
        )
        return currentModel
    }

    /**
     * Replace only the info and direction data model.
     * @param tripPointEntity default phy stop
     */
    fun buildInitialModel(tripPointEntity: TripPointEntity): StopDetailsModel {
        // The direction is read from the favorizable entity, not from the line list.
        val direction = LineDirectionType.fromServer(tripPointEntity.favorizableEntity.direction)
        currentModel = currentModel.copy(
                physicalStopInfo = tripPointEntity,
                currentDirection = direction
        )

        return currentModel
    }

    /**
     * Returns the current model unchanged.
     */
    fun refreshModel(): StopDetailsModel {
        return currentModel
    }

    /**
     * Replace only the schedule model by the given stop schedules hours.
     * @param stopScheduleSingleDirection list of stop schedule by direction
     */
    fun buildScheduleModel(stopScheduleSingleDirection: List<StopSchedules>): StopDetailsModel {
        val listHours = stopScheduleSingleDirection.map { it.nextPassingTimeHours }
        currentModel = currentModel.copy(
                stopDetailsFragmentState = StopDetailsFragmentState.Data,
            timeTableList = nextPassingTimeMapper.mapToNextPassingTimesEntityAsList(listHours,false).toMutableList()
        )

        return currentModel
    }


    /**
     * No model is built for a stop schedule error: always throws.
     */
    fun buildStopScheduleErrorModel(getStopLineHourErrorAnswer: GetStopLineHourErrorAnswer):StopDetailsModel {
        throw NullPointerException()
    }


    /**
     * Replace only the error model in the current builder.
     */
    fun buildErrorModel(genericErrorElement: GenericErrorElement): StopDetailsModel {
        // hasError stays true until buildReverseDirectionModel resets it.
        currentModel = currentModel.copy(
                stopDetailsFragmentState = StopDetailsFragmentState.Error(genericErrorElement),
                serverErrorOnPreliminaryScheduleCall = true
        )

        return currentModel
    }

    /**
     * Replace only the empty model in the current builder.
     */
    fun buildNoDataModel(genericErrorElement: GenericErrorElement): StopDetailsModel {
        currentModel = currentModel.copy(
                stopDetailsFragmentState = StopDetailsFragmentState.NoData(genericErrorElement)
        )
        return currentModel
    }

    /**
     * Replace only the loading model in the current builder.
     */
    fun buildRefreshInProgressDataModel(): StopDetailsModel {
        currentModel = currentModel.copy(
                stopDetailsFragmentState = StopDetailsFragmentState.Loading
        )

        return currentModel
    }

    /**
     * Replace only the favourite state of the shown stop.
     */
    fun buildFavoriteModel(isFavorite: Boolean): StopDetailsModel {
        currentModel = currentModel.copy(physicalStopInfo = currentModel.physicalStopInfo.copy(isFavorite = isFavorite))
        return currentModel
    }

    /**
     * Returns the [TripPointEntity] formatted as a [TripPoint] to set it as plan trip origin or destination.
     */
    fun buildTripPointAsFavorite(): TripPoint {
        return tripPointEntityMapper.tripPointEntityToFavoriteTripPoint(currentModel.physicalStopInfo)
    }

    /**
     * Switch the current model to the opposite direction.
     */
    fun buildReverseDirectionModel(tripPoint: TripPoint): StopDetailsModel {
        val opositedDirection = LineDirectionType.opposite(currentModel.currentDirection)
        // Reuses the pair from the last buildResultModel call; nothing is rebuilt here.
        val physicalStopListTransformed = currentModel.physicalStopPair
        // Needs currentDirection to have an opposite; a null result throws here.
        val nextPassingTimes = getNextPassingTimesFromDirection(physicalStopListTransformed, opositedDirection!!)

        // The opposite stop keeps the line opened, as its entry of the pair holds it, its id and the new direction, and the heart reads its key.
        val oppositeStop = tripPointEntityMapper.toPlanTripPointEntity(tripPoint)
        currentModel = currentModel.copy(
                physicalStopInfo = tripPointEntityMapper.withFavoriteState(oppositeStop.copy(lineEntityList = physicalStopListTransformed[opositedDirection]?.lineEntityList,
                        favorizableEntity = oppositeStop.favorizableEntity.copy(lineId = currentModel.physicalStopInfo.favorizableEntity.lineId,
                                direction = opositedDirection.toServer()))),
                physicalStopNextPassingTimes = nextPassingTimes,
                stopDetailsFragmentState = StopDetailsFragmentState.Data,
                currentDirection = opositedDirection,
                serverErrorOnPreliminaryScheduleCall = false,
                canAddTripEvent = isNextPassingTimeInMoreOrLessOneHour(nextPassingTimes)
        )

        return currentModel
    }
    //endregion

    //region COMPANION

    companion object Factory {
        private const val DEFAULT_ID = ""
        private const val DEFAULT_NAME = ""
        private const val DEFAULT_CITY_NAME = ""
        private const val DEFAULT_NETWORK_NAME = ""
        /**
         * The builder starts in the loading state with an empty physical stop and no directions.
         */
        private val DEFAULT_MODEL = StopDetailsModel(
                physicalStopInfo = TripPointEntity(
                        id = DEFAULT_ID,
                        name = DEFAULT_NAME,
                        cityName = DEFAULT_CITY_NAME,
                        tripPointType = TripPointType.PHYSICAL_STOP
                ),
                physicalStopPair = mutableMapOf(),
                physicalStopNextPassingTimes = listOf(),
                firstPassingTime = NextPassingTimesEntity.DEFAULT,
                lastPassingTimes = NextPassingTimesEntity.DEFAULT,
                stopDetailsFragmentState = StopDetailsFragmentState.Loading,
                networkNameLabel = DEFAULT_NETWORK_NAME
        )
    }
    //endregion
}
