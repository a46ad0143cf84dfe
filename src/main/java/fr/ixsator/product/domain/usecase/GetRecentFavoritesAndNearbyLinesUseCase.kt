/*
 * Builds the lines shown as favorites, recent searches and nearby lines, and publishes them on the
 * EventBus in two steps. execute picks server or local favorite lines by login state, caps them at
 * MAX_ITEM_COUNT and reads the search history for the configured transport modes. It first posts
 * an answer with an empty nearby list. It then reads all trip points, gathers unique lines from
 * logical stops and posts a second answer with the same favorites and recents plus those lines, so
 * listeners receive two answers per run.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.extension.ToolsExtensionKt
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.trippoint.SingleLineHours
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.FavoritesLocalRepository
import fr.ixsator.product.domain.repository.FavoritesServerRepository
import fr.ixsator.product.domain.repository.SearchHistoryRepository
import fr.ixsator.product.domain.repository.TripPointsRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.TripPointType

import java.util.LinkedHashMap
import kotlin.math.min

class GetRecentFavoritesAndNearbyLinesUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val searchHistoryRepository: SearchHistoryRepository<Line>,
    private val tripPointsRepository: TripPointsRepository,
    private val userRepository: UserRepository,
    private val favoritesLocalRepository: FavoritesLocalRepository,
    private val favoritesServerRepository: FavoritesServerRepository,
    private val transportModeTypeList: List<TransportModeType>
) : ConcurrentUseCase {

    companion object {
        private const val MAX_ITEM_COUNT = 100
    }

    /**
     * No error answer is posted here; the only reaction is ToolsExtensionKt.initialize().
     */
    override fun onError(e: Exception) {
        ToolsExtensionKt.initialize()
    }

    /**
     * Copies the line fields of a SingleLineHours into a Line, passing null and an empty string
     * for two of the builder arguments.
     */
    fun toLine(singleLineHours: SingleLineHours): Line {
        return Line.LineBuilder(
            singleLineHours.lineId,
            singleLineHours.lineNumber,
            singleLineHours.lineName,
            singleLineHours.lineColor,
            singleLineHours.operatorId,
            singleLineHours.networkName,
            null,
            "",
            singleLineHours.transportType,
            singleLineHours.isDisruptedLine
        ).create()
    }

    fun limitLines(list: List<Line>): List<Line> {
        // Returns a subList view of at most the first 100 lines: a list of 250 gives indices 0
        // until 100, and a list of 3 is returned whole.
        return list.subList(0, min(list.size, MAX_ITEM_COUNT))
    }

    fun linesOf(o: TripPoint): MutableList<Line> {
        val ret = ArrayList<Line>()
        for (hours in o.linesHours.linesHours) {
            // Each hours entry is asserted non-null, and a null entry throws a
            // NullPointerException.
            ret.add(toLine(hours!!))
        }
        return ret
    }

    fun collectNearbyLines(list: List<TripPoint>): MutableList<Line> {
        // Keying by lineId keeps a line served by several stops only once; the LinkedHashMap keeps
        // first-insertion order, while a later duplicate replaces the stored value without moving
        // it.
        val unique = LinkedHashMap<Any, Line>()
        for (tp in list) {
            // The cap is checked only between trip points, so one stop with many lines can push
            // the result past 100: with 98 unique lines collected, a stop adding 5 new ones gives
            // 103.
            if (unique.size >= MAX_ITEM_COUNT) {
                break
            }
            // Only logical stops contribute lines, and every other trip point type is skipped.
            if (tp.tripPointType == TripPointType.LOGICAL_STOP) {
                for (line in linesOf(tp)) {
                    unique[line.lineId] = line
                }
            }
        }
        return ArrayList(unique.values)
    }

    override fun execute() {
        // load favorites
        val favorites: List<Line> = if (userRepository.getUser() != UserRepository.defaultUser
            && userRepository.getUser().isLogged()
        ) {
            // Server lines are used for any logged-in user other than the default user, and guest
            // status is not checked here.
            favoritesServerRepository.getFavorites().lines
        } else {
            favoritesLocalRepository.getFavorites().lines
        }

        val recent = searchHistoryRepository.getSearchHistory(transportModeTypeList, emptyList())
        val nearbyLines = ArrayList<Line>()
        val limitedFavorites = limitLines(favorites)
        var answerFactoryEvent = answerFactory.createRecentFavoritesAndNearbyLinesAnswer(
            limitedFavorites,
            recent,
            nearbyLines
        )

        // The first post lets listeners show favorites and recents before trip points are loaded,
        // while nearbyLines is still empty.
        eventBus.post(answerFactoryEvent)
        val allTripPoints = tripPointsRepository.getAllTripPoints()
        val nearbyLines2 = collectNearbyLines(allTripPoints)
        answerFactoryEvent = answerFactory.createRecentFavoritesAndNearbyLinesAnswer(
            limitedFavorites,
            recent,
            nearbyLines2
        )

        // The second answer reuses the same favorites and recents and replaces only the nearby
        // lines.
        eventBus.post(answerFactoryEvent)
    }
}
