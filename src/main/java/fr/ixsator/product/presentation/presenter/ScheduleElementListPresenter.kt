/*
 * Drives a schedule list that shows either the user's favorites or network groups whose lines load
 * when a group is expanded. load stores the page settings, then either re-pushes the existing
 * model or starts a fetch. Favorites come from a dispatched use case whose answer arrives later
 * through the event bus, so register must run first. Networks and lines are fetched in coroutines
 * on the main dispatcher, and lines are read from the injected cache map before any search. Every
 * result is pushed to the view, and pushes before attachView are dropped.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteAnswer
import fr.ixsator.product.domain.eventbus.answer.GetUserErrorAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.mapper.LineModelMapper
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.model.search.LineSearchItem
import fr.ixsator.product.presentation.model.search.ScheduleElementListModel
import fr.ixsator.product.presentation.model.search.SearchSchedulesItem
import fr.ixsator.product.presentation.view.ScheduleElementListView
import fr.ixsator.product.presentation.view.type.ScheduleElementsPageType
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScheduleElementListPresenter @Inject constructor(
    val useCaseFactory: UseCaseFactory,
    private val useCaseRunner: UseCaseRunner,
    private val tripPointEntityMapper: TripPointEntityMapper,
    val lineModelMapper: LineModelMapper,
    private val eventBus: EventBus,
    @Named private val withFavorites: Boolean,
    @Named private val lineCache: MutableMap<Int, List<LineEntity>>
) : CoroutineScope {

    /**
     * Each launch here starts on the main dispatcher, so model and view changes from coroutine
     * callbacks happen on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Both bus handlers read this without an isInitialized check, so an event that arrives before
     * load throws UninitializedPropertyAccessException.
     */
    lateinit var pageType: ScheduleElementsPageType
    private var view: ScheduleElementListView? = null
    var model = ScheduleElementListModel()
        private set
    var lineOnly= false
        private set
    /**
     * Caps how many lines are kept per group; stays 9 until load sets it.
     */
    var maxLines = 9
        private set

    /**
     * On failure the unchanged model is pushed again. On success the whole list is replaced by one
     * closed group per network, with no lines yet.
     */
    fun fetchNetworks() {
        launch {
            useCaseFactory.getNetworks().runWithDispatcher()
                .foldSuspend({
                    view?.updateModel(model)
                }, { networks ->
                    model.scheduleElements = networks.map {
                        SearchSchedulesItem.LineGroupItem(
                            label = it.networkName,
                            relatedId = it.networkId,
                            relatedLines = listOf(),
                            isOpen= false
                        )
                    }
                    view?.updateModel(model)
                })
        }
    }

    /**
     * An unknown id or a closed group goes on to loading, but only on the LINES page.
     */
    fun onRequestLineGroupDetails(relatedId: Int) {
        // An open group is collapsed; a closed one gets its lines loaded
        model.scheduleElements.filterIsInstance<SearchSchedulesItem.LineGroupItem>()
            .find { it.relatedId == relatedId }
            ?.let {
                if (it.isOpen) {
                    it.isOpen = false
                    view?.updateModel(model)
                    return
                }
            }
        // The isInitialized check makes a call before load do nothing at all.
        if (this::pageType.isInitialized && pageType== ScheduleElementsPageType.LINES) {
            launch {
                // A cache hit opens the group from stored lines without searching. The key is the
                // network id.
                if (lineCache.containsKey(relatedId)) {
                    lineCache[relatedId]?.let {
                        setLineGroupLines(relatedId, it)
                    }
                    return@launch
                }
                (if (lineOnly)
                    useCaseFactory.searchLines(
                        searchQuery = "",
                        networkIds = relatedId.toString()
                    )
                else
                    useCaseFactory.searchLines(
                        searchQuery = "",
                        networkIds = relatedId.toString()
                    )).runWithDispatcher().foldSuspend({
                    // On a failed search the group still opens, with an empty line list.
                    setLineGroupLines(relatedId)
                }, {
                    // Nulls are dropped, each line is mapped, and the list is cut to maxLines. For
                    // example, 15 lines with maxLines 9 leave the first 9. Those 9 are cached, so
                    // a later larger maxLines still gets 9 for this group.
                    val lines = it.lineList.filterNotNull().map {
                        lineModelMapper.mapLineToLineEntity(it)
                    }.take(maxLines)
                    lineCache[relatedId] = lines
                    setLineGroupLines(relatedId, lines)
                })
            }
        }
    }

    fun register() {
        eventBus.register(this)
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    fun attachView(view: ScheduleElementListView) {
        this.view = view
    }

    @Subscribe
    fun onFavoriteErrorAnswer(errorAnswer: GetUserErrorAnswer) {
        // The error answer changes nothing; the current model is pushed unchanged.
        if (pageType== ScheduleElementsPageType.FAVORITES)
            view?.updateModel(model)
    }

    @Subscribe
    fun onFavoritesReceived(favoriteAnswer: GetFavoriteAnswer) {
        if (pageType == ScheduleElementsPageType.FAVORITES) {
            // Stops come first and lines after, each with a false flag. The new list replaces all
            // previous items.
            val newElements = ArrayList<SearchSchedulesItem>()
            tripPointEntityMapper.createTripPointEntityList(favoriteAnswer.favorites.tripPoints).forEach {
                newElements.add(SearchSchedulesItem.StopItem(it, false))
            }
            favoriteAnswer.favorites.lines.forEach {
                newElements.add(SearchSchedulesItem.LineItem(lineModelMapper.mapLineToLineEntity(it), false))
            }
            model.scheduleElements = newElements
            view?.updateModel(model)
        }
    }

    /**
     * The settings are overwritten on each call, but a fetch runs only while the list is empty. If
     * the model already holds items, even from another page type, those items are just shown
     * again.
     */
    fun load(pageType: ScheduleElementsPageType, lineOnly: Boolean, maxLines:Int) {
        this.pageType = pageType
        this.lineOnly=lineOnly
        this.maxLines = maxLines
        if (model.scheduleElements.isEmpty()) {
            if (pageType== ScheduleElementsPageType.FAVORITES) {
                useCaseRunner.dispatch(
                    useCaseFactory.getUserFavorite(
                        withServerFavorites = withFavorites,
                        withRealTime = false,
                        includeStopPoints = true,
                        lineFilters = mutableListOf(
                            FavoriteType.STOP,
                            FavoriteType.PHYSICAL_STOP,
                            FavoriteType.LINE,
                            FavoriteType.STOP_ALERT,
                            FavoriteType.LINE_ALERT,
                            FavoriteType.LINE_DIRECTION_ALERT
                        )
                    )
                )
            } else {
                fetchNetworks()
            }
        } else {
            view?.updateModel(model)
        }
    }

    /**
     * Rebuilds the list from LineGroupItems only, so any other item type is dropped. The matching
     * group is copied as open with the given lines, and the others are kept as they are.
     */
    private fun setLineGroupLines(relatedId: Int, lines: List<LineEntity> = listOf()) {
        val newElements = ArrayList<SearchSchedulesItem>()
        model.scheduleElements.filterIsInstance<SearchSchedulesItem.LineGroupItem>().forEach {
            if (it.relatedId == relatedId) {
                newElements.add(it.copy(
                    label = it.label,
                    relatedId = it.relatedId,
                    relatedLines = lines.map { LineSearchItem(it) },
                    isOpen = true
                ))
            } else {
                newElements.add(it)
            }
        }
        // This replaces the model with a copy, while collapsing sets isOpen on the existing item
        // in place.
        model = model.copy(
            scheduleElements = newElements
        )
        view?.updateModel(model)
    }
}
