/*
 * Assembles favorite, recent and nearby trip points and publishes them in one answer on the
 * EventBus. execute sorts the favorites with the comparator, then caps and filters them. It
 * filters the search history and removes entries whose geo-localizable point id matches a
 * favorite. From all trip points it keeps only stop places within the stored location radius.
 * filterTripPoints applies the same pointTypes restriction to all three lists. excludeFavorites
 * compares against the already capped and filtered favorites, so a favorite dropped there is not
 * removed from the recents.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator
import fr.ixsator.product.domain.infrastructure.extension.ToolsExtensionKt
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.FavoritesLocalRepository
import fr.ixsator.product.domain.repository.FavoritesServerRepository
import fr.ixsator.product.domain.repository.SearchHistoryRepository
import fr.ixsator.product.domain.repository.TripPointsRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.type.CategoryType
import fr.ixsator.product.domain.type.PointType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.TripPointType

import java.util.Collections
import kotlin.math.min

class GetRecentFavoritesAndNearbyTripPointsUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val searchHistoryRepository: SearchHistoryRepository<TripPoint>,
    private val tripPointsRepository: TripPointsRepository,
    private val userRepository: UserRepository,
    private val favoritesLocalRepository: FavoritesLocalRepository,
    private val favoritesServerRepository: FavoritesServerRepository,
    private val tripPointFavoriteComparator: TripPointFavoriteComparator,
    private val commonLocationPreference: CommonLocationPreference,
    private val pointTypes: List<TripPointType>?,
    private val transportModeTypeList: List<TransportModeType>,
    private val categoryTypeList: List<CategoryType>,
    private val maxCount: Int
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

    fun filterTripPoints(
        filterByDistance: Boolean,
        stopPlacesOnly: Boolean,
        tripPoints: List<TripPoint>
    ): List<TripPoint> {
        // The radius is read on every call, though it only matters when filterByDistance is true.
        val max = commonLocationPreference.getLocationRadius()

        // An item is dropped when distance filtering is on and it lies farther than the radius, or
        // when stopPlacesOnly is on and its point type is not STOP_PLACE; with both flags false
        // this step keeps everything.
        val filtered = tripPoints.filter {
            !(
                (filterByDistance
                    && it.geoLocalizablePoint.distanceInMeter > max)
                    || (stopPlacesOnly
                    && it.tripPointType.pointType != PointType.STOP_PLACE)
                )
        }.filter {
            // A null or empty pointTypes accepts every trip point type; otherwise only the listed
            // types pass.
            this.pointTypes == null
                || this.pointTypes.isEmpty()
                || this.pointTypes.contains(it.tripPointType)
        }
        // Caps at a literal 100, equal to MAX_ITEM_COUNT, and returns a subList view of the
        // filtered list.
        return filtered.subList(0, min(100, filtered.size))
    }

    fun excludeFavorites(
        list: List<TripPoint>,
        favorites: List<TripPoint>
    ): List<TripPoint> {
        // Removal works on a copy, so iterating list is unaffected; each id match calls remove,
        // which drops the first element equal to history.
        val results = ArrayList<TripPoint>(list)
        for (history in list) {
            for (favorite in favorites) {
                if (history.geoLocalizablePoint.id == favorite.geoLocalizablePoint.id) {
                    results.remove(history)
                }
            }
        }

        // Results are trimmed to maxCount, so 12 remaining items with a maxCount of 10 give the
        // first 10; maxCount must not be negative, or subList throws.
        return if (results.size > maxCount) {
            results.subList(0, maxCount)
        } else {
            results
        }
    }

    fun limitResults(list: List<TripPoint>): List<TripPoint> {
        return list.subList(0, min(list.size, MAX_ITEM_COUNT))
    }

    override fun execute() {
        // load favorites
        val favorites = if (userRepository.getUser() != UserRepository.defaultUser
            && userRepository.getUser().isLogged()
        ) {
            // Server trip points are used for any logged-in user other than the default user, and
            // guest status is not checked here.
            favoritesServerRepository.getFavorites().tripPoints
        } else {
            favoritesLocalRepository.getFavorites().tripPoints
        }

        // sort favorites
        Collections.sort(favorites, tripPointFavoriteComparator)

        // set favorites first
        val limitedFavorites = filterTripPoints(
            false,
            false,
            limitResults(favorites)
        )

        // set history
        val historyList = searchHistoryRepository.getSearchHistory(
            transportModeTypeList,
            categoryTypeList
        )

        // Recents keep the history order and are capped twice, first at 100 by filterTripPoints
        // and then at maxCount.
        val recentsExcludingFavorites = excludeFavorites(
            filterTripPoints(
                false,
                false,
                historyList
            ),
            limitedFavorites
        )

        // set nearby Points
        val allPoints = tripPointsRepository.getAllTripPoints()
        // Nearby points must be stop places within the radius; the first 100 in repository order
        // are kept, not the closest 100.
        val newNearbyList = filterTripPoints(
            true,
            true,
            allPoints
        )
        // publish the list
        eventBus.post(
            answerFactory.createRecentFavoritesAndNearbyTripPointsAnswer(
                limitedFavorites,
                recentsExcludingFavorites,
                newNearbyList
            )
        )
    }
}
