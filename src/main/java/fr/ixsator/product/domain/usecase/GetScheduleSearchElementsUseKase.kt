/*
 * Builds the schedule search answer in one of two modes, chosen by whether searchTerms is empty.
 * With no terms it assembles local data: favorite lines merged with structuring lines, history
 * lines and logical stops that are not already favorites, and the favorite logical stops. With
 * terms it reads the last stored location, turns it into coordinates through positionManager, and
 * asks scheduleElementsProvider for stops and lines around that point. A successful reply becomes
 * Either.Successful with the factory answer, a non-success status becomes Either.Failure carrying
 * that status, and handleFailure maps any exception it receives to UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.ScheduleSearchElementsAnswer
import fr.ixsator.product.domain.infrastructure.location.PositionManager
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.domain.infrastructure.provider.ScheduleElementsProvider
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.StructuringLine
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.FavoritesLocalRepository
import fr.ixsator.product.domain.repository.SearchHistoryRepository
import fr.ixsator.product.domain.repository.StructuringLinesRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.type.ScheduleElementsType
import fr.ixsator.product.domain.type.TripPointType

class GetScheduleSearchElementsUseKase internal constructor(
    private val answerFactory: AnswerFactory,
    private val linesHistoryRepository: SearchHistoryRepository<Line>,
    private val tripPointsHistoryRepository: SearchHistoryRepository<TripPoint>,
    private val favoritesLocalRepository: FavoritesLocalRepository,
    private val scheduleElementsProvider: ScheduleElementsProvider,
    private val commonLocationPreference: CommonLocationPreference,
    private val structuringLineRepository: StructuringLinesRepository,
    private val positionManager: PositionManager,
    private val searchTerms: String,
    private val limit: Int
) :
    UseKase<GenericErrorAnswer, ScheduleSearchElementsAnswer>() {

    override suspend fun doExecute(): Either<GenericErrorAnswer, ScheduleSearchElementsAnswer> {

        // no search terms, we should retreive the favorites & the last search
        if (searchTerms.isEmpty()) {

            val favoritesLines = favoritesLocalRepository.favorites.lines
            val favoritesTripPoints = favoritesLocalRepository.favorites.tripPoints
            // Only logical stops count as favorite stops here, so favorite trip points of any
            // other type are left out of the answer.
            val favoritesStops = favoritesTripPoints.filter { it.tripPointType == TripPointType.LOGICAL_STOP }
            val structuringLines = structuringLineRepository.getStructuringLines()

            // History is filtered against favorites so that an item already shown as a favorite is
            // not listed a second time; contains compares with the element's equals.
            val linesNorFavorites = linesHistoryRepository.getSearchHistory(emptyList(), emptyList()).filterNot { favoritesLines.contains(it) }
            val stopsNorFavorites = tripPointsHistoryRepository.getSearchHistory(emptyList(), emptyList())
                .filter { it.tripPointType == TripPointType.LOGICAL_STOP }.filterNot { favoritesStops.contains(it) }

            return Either.Successful(
                answerFactory.createScheduleSearchElementsAnswer(
                    (favoritesLines + toLines(structuringLines)).distinct(),
                    linesNorFavorites,
                    favoritesStops,
                    stopsNorFavorites,
                    false
                )
            )
        }

        val location = commonLocationPreference.getLastLocation()
        // The location and its validity check are both handed to getCoordinate, whose result is
        // destructured into the latitude and longitude sent with the search.
        val (latitude, longitude) = positionManager.getCoordinate(location, positionManager.isLocationValid(location))
        // search terms provided, perform search
        val reply = scheduleElementsProvider.searchScheduleElements(
            searchTerms, limit,
            listOf(ScheduleElementsType.STOP, ScheduleElementsType.LINE), latitude,
            longitude
        )

        // On success, lines and stops come straight from the reply, and both history lists are
        // empty.
        return if (reply.statusCodeType.isSuccess)
            Either.Successful(
                answerFactory.createScheduleSearchElementsAnswer(
                    reply.lineList,
                    emptyList(),
                    reply.tripPointList,
                    emptyList(),
                    reply.isStopPriority
                )
            )
        else
            Either.Failure(GenericErrorAnswer(reply.statusCodeType))
    }

    /**
     * Converts each structuring line into a Line through its builder, filling the fields a
     * structuring line lacks with -1, two empty strings and false.
     */
    private fun toLines(structuringLines: List<StructuringLine>) = structuringLines.map {
        Line.LineBuilder(
            it.lineId,
            it.lineNumber,
            it.lineName,
            it.lineColor,
            -1,
            "",
            "",
            it.network.networkName,
            it.transportModeType,
            false
        )
            .create()
    }

    override suspend fun handleFailure(error: Exception): Either<GenericErrorAnswer, ScheduleSearchElementsAnswer> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

}
