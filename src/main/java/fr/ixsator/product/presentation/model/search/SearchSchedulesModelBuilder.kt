/*
 * Builds the state of the schedules search screen as a SearchSchedulesViewModel, keeping the
 * latest one in currentModel and replacing it with a copy on each change. Every build method
 * changes only its own fields, so the others carry over from earlier calls, starting from
 * DEFAULT_MODEL. generateDefaultModelList must run before buildDefaultModel for the default list
 * to appear; until then that method uses an empty list and the Default state. Search results are
 * grouped under localized headers, with lines or stops first as the caller chooses. It also maps
 * entities back to domain objects through the injected mappers.
 */
package fr.ixsator.product.presentation.model.search

import android.content.Context
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.mapper.LineModelMapper
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.model.type.SearchVisualState
import javax.inject.Inject

class SearchSchedulesModelBuilder @Inject constructor (private val context: Context,
                                                       private val tripPointEntityMapper: TripPointEntityMapper,
                                                       private val lineEntityMapper: LineModelMapper) {

    /**
     * Only this class assigns it. Callers read it to see changes, such as a pager position, that
     * are not returned.
     */
    var currentModel = DEFAULT_MODEL; private set

    /**
     * Set only by generateDefaultModelList; buildDefaultModel checks isInitialized before reading
     * it.
     */
    lateinit var defaultList: List<SearchSchedulesItem>

    companion object {

        // Initial state: no items and the Loading visual state.
        val DEFAULT_MODEL = SearchSchedulesViewModel(
                emptyList(),
                SearchVisualState.Loading,
                "",
                false,
                0
        )
    }

    /**
     * Adds a localized header and then one non-recent LineItem per line. It adds nothing, not even
     * the header, when the list is empty.
     */
    private fun addLinesGroup(resultList: MutableList<SearchSchedulesItem>, lines: List<Line>) {
        if (lines.isNotEmpty()) {
            resultList.add(SearchSchedulesItem.HeaderItem(context.getString(R.string.lines)))
            lines.forEach { line ->
                resultList.add(SearchSchedulesItem.LineItem(lineEntityMapper.mapLineToLineEntity(line), false))
            }
        }
    }

    /**
     * Same layout for stops; all stops are mapped in one batch by createTripPointEntityList.
     */
    private fun addStopGroup(resultList: MutableList<SearchSchedulesItem>, stops: List<TripPoint>) {
        if (stops.isNotEmpty()) {
            resultList.add(SearchSchedulesItem.HeaderItem(context.getString(R.string.stops)))
            tripPointEntityMapper.createTripPointEntityList(stops).forEach { stop ->
                resultList.add(SearchSchedulesItem.StopItem(stop, false))
            }
        }
    }

    fun buildDefaultModel(): SearchSchedulesViewModel {
        // If defaultList holds four items the state becomes Result, and if it was never generated
        // or is empty the state is Default; the searched terms are cleared in both cases.
        val newList = if (::defaultList.isInitialized) defaultList else emptyList()
        currentModel = currentModel.copy(
                schedulesSearchItems = newList,
                searchVisualState = if (newList.isNotEmpty()) SearchVisualState.Result else SearchVisualState.Default,
                searchedTerms = ""
        )

        return currentModel
    }

    /**
     * Only the state changes, so the previous items and search terms stay in the model.
     */
    fun buildErrorModel(genericErrorElement: GenericErrorElement): SearchSchedulesViewModel {
        currentModel = currentModel.copy(
                searchVisualState = SearchVisualState.Error(genericErrorElement)
        )

        return currentModel
    }

    fun buildLoadingModel(): SearchSchedulesViewModel {
        currentModel = currentModel.copy(
                searchVisualState = SearchVisualState.Loading
        )

        return currentModel
    }

    fun buildModelWithSearchFocus(hasFocus: Boolean): SearchSchedulesViewModel {
        currentModel = currentModel.copy(
                hasSearchFocus = hasFocus
        )

        return currentModel
    }

    /**
     * Unlike the other build methods it returns nothing, so the new position is seen only through
     * currentModel or the next build.
     */
    fun buildModelWithSelectedPage(selectedPage: Int) {
        currentModel = currentModel.copy(
                pagerPosition = selectedPage
        )
    }

    fun buildNoResultModel(genericErrorElement: GenericErrorElement): SearchSchedulesViewModel {
        currentModel = currentModel.copy(
                searchVisualState = SearchVisualState.NoResult(genericErrorElement)
        )

        return currentModel
    }

    /**
     * With stopsFirst true, two stops and no lines, the list is a stops header followed by two
     * StopItems. If both lists are empty, the list is empty but the state is still Result.
     */
    fun buildResultModel(lines: List<Line>, tripPoints: List<TripPoint>, searchTerms: String, stopsFirst: Boolean = false): SearchSchedulesViewModel {

        val newList = arrayListOf<SearchSchedulesItem>()

        if (stopsFirst) {
            addStopGroup(newList, tripPoints)
            addLinesGroup(newList, lines)
        } else {
            addLinesGroup(newList, lines)
            addStopGroup(newList, tripPoints)
        }

        currentModel = currentModel.copy(
                schedulesSearchItems = newList,
                searchVisualState = SearchVisualState.Result,
                searchedTerms = searchTerms
        )

        return currentModel
    }

    /**
     * Order is recent stops, recent lines, other stops, other lines, with no headers and the
     * recent flag set only on the first two groups. List subtraction removes every element equal
     * to one in the recent list, so each matching entry is dropped.
     */
    fun generateDefaultModelList(lines: List<Line>,
                                 recentLines: List<Line>,
                                 stops: List<TripPoint>,
                                 recentStops: List<TripPoint>) {

        val lineList: MutableList<SearchSchedulesItem> = mutableListOf()

        recentStops.let {
            tripPointEntityMapper.createTripPointEntityList(it).forEach { tripPointEntity ->
                lineList.add(SearchSchedulesItem.StopItem(tripPointEntity, true))
            }
        }

        val recentLineEntities = recentLines.map { lineEntityMapper.mapLineToLineEntity(it) }

        recentLineEntities.forEach { line ->
            lineList.add(SearchSchedulesItem.LineItem(line, true))
        }

        // Recent entries are listed above, so they are left out here
        tripPointEntityMapper.createTripPointEntityList(stops - recentStops).forEach { tripPointEntity ->
            lineList.add(SearchSchedulesItem.StopItem(tripPointEntity, false))
        }

        (lines - recentLines).forEach { line ->
            lineList.add(SearchSchedulesItem.LineItem(lineEntityMapper.mapLineToLineEntity(line), false))
        }

        // The list is stored rather than returned; it reaches the view model only when
        // buildDefaultModel runs.
        defaultList = lineList
    }

    fun getLine(lineEntity: LineEntity): Line {
        return lineEntityMapper.mapLineEntityToLine(lineEntity)
    }

    /**
     * Converts the entity back through the favorite trip point mapping.
     */
    fun getTripPoint(tripPointEntity: TripPointEntity): TripPoint {
        return tripPointEntityMapper.tripPointEntityToFavoriteTripPoint(tripPointEntity)
    }
}
