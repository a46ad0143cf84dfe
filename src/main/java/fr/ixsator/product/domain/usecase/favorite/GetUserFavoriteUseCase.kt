/*
 * Loads the current user's favorites and posts them on the event bus, optionally enriched with
 * real-time data. For a real, logged-in, non-guest user, getUserFavorites either fetches from
 * favoriteProvider, rewriting favoritesServerRepository on success, or reads that repository, then
 * appends local physical-stop favorites. Other users, and users logged out after NOT_FOUND or
 * UNAUTHORIZED, get favoritesLocalRepository's favorites. execute hands the result to
 * postRealTimeFavorites or posts it directly, and onError builds a fallback from the same two
 * repositories.
 */
package fr.ixsator.product.domain.usecase.favorite

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.filter.MergeFavoriteHandler
import fr.ixsator.product.domain.infrastructure.location.PositionManager
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider
import fr.ixsator.product.domain.model.Favorites
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.FavoritesLocalRepository
import fr.ixsator.product.domain.repository.FavoritesServerRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.ErrorContextType
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.domain.usecase.UseCase

/**
 * lineFilters and tripFilters are passed unchanged to favoriteProvider.getFavorites, and only when
 * withServerFavorites is true.
 */
class GetUserFavoriteUseCase(private val eventBus: EventBus,
                             private val answerFactory: AnswerFactory,
                             private val userRepository: UserRepository,
                             private val favoriteProvider: FavoriteProvider,
                             private val favoritesServerRepository: FavoritesServerRepository,
                             private val favoritesLocalRepository: FavoritesLocalRepository,
                             private val commonLocationPreference: CommonLocationPreference,
                             private val mergeFavoriteHandler: MergeFavoriteHandler,
                             private val positionManager: PositionManager,
                             private val withServerFavorites: Boolean,
                             private val withRealTime: Boolean,
                             private val includeStopPoints: Boolean,
                             private val lineFilters: List<FavoriteType>?,
                             private val tripFilters: List<Int>?) : UseCase {

  /**
   * This fallback checks only for the default user, not isLogged or isGuest. Any known user gets cached
   * server trip points plus local physical stops, with cached lines and trips. The update answer
   * is always posted after it.
   */
  override fun onError(e: Exception) {
    val user = userRepository.user
    val localFavorites = favoritesLocalRepository.getFavorites()
    var physicalStopFavorites = emptyList<TripPoint>()

    // Physical stops come only from local storage, and only when includeStopPoints is set.
    if (includeStopPoints) {
      physicalStopFavorites = filterStopTripPoints(localFavorites)
    }

    var errorFavorites = localFavorites
    if (user !== UserRepository.defaultUser) {
      // favorizable array list can contain multiple same favorizable, so they need to be filtered with set.
      val totalFavorites: Set<TripPoint> = (favoritesServerRepository.getFavorites().tripPoints + physicalStopFavorites).toSet()
      // toSet keeps first-seen order, so server points A, B plus stops B, C give A, B, C; lines
      // and trips come from favoritesServerRepository alone, read through three separate
      // getFavorites calls.
      errorFavorites = Favorites(totalFavorites.toList().filterNotNull(), favoritesServerRepository.getFavorites().lines,
                                 favoritesServerRepository.getFavorites().trips)
    }

    val favoriteAnswer = answerFactory.createFavoriteAnswer(Favorites(errorFavorites))
    eventBus.post(favoriteAnswer)
    // Only this fallback posts the update answer; execute does not.
    eventBus.post(answerFactory.createFavoriteUpdateAnswer())
  }

  override fun execute() {
    val user = userRepository.user
    val favorites = getUserFavorites(user)
    val favoriteAnswer = answerFactory.createFavoriteAnswer(Favorites(favorites))

    // With withRealTime the plain favorite answer is not posted; only a real-time answer or its
    // error answer goes out.
    if (withRealTime) {
      postRealTimeFavorites(favorites)
    } else {
      eventBus.post(favoriteAnswer)
    }
  }

  /**
   * Public, so callers can get the favorites without any answer being posted, apart from the user
   * error answer on logout. favorites stays null, and the local favorites are returned, for the
   * default user, a logged-out or guest user, or after a logout below.
   */
  fun getUserFavorites(user: User): Favorites {
    var localUser = user
    val localFavorites = favoritesLocalRepository.getFavorites()
    var physicalStopFavorites = emptyList<TripPoint>()

    if (includeStopPoints) {
      physicalStopFavorites = filterStopTripPoints(localFavorites)
    }

    var favorites: Favorites? = null
    // Compares with equals here, whereas onError matches the default user by reference.
    if (localUser != UserRepository.defaultUser && localUser.isLogged() && !localUser.isGuest()) {
      // The LinkedHashSet drops duplicate server points while keeping their order.
      val serverFavorites: MutableSet<TripPoint> = LinkedHashSet()
      var favoritesServer = favoritesServerRepository.getFavorites()
      if (withServerFavorites) {
        val favoriteList = favoriteProvider.getFavorites(localUser, lineFilters, tripFilters)

        // Example: NOT_FOUND logs out, posts a user error answer and resets localUser, so the
        // check further down leaves favorites null and the local favorites are returned.
        if (favoriteList.statusCode == StatusCodeType.NOT_FOUND || favoriteList.statusCode == StatusCodeType.UNAUTHORIZED) {
          userRepository.logout()
          val errorAnswer = answerFactory.createUserErrorAnswer(favoriteList.statusCode,
                                                                ErrorContextType.FROM_GET_FAVORITE.isFavoriteRelated)
          eventBus.post(errorAnswer)
          localUser = UserRepository.defaultUser
        } else {
          // localUser still equals user in this branch.
          val folderPlaceReply = favoriteProvider.getSpecificFavorites(user)
          val folderPlaceReplyType = folderPlaceReply.statusCode

          // Drop the POIs flagged as train stations
          val filteredTripPoints = favoriteList.tripPoints.filter { !it.isPoiAsTrainStation }

          serverFavorites.addAll(filteredTripPoints)
          val lines = favoriteList.lines
          val trips = favoriteList.trips
          val favoriteReplyType = favoriteList.statusCode

          // favorizable array list can contain multiple same favorizable, so they need to be filtered before saving.
          val tripPointList = ArrayList<TripPoint>()
          // Only server points pass through the set; specific favorites and physical stops
          // appended later can duplicate them.
          tripPointList.addAll(serverFavorites)

          // Specific favorites are only added when their request succeeded and returned some
          var tempTripPoint: List<TripPoint>? = folderPlaceReply.favorites
          if (!folderPlaceReplyType.isSuccess()) {
            tempTripPoint = null
          }

          if (tempTripPoint != null) {
            if (tempTripPoint.isEmpty()) {
              tempTripPoint = null
            }
            if (tempTripPoint != null) {
              tripPointList.addAll(tempTripPoint)
            }
          }

          // NO_SOLUTION counts as success: the stored server favorites are cleared and rewritten.
          // Physical stops are appended only after saveFavorites, so the stored list holds server
          // and specific points but never local stops.
          if (favoriteReplyType.isSuccess() || favoriteReplyType == StatusCodeType.NO_SOLUTION) {
            favoritesServerRepository.clear()
            favoritesServerRepository.saveFavorites(trips, lines, tripPointList)
            tripPointList.addAll(physicalStopFavorites)
            favoritesServer = Favorites(tripPointList, lines, trips)
          } else {
            // On any other status the stored favorites are left as they are; their points follow
            // those from the reply and any specific favorites, and lines and trips come from the
            // stored favorites.
            tripPointList.addAll(favoritesServer.tripPoints)
            tripPointList.addAll(physicalStopFavorites)
            favoritesServer = Favorites(tripPointList, favoritesServer.lines, favoritesServer.trips)
          }
        }
      } else {
        // Without a fetch, stored points and physical stops share the set, so duplicates between
        // them are dropped, unlike in the fetch branch.
        serverFavorites.addAll(favoritesServer.tripPoints)
        serverFavorites.addAll(physicalStopFavorites)
        val totalFavorites: Set<TripPoint> = serverFavorites
        favoritesServer = Favorites(totalFavorites.toList(), favoritesServer.lines, favoritesServer.trips)
      }

      // Only a logout above can make this false.
      if (localUser != UserRepository.defaultUser) {
        favorites = favoritesServer
      }
    }

    return favorites ?: localFavorites
  }

  private fun postRealTimeFavorites(favorites: Favorites) {
    val location = commonLocationPreference.lastLocation
    // The coordinate is derived from the last stored location and its validity, then destructured
    // into latitude and longitude.
    val coordinate = positionManager.getCoordinate(location, positionManager.isLocationValid(location))
    val (latitude, longitude) = coordinate
    val favoriteRealTimeReply = favoriteProvider.getRealTimeData(favorites,
                                                                 latitude,
                                                                 longitude)
    // Either way no plain favorite answer is posted; a failure posts only its status.
    if (favoriteRealTimeReply.statusCode.isSuccess()) {
      val favoritesWithRealTime = mergeFavoriteHandler.mergeFavorites(favorites, favoriteRealTimeReply.stops,
                                        favoriteRealTimeReply.realTimeTrips, favoriteRealTimeReply.places,
                                        favoriteRealTimeReply.routes)
      val favoriteAnswerWithRealTime = answerFactory.createFavoriteWithRealTimeAnswer(favoritesWithRealTime)
      eventBus.post(favoriteAnswerWithRealTime)
    } else {
      val answerError = answerFactory.createFavoritesWithRealTimeErrorAnswer(favoriteRealTimeReply.statusCode)
      eventBus.post(answerError)
    }
  }

  /**
   * Keeps trip points whose tripPointType is PHYSICAL_STOP or STOP_ALERT, in their stored order;
   * no match gives an empty list.
   */
  private fun filterStopTripPoints(localFavorites: Favorites): List<TripPoint> {
    val physicalStopFavorites = ArrayList<TripPoint>()
    val localTripPoints = localFavorites.tripPoints
    for (tripPoint in localTripPoints) {
      if (tripPoint.tripPointType == TripPointType.PHYSICAL_STOP || tripPoint.tripPointType == TripPointType.STOP_ALERT) {
        physicalStopFavorites.add(tripPoint)
      }
    }

    return physicalStopFavorites
  }
}
