package fr.ixsator.product.presentation.model.search

import android.content.Context
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TaxiTripPointEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.mapper.TaxiEntityMapper
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.type.SearchContextType
import fr.ixsator.product.presentation.view.type.TripPlannerType
import javax.inject.Inject

/**
 * Helper class that creates SearchTripPointModel.
 *
 */

class SearchTripPointModelBuilder @Inject constructor(
    private val context: Context,
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val taxiEntityMapper: TaxiEntityMapper
) {

    /**
     * Last model built. Every build method copies it and stores the result, so fields a call does
     * not set carry over from earlier calls, and the call order decides what is shown.
     */
    private var searchTripPointModel: SearchTripPointModel = DEFAULT_MODEL

    companion object Factory {
        const val EMPTY_STR = ""
        private const val FIRST_POSITION = 0
        private val DEFAULT_MODEL =
            SearchTripPointModel("", mutableListOf(), mutableListOf(), SearchVisualState.Default, EMPTY_STR)
    }

    /**
     * builds the default [SearchTripPointModel] which will be displayed
     * @return  [SearchTripPointModel]
     */
    fun buildDefaultModel(): SearchTripPointModel {

        // With no recent or favorite items the screen falls back to the default state; otherwise
        // those items become the displayed list again and the searched terms are cleared.
        val state = if (searchTripPointModel.recentAndFavoriteListItem.isEmpty()) {
            SearchVisualState.Default
        } else {
            SearchVisualState.Result
        }
        searchTripPointModel = searchTripPointModel.copy(
            searchTripPointListItem = searchTripPointModel.recentAndFavoriteListItem,
            searchVisualState = state,
            searchedTerms = EMPTY_STR
        )
        return searchTripPointModel
    }

    /**
     * builds the [SearchTripPointModel] to be displayed when
     * an error occurred while search call
     * @return  [SearchTripPointModel]
     */
    fun buildErrorModel(genericErrorElement: GenericErrorElement): SearchTripPointModel {
        // Only the visual state changes; the lists and searched terms of the previous model stay.
        searchTripPointModel =
            searchTripPointModel.copy(searchVisualState = SearchVisualState.Error(genericErrorElement))
        return searchTripPointModel
    }

    /**
     * builds the first [SearchTripPointModel] which will be displayed
     * @param searchContextType: the title which will be displayed
     * @return  [SearchTripPointModel]
     */
    fun buildInitialModel(searchContextType: SearchContextType): SearchTripPointModel {
        // Only the title is set; lists and state keep whatever the stored model already holds.
        val title = context.getString(searchContextType.labelResId)
        searchTripPointModel = searchTripPointModel.copy(screenTitleLabel = title)
        return searchTripPointModel
    }

    /**
     * builds the [SearchTripPointModel] to be displayed while search call
     * @return  [SearchTripPointModel]
     */
    fun buildLoadingModel(): SearchTripPointModel {
        searchTripPointModel = searchTripPointModel.copy(searchVisualState = SearchVisualState.Loading)
        return searchTripPointModel
    }

    /**
     * Add [UserLocation] and returns [SearchTripPointModel]
     * while adding this item at the top of the recent and favorite list.
     *
     * If the trip planner type is [TripPlannerType.TAXI] the item is not added to the list.
     *
     * @param userPosition: [UserLocation]
     * @param searchContextType: [SearchContextType]
     * @param tripPlannerType: [TripPlannerType]
     * @return  [SearchTripPointModel]
     */
    fun buildModelWithMyPositionItem(
        userPosition: UserLocation,
        searchContextType: SearchContextType,
        tripPlannerType: TripPlannerType
    ): SearchTripPointModel {

        val searchResultList: MutableList<SearchTripPointListItem> = searchTripPointModel.recentAndFavoriteListItem.toMutableList()

        //Removes existing MyPositionTripPoint item, if any
        if (searchResultList.isNotEmpty() && searchResultList.first().pointEntity.isMyPosition) {
            searchResultList.removeAt(0)
        }

        val meTripPointEntity = tripPointEntityMapper.createMyPositionTripPointEntity(
            userPosition.latitude,
            userPosition.longitude
        ).copy(isMyPosition = true)

        // For taxi the old position item is still removed above and not added back, yet
        // myPositionEntity is still updated below.
        when (tripPlannerType) {
            TripPlannerType.TAXI -> {
                // Taxi search screen doest not Have Me on the list
                doNothing()
            }
            else -> {
                searchResultList.add(
                    FIRST_POSITION,
                    TripPointSearchItem(tripPointEntity = meTripPointEntity, searchContextType = searchContextType)
                )
            }
        }

        // The position item is also stored in the recent and favorite list, so buildDefaultModel
        // shows it again. buildRecentAndFavoriteTripPoint and buildRecentTaxiSearchList overwrite
        // that list and drop this item, so call this method after them.
        searchTripPointModel =
            searchTripPointModel.copy(
                searchTripPointListItem = searchResultList,
                recentAndFavoriteListItem = searchResultList,
                searchVisualState = SearchVisualState.Result,
                myPositionEntity = meTripPointEntity
            )
        return searchTripPointModel
    }

    /**
     * builds the [SearchTripPointModel] to be displayed when
     * no result occurred while search call
     * @return  [SearchTripPointModel]
     */
    fun buildNoResultModel(genericErrorElement: GenericErrorElement): SearchTripPointModel {
        searchTripPointModel = searchTripPointModel.copy(searchVisualState = SearchVisualState.NoResult(genericErrorElement))
        return searchTripPointModel
    }

    /**
     * builds the [SearchTripPointModel] with list of recent and favorites tripPoint
     * @param recentTripPointsList: list of recent TripPoint to display
     * @param favoriteTripPointsList: list of favorites TripPoint to display
     * @return  [SearchTripPointModel]
     */
    fun buildRecentAndFavoriteTripPoint(
        recentTripPointsList: List<TripPoint>,
        favoriteTripPointsList: List<TripPoint>,
        searchContextType: SearchContextType
    ): SearchTripPointModel {

        // Favorites come first and distinctBy keeps the first point per id, so a point that is
        // both favorite and recent appears once, as the favorite. Example: favorites [A] and
        // recents [B, A] give [A, B].
        val searchResultList: List<SearchTripPointListItem> =
            createSearchTripPointResultList(
                tripPoints = (favoriteTripPointsList + recentTripPointsList).distinctBy { it.geoLocalizablePoint.id }.toMutableList().toList(),
                searchContextType = searchContextType,
                isMarked = true
            )
        searchTripPointModel = searchTripPointModel.copy(
            searchTripPointListItem = searchResultList,
            recentAndFavoriteListItem = searchResultList,
            searchVisualState = SearchVisualState.Result
        )
        return searchTripPointModel
    }

    /**
     * builds the [SearchTripPointModel] with list of recent taxi tripPoint
     * @param recentTaxiTripPointsList: list of recent TaxiTripPoint to display
     * @return  [SearchTripPointModel]
     */
    fun buildRecentTaxiSearchList(
        recentTaxiTripPointsList: List<TaxiTripPoint>,
        searchContextType: SearchContextType
    ): SearchTripPointModel {

        val searchResultList: List<SearchTripPointListItem> =
            createSearchTripPointResultList(
                taxiTripPoints = recentTaxiTripPointsList,
                searchContextType = searchContextType
            )
        searchTripPointModel = searchTripPointModel.copy(
            searchTripPointListItem = searchResultList,
            recentAndFavoriteListItem = searchResultList,
            searchVisualState = SearchVisualState.Result
        )
        return searchTripPointModel
    }

    /**
     * Shows search results without touching the recent and favorite list, so buildDefaultModel can
     * restore it once the search is cleared. Items are built unmarked.
     */
    fun buildSearchResultModel(
        tripPointList: List<TripPoint>,
        searchContextType: SearchContextType,
        searchedTerms: String
    ): SearchTripPointModel {

        val searchResultList: MutableList<SearchTripPointListItem> =
            createSearchTripPointResultList(
                tripPoints = tripPointList,
                searchContextType = searchContextType
            ).toMutableList()

        searchTripPointModel = searchTripPointModel.copy(
            searchTripPointListItem = searchResultList,
            searchVisualState = SearchVisualState.Result,
            searchedTerms = searchedTerms
        )
        return searchTripPointModel
    }

    /**
     * Same as buildSearchResultModel, for taxi points.
     */
    fun buildTaxiSearchResultModel(
        taxiTripPoints: List<TaxiTripPoint>,
        searchContextType: SearchContextType,
        searchedTerms: String
    ): SearchTripPointModel {

        val searchResultList: MutableList<SearchTripPointListItem> =
            createSearchTripPointResultList(
                taxiTripPoints = taxiTripPoints,
                searchContextType = searchContextType
            ).toMutableList()

        searchTripPointModel = searchTripPointModel.copy(
            searchTripPointListItem = searchResultList,
            searchVisualState = SearchVisualState.Result,
            searchedTerms = searchedTerms
        )
        return searchTripPointModel
    }

    /**
     * builds the list of search items from the trip points,
     * or from the taxi trip points when no trip points are given
     * @param tripPoints: list of TripPoint to build TripPointSearchItem from
     * @param taxiTripPoints: list of TaxiTripPoint to build TaxiSearchItem from
     * @return  list of [SearchTripPointListItem]
     */
    private fun createSearchTripPointResultList(
        tripPoints: List<TripPoint>? = null,
        taxiTripPoints: List<TaxiTripPoint>? = null,
        searchContextType: SearchContextType,
        isMarked: Boolean = false
    ): List<SearchTripPointListItem> {

        val searchTripPointList: MutableList<SearchTripPointListItem> = mutableListOf()
        // A non-null tripPoints, even an empty one, is used and taxiTripPoints is ignored; taxi
        // points are used only when tripPoints is null. Both null gives an empty list.
        tripPoints?.let {
            it.forEach { tripPointSearchItem ->
                val tripPointEntity = tripPointEntityMapper.filterTripPoint(tripPointSearchItem)
                // The third argument is true only when marking is requested and the mapped entity
                // is not a favorite.
                searchTripPointList.add(
                    TripPointSearchItem(
                        tripPointEntity,
                        searchContextType,
                        isMarked && !tripPointEntity.isFavorite
                    )
                )
            }
        } ?: taxiTripPoints?.let {
            // Taxi items take isMarked as given; the callers in this class never pass it, so it
            // stays false.
            taxiTripPoints.forEach { tripPointSearchItem ->
                searchTripPointList.add(
                    TaxiSearchItem(
                        taxiEntityMapper.mapTaxiTripPointToTaxiTriPointEntity(tripPointSearchItem),
                        searchContextType,
                        isMarked
                    )
                )
            }
        }

        return searchTripPointList
    }

    /**
     * builds the [TripPoint] from a [TripPointEntity]
     * @param tripPointEntity: [TripPointEntity]
     * @return  [TripPoint]
     */
    fun getTripPoint(tripPointEntity: TripPointEntity): TripPoint {
        return tripPointEntityMapper.tripPointEntityToFavoriteTripPoint(tripPointEntity)
    }

    fun getTripPointEntity(tripPoint: TripPoint): TripPointEntity {
        return tripPointEntityMapper.filterTripPoint(tripPoint)
    }

    fun getTaxiTripPoint(taxiTripPointEntity: TaxiTripPointEntity): TaxiTripPoint {
        return taxiEntityMapper.toTaxiTripPoint(taxiTripPointEntity)
    }
}
