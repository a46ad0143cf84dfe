/*
 * Produces MapSearchViewModel snapshots for a map search screen from trip points and car sharing
 * stations. One mutable model starts as DEFAULT_MODEL. Each public build method copies it with
 * some fields changed, stores the copy and returns it, so fields a call leaves alone carry over
 * from earlier calls. Trip points go through applyAllFilters and then tripPointEntityMapper to
 * become TripPointSearchItem rows. buildClearedSearchViewModel restores the lists saved by
 * buildRecentAndFavoriteTripPoint or buildRecentCarSharingStation, so those should run first for
 * clearing to show history.
 */
package fr.ixsator.product.presentation.model.search

import fr.ixsator.product.domain.model.carsharing.CarSharingStation
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.mapper.CarSharingEntityMapper
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.view.type.SearchContextType

import javax.inject.Inject

class MapSearchFragmentModelBuilder @Inject constructor(
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val errorElementProvider: ErrorElementProvider,
    private val caarSharingEntityMapper: CarSharingEntityMapper
) {
    /**
     * Holds the last built model. Later calls read it, so lists and terms set by one method stay
     * visible to the next.
     */
    private var searchViewModel = DEFAULT_MODEL

    // Apply all filters in the following order . Type search, category search, transport mode search.
    private fun applyAllFilters(searchContextType: SearchContextType, tripPointList: List<TripPoint>) =
        if (searchContextType == SearchContextType.HOME_MAP) {
            // HOME_MAP skips every filter and returns the input list unchanged.
            tripPointList
        } else {
            // Every other context keeps a point only if it passes the type, category and transport
            // mode filters. The include-all flag of the context is passed into the type filter.
            tripPointList
                .filter { tripPoint ->
                    searchContextType.getSearchFilterType()
                        .getTripPointTypeFilter(searchContextType.isIncludeAll()).contains(tripPoint.tripPointType)
                }
                .filter { tripPoint ->
                    filterByCategories(tripPoint = tripPoint, searchContextType)
                }
                .filter { tripPoint -> filterByTransportMode(tripPoint = tripPoint, searchContextType) }
        }

    private fun createSearchTripPointResultList(
        tripPointList: List<TripPoint>,
        searchContextType: SearchContextType,
        isRecentResearch: Boolean = false
    ) = applyAllFilters(searchContextType, tripPointList)
        .map { tripPoint ->
            val tripPointEntity = tripPointEntityMapper.filterTripPoint(tripPoint)
            // A row is marked recent only when the caller asks for it and the point is not a
            // favorite. For example, a favorite in the recent list gets false.
            TripPointSearchItem(
                tripPointEntity,
                searchContextType,
                isRecentResearch && !tripPointEntity.isFavorite
            )
        }

    /**
     * An empty category filter accepts every point. Otherwise the point's category id must be in
     * the filter.
     */
    private fun filterByCategories(tripPoint: TripPoint, searchContextType: SearchContextType) =
        searchContextType.getSearchFilterType().getCategoryTypeFilter()
            .isEmpty() || searchContextType.getSearchFilterType().getCategoryTypeFilter()
            .contains(tripPoint.poiCategory.getId())

    /**
     * An empty transport mode filter accepts every point. Otherwise one shared mode is enough:
     * filter [A, B] with point modes [B] keeps the point.
     */
    private fun filterByTransportMode(tripPoint: TripPoint, searchContextType: SearchContextType) =
        if (searchContextType.getSearchFilterType().getTransportModeTypeFilter().isEmpty()) {
            true
        } else {
            val sharedItems = searchContextType.getSearchFilterType().getTransportModeTypeFilter()
            sharedItems.any { tripPoint.publicTransportPoint.transportModes.contains(it) }
        }

    /**
     * Shows the mapped stations as local results and sets the local search flag. The saved car
     * sharing history in localRecentItemList is left as it was.
     */
    fun buildCarSharingStationLocalSearchList(carSharingStationList: List<CarSharingStation>): MapSearchViewModel {
        val carSharingStationFilteredList = caarSharingEntityMapper.mapCarSharingStationListToCarSharingStationEntityList(
            carSharingStationList
        )
        searchViewModel = searchViewModel.copy(
            searchVisualState = SearchVisualState.LocalResult,
            isLocalSearch = true,
            localSearchList = carSharingStationFilteredList
        )
        return searchViewModel
    }

    /**
     * Clearing always empties searchedTerms and picks a state from the history lists kept in the
     * model rather than from new data.
     */
    fun buildClearedSearchViewModel(searchContextType: SearchContextType): MapSearchViewModel {
        searchViewModel = when (searchContextType) {
            // The state depends on the local car sharing history.
            SearchContextType.CAR_SHARING -> {
                searchViewModel.copy(
                    searchVisualState = if (searchViewModel.localRecentItemList.isNotEmpty()) {
                        SearchVisualState.LocalHistoricResult
                    } else {
                        SearchVisualState.Default
                    },
                    localRecentItemList = searchViewModel.localRecentItemList,
                    searchedTerms = ""
                )
            }
            else -> {
                // Puts the saved recent and favorite rows back as the visible result, or falls
                // back to Default when there are none.
                searchViewModel.copy(
                    searchTripPointListResult = searchViewModel.recentAndFavoriteItemList,
                    searchVisualState = if (searchViewModel.recentAndFavoriteItemList.isNotEmpty()) {
                        SearchVisualState.Result
                    } else {
                        SearchVisualState.Default
                    },
                    searchedTerms = ""
                )
            }
        }
        return searchViewModel
    }

    /**
     * Only the visual state changes here. Lists and searched terms stay in the model.
     */
    fun buildDefaultModel(): MapSearchViewModel {
        searchViewModel = searchViewModel.copy(
            searchVisualState = SearchVisualState.Default
        )
        return searchViewModel
    }

    fun buildErrorModel(genericErrorElement: GenericErrorElement): MapSearchViewModel {
        searchViewModel = searchViewModel.copy(
            searchVisualState = SearchVisualState.Error(genericErrorElement)
        )
        return searchViewModel
    }

    fun buildLoadingModel(): MapSearchViewModel {
        searchViewModel = searchViewModel.copy(
            searchVisualState = SearchVisualState.Loading
        )
        return searchViewModel
    }

    fun buildNoResultModel(genericErrorElement: GenericErrorElement): MapSearchViewModel {
        searchViewModel = searchViewModel.copy(
            searchVisualState = SearchVisualState.NoResult(genericErrorElement)
        )
        return searchViewModel
    }

    fun buildRecentAndFavoriteTripPoint(
        recentTripPointsList: List<TripPoint>,
        favoriteTripPointsList: List<TripPoint>,
        searchContextType: SearchContextType
    ): MapSearchViewModel {
        // Favorites come before recents, and distinct keeps the first equal occurrence. A point
        // that is both favorite and recent therefore appears once, in its favorite position.
        val recentAndFavoriteItems = createSearchTripPointResultList(
            tripPointList = (favoriteTripPointsList + recentTripPointsList).distinct(),
            searchContextType = searchContextType,
            isRecentResearch = true
        )
        // The rows are stored in two places: as the current result and as
        // recentAndFavoriteItemList, which buildClearedSearchViewModel later restores.
        searchViewModel = searchViewModel.copy(
            searchTripPointListResult = recentAndFavoriteItems,
            recentAndFavoriteItemList = recentAndFavoriteItems,
            // In the case the user delete the all recent search entries and there is no favorite to show we display default search view
            searchVisualState = if (recentAndFavoriteItems.isNotEmpty()) {
                SearchVisualState.Result
            } else {
                SearchVisualState.Default
            }
        )
        return searchViewModel
    }

    fun buildRecentCarSharingStation(carSharingStationList: List<CarSharingStation>): MapSearchViewModel {
        val carSharingStationFilteredList = caarSharingEntityMapper.mapCarSharingStationListToCarSharingStationEntityList(
            carSharingStationList
        )
        // The state becomes LocalHistoricResult even when the mapped list is empty.
        searchViewModel = searchViewModel.copy(
            searchVisualState = SearchVisualState.LocalHistoricResult,
            isLocalSearch = true,
            localRecentItemList = carSharingStationFilteredList
        )
        return searchViewModel
    }

    // this function build the search view model who contains the list result item
    fun buildResultModel(
        tripPointList: List<TripPoint>,
        searchContextType: SearchContextType,
        searchedTerms: String
    ): MapSearchViewModel {
        // No recent flag is passed here, so every result row gets false.
        val searchResultItemList = createSearchTripPointResultList(tripPointList, searchContextType)
        // When filtering leaves nothing, only the state changes to NoResult. The previous result
        // list and searchedTerms stay in the model.
        searchViewModel = if (searchResultItemList.isEmpty()) {
            searchViewModel.copy(
                searchVisualState = SearchVisualState.NoResult(errorElementProvider.noResultError())
            )
        } else {
            searchViewModel.copy(
                searchTripPointListResult = searchResultItemList,
                searchVisualState = SearchVisualState.Result,
                searchedTerms = searchedTerms
            )
        }
        return searchViewModel
    }

    fun clearSearchedTerms(): MapSearchViewModel {
        searchViewModel = searchViewModel.copy(
            searchedTerms = ""
        )
        return searchViewModel
    }

    /**
     * Converts through the mapper only and leaves the model untouched.
     */
    fun getCarSharingStation(carSharingStationEntity: CarSharingStationEntity): CarSharingStation =
        caarSharingEntityMapper.mapStationEntityToCarSharingStation(carSharingStationEntity)

    /**
     * Reads the current state without building a new model.
     */
    fun getSearchViewState(): SearchVisualState = searchViewModel.searchVisualState

    /**
     * Maps the entity back to a domain point and leaves the model untouched.
     */
    fun getTripPoint(tripPointEntity: TripPointEntity): TripPoint =
        tripPointEntityMapper.tripPointEntityToTripPoint(tripPointEntity)

    companion object Factory {
        // Starting point for the mutable model. Builders only copy it and never modify it in
        // place.
        private val DEFAULT_MODEL = MapSearchViewModel(
            searchTripPointListResult = mutableListOf(),
            recentAndFavoriteItemList = mutableListOf(),
            searchVisualState = SearchVisualState.Default
        )
    }
}
