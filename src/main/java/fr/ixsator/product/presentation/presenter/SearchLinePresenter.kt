/*
 * Runs line searches as coroutines on the main dispatcher, inside a job the presenter owns. Each
 * search is stamped with a fresh UUID kept in searchId, and a result is shown only if its id is
 * still the latest, so older answers are dropped. The recent and favorite lines come on the event
 * bus to onRecentAndFavoriteLinesAnswer while registered. A chosen line is written to the history
 * through HistoricController, and every model reaches the view through showModel.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetRecentFavoritesAndNearbyLinesAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.controller.HistoricController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.search.SearchLineModel
import fr.ixsator.product.presentation.model.search.SearchLineModelBuilder
import fr.ixsator.product.presentation.view.SearchLineFragmentView
import fr.ixsator.product.presentation.view.type.SearchContextType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Drives the line search: shows the recent and favorite lines of the transport modes searched,
 * searches the lines matching the typed terms and stores the chosen line in the history. Only the
 * answer to the latest search is shown.
 */
class SearchLinePresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: SearchLineModelBuilder,
    private val errorElementProvider: ErrorElementProvider,
    private val historicController: HistoricController
) : CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var view: SearchLineFragmentView? = null
    /**
     * Id of the latest search. It is replaced on every call to search, blank ones included, so any
     * pending result is dropped.
     */
    private var searchId: UUID = UUID.randomUUID()
    /**
     * Kept from initialize and passed unchanged with every search request.
     */
    private var transportModeFilter: String = ""

    fun register() {
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    fun setView(view: SearchLineFragmentView?) {
        this.view = view
    }

    /**
     * transportModeFilter is the pipe-separated list of the network codes of the transport modes
     * searched; an empty filter searches every mode.
     */
    fun initialize(searchContextType: SearchContextType, transportModeFilter: String) {
        this.transportModeFilter = transportModeFilter
        showModel(modelBuilder.buildInitialModel(searchContextType))
        // Example: the filter "3|x|7" yields the codes 3 and 7, with the non-numeric part skipped.
        // Each transport mode whose networkCodes hold either code is kept once. An empty filter
        // splits into one empty part and gives an empty list.
        historicController.showTripPointList(
            transportModeFilter.split("|")
                .mapNotNull { it.toIntOrNull() }
                .flatMap { code -> TransportModeType.values().filter { code in it.networkCodes } }
                .distinct()
        )
    }

    /**
     * A blank term brings the recent and favorite lines back.
     */
    fun search(searchTerm: String?) {
        if (searchTerm.isNullOrBlank()) {
            searchId = UUID.randomUUID()
            showModel(modelBuilder.buildDefaultModel())
            return
        }
        // The same id is also passed with the request.
        val requestId = UUID.randomUUID()
        searchId = requestId
        showModel(modelBuilder.buildLoadingModel())
        launch {
            val result = useCaseFactory.searchLines(searchTerm, transportModeFilter, requestId).invoke()
            // Example: typing "1" then "12" starts two searches. If the "1" result comes back
            // after "12" was started, its id no longer matches and it is discarded.
            if (requestId != searchId) return@launch
            when (result) {
                is Either.Successful -> {
                    // Null entries are dropped, and an empty list shows the no-result state.
                    val lines = result.success.lineList.filterNotNull()
                    showModel(
                        if (lines.isEmpty()) modelBuilder.buildNoResultModel(errorElementProvider.noResultError())
                        else modelBuilder.buildLineResultModel(lines, result.success.searchQuery)
                    )
                }
                is Either.Failure ->
                    showModel(modelBuilder.buildErrorModel(errorElementProvider.toErrorElement(result.fail.statusCode)))
            }
        }
    }

    /**
     * Stores the chosen line among the recent searches and returns it for the timetable.
     */
    fun selectLine(lineEntity: LineEntity): Line {
        val line = modelBuilder.getLine(lineEntity)
        historicController.showLine(line)
        return line
    }

    private fun showModel(model: SearchLineModel) {
        view?.updateModel(model)
    }

    @Subscribe
    fun onRecentAndFavoriteLinesAnswer(answer: GetRecentFavoritesAndNearbyLinesAnswer) {
        // The two lists of the answer are cast without a check and built into the recent and
        // favorite list.
        @Suppress("UNCHECKED_CAST")
        showModel(
            modelBuilder.buildRecentAndFavoriteLineList(
                answer.recentFavorites as List<Line>,
                answer.nearbyLines as List<Line>
            )
        )
    }
}
