/*
 * Loads the user's favorites, asks a FavoriteProvider for real-time data around a coordinate, and
 * publishes the results on the EventBus instead of returning them. execute chooses the favorites
 * source and then calls publishRealTimeData. publishRealTimeData takes the coordinate from the
 * last stored location and fetches real-time data. It then posts either one merged favorites
 * answer or, when the status fails, the unmerged favorites followed by an error answer. onError
 * posts an error answer with UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.filter.MergeFavoriteHandler
import fr.ixsator.product.domain.infrastructure.location.PositionManager
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider
import fr.ixsator.product.domain.model.Favorites
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.FavoritesLocalRepository
import fr.ixsator.product.domain.repository.FavoritesServerRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.TripPointType

class GetRealTimeDataUseCase(
    private val favoritesServerRepository: FavoritesServerRepository,
    private val userRepository: UserRepository,
    private val favoritesLocalRepository: FavoritesLocalRepository,
    private val commonLocationPreference: CommonLocationPreference,
    private val positionManager: PositionManager,
    private val favoriteProvider: FavoriteProvider,
    private val mergeFavoriteHandler: MergeFavoriteHandler,
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory
) : UseCase {

    override fun onError(e: Exception?) {
        eventBus.post(
            answerFactory.createFavoritesWithRealTimeErrorAnswer(
                StatusCodeType.UNKNOWN_ERROR
            )
        )
    }

    override fun execute() {
        // load favorites
        val user = userRepository.getUser()
        // Server favorites are used only for a user who is not the default user, is logged in and
        // is not a guest; everyone else gets the local favorites unchanged.
        val favorites = if (user != UserRepository.defaultUser
            && user.isLogged()
            && !user.isGuest()
        ) {
            // copy favorites server
            val favoritesList = ArrayList<TripPoint>()
            // The server repository is queried again below for lines and trips, so getFavorites is
            // called three times in this branch.
            favoritesList.addAll(favoritesServerRepository.getFavorites().tripPoints)

            // get local tripPoint favorites and add it
            favoritesList.addAll(
                favoritesLocalRepository.getFavorites().tripPoints.filter {
                    // Only local physical-stop trip points are appended after the server trip
                    // points, and no duplicate check is made, so a stop in both lists appears
                    // twice.
                    it.tripPointType == TripPointType.PHYSICAL_STOP
                }
            )

            Favorites(
                favoritesList,
                favoritesServerRepository.getFavorites().lines,
                favoritesServerRepository.getFavorites().trips
            )
        } else {
            favoritesLocalRepository.getFavorites()
        }
        // If favorites is null, `!!` throws a NullPointerException before anything is posted.
        publishRealTimeData(favorites!!)
    }

    fun publishRealTimeData(favorites: Favorites) {

        val lastKnownLocation = commonLocationPreference.getLastLocation()
        // Validity is computed here and passed alongside the location, so getCoordinate receives
        // both the location and whether it is valid.
        val coordinate = positionManager.getCoordinate(
            lastKnownLocation,
            positionManager.isLocationValid(lastKnownLocation)
        )
        val realTimeData = favoriteProvider.getRealTimeData(
            favorites,
            coordinate.latitude,
            coordinate.longitude
        )
        // On success the favorites are merged with the returned stops, real-time trips, places and
        // routes into a single answer.
        if (realTimeData.statusCode.isSuccess()) {
            eventBus.post(
                answerFactory.createFavoriteWithRealTimeAnswer(
                    mergeFavoriteHandler.mergeFavorites(
                        favorites,
                        realTimeData.stops,
                        realTimeData.realTimeTrips,
                        realTimeData.places,
                        realTimeData.routes
                    )
                )
            )
        } else {
            // On failure two events are posted in order: first the plain favorites, so listeners
            // still get the list, then the error carrying the provider's status code.
            eventBus.post(
                answerFactory.createFavoriteWithRealTimeAnswer(
                    favorites
                )
            )
            eventBus.post(
                answerFactory.createFavoritesWithRealTimeErrorAnswer(
                    realTimeData.statusCode
                )
            )
        }
    }

}
