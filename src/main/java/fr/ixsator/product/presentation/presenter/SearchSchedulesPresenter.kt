/*
 * Runs schedule searches as coroutines on the main dispatcher within the presenter's job, every
 * request asking for at most SEARCH_LIMIT elements. initialize fetches the default elements with
 * an empty term and stores them in the model builder, which search shows again for a blank term.
 * searchedTerms holds the latest typed term, and a result is shown only while its term is still
 * that one. Focus changes and page selections go to the builder, and a chosen line or stop is
 * written to the history.
 */
package fr.ixsator.product.presentation.presenter

import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.presentation.controller.HistoricController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.search.SearchSchedulesModelBuilder
import fr.ixsator.product.presentation.model.search.SearchSchedulesViewModel
import fr.ixsator.product.presentation.view.SearchSchedulesFragmentView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Drives the schedules search: the recent and nearby lines and stops shown before any search, the
 * lines and stops matching the typed terms, and the pages shown while the search is idle. The
 * chosen line or stop is stored in the history. Only the answer to the latest search is shown.
 */
class SearchSchedulesPresenter @Inject constructor(
    private val useCaseFactory: UseCaseFactory,
    private val modelBuilder: SearchSchedulesModelBuilder,
    private val errorElementProvider: ErrorElementProvider,
    private val historicController: HistoricController
) : CoroutineScope {

    companion object {
        private const val SEARCH_LIMIT = 20
    }

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var view: SearchSchedulesFragmentView? = null
    /**
     * Latest typed term, empty when no search is active. It is compared by value, so two searches
     * for the same term both show their result.
     */
    private var searchedTerms: String = ""

    fun setView(view: SearchSchedulesFragmentView?) {
        this.view = view
    }

    /**
     * Loads the elements shown before any search.
     */
    fun initialize() {
        showModel(modelBuilder.buildLoadingModel())
        searchedTerms = ""
        launch {
            // The empty term asks for the default elements rather than a search.
            when (val result = useCaseFactory.getScheduleSearchElements("", SEARCH_LIMIT).invoke()) {
                is Either.Successful -> {
                    val answer = result.success
                    // The four lists are stored in the builder first, so buildDefaultModel shows
                    // them, both here and for a later blank search.
                    @Suppress("UNCHECKED_CAST")
                    modelBuilder.generateDefaultModelList(
                        answer.lines as List<Line>,
                        answer.recentLines as List<Line>,
                        answer.stops as List<TripPoint>,
                        answer.recentStops as List<TripPoint>
                    )
                    // Skipped when a search was typed while this request ran, so the defaults do
                    // not replace that search's model.
                    if (searchedTerms.isEmpty()) showModel(modelBuilder.buildDefaultModel())
                }
                is Either.Failure ->
                    showModel(modelBuilder.buildErrorModel(errorElementProvider.toErrorElement(result.fail.statusCodeType)))
            }
        }
    }

    /**
     * A blank term brings the default elements back.
     */
    fun search(searchTerm: String?) {
        if (searchTerm.isNullOrBlank()) {
            searchedTerms = ""
            // Built from whatever default lists the builder holds at this point.
            showModel(modelBuilder.buildDefaultModel())
            return
        }
        searchedTerms = searchTerm
        showModel(modelBuilder.buildLoadingModel())
        launch {
            val result = useCaseFactory.getScheduleSearchElements(searchTerm, SEARCH_LIMIT).invoke()
            // Example: typing "gare" then "gar". If the "gare" result arrives after the second
            // search started, searchedTerms is "gar" and the result is dropped.
            if (searchTerm != searchedTerms) return@launch
            when (result) {
                is Either.Successful -> {
                    val answer = result.success
                    @Suppress("UNCHECKED_CAST")
                    val lines = answer.lines as List<Line>
                    @Suppress("UNCHECKED_CAST")
                    val stops = answer.stops as List<TripPoint>
                    showModel(
                        if (lines.isEmpty() && stops.isEmpty()) {
                            modelBuilder.buildNoResultModel(errorElementProvider.noSolutionError())
                        } else {
                            modelBuilder.buildResultModel(lines, stops, searchTerm, answer.isStopPriority)
                        }
                    )
                }
                is Either.Failure ->
                    showModel(modelBuilder.buildErrorModel(errorElementProvider.toErrorElement(result.fail.statusCodeType)))
            }
        }
    }

    fun onSearchFocusChanged(hasFocus: Boolean) {
        showModel(modelBuilder.buildModelWithSearchFocus(hasFocus))
    }

    fun onPageSelected(position: Int) {
        // The page is recorded in the builder only; no model is sent to the view.
        modelBuilder.buildModelWithSelectedPage(position)
    }

    fun selectLine(lineEntity: LineEntity) {
        historicController.showLine(modelBuilder.getLine(lineEntity))
    }

    fun selectStop(tripPointEntity: TripPointEntity) {
        historicController.showTripPoint(modelBuilder.getTripPoint(tripPointEntity))
    }

    private fun showModel(model: SearchSchedulesViewModel) {
        view?.updateModel(model)
    }
}
