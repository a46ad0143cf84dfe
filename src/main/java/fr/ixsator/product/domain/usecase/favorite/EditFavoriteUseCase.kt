/*
 * Adds one favorite (a trip point, trip or line) for the current user and reports each outcome on
 * the event bus. execute first tries the server path for a real, logged-in, non-guest user, where
 * a per-type helper calls favoriteProvider and posts an edit or error answer. An UNAUTHORIZED or
 * NOT_FOUND status there logs the user out and drops through to the local path, which writes to
 * favoritesLocalRepository and posts an edit answer built from the model's own favorite id.
 * execute ends with a favorite update answer, and onError posts an UNKNOWN_ERROR add-favorite
 * answer instead.
 */
package fr.ixsator.product.domain.usecase.favorite

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider
import fr.ixsator.product.domain.model.Favorizable
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.FavoritesLocalRepository
import fr.ixsator.product.domain.repository.FavoritesServerRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.FavoriteReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.ErrorContextType
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.domain.usecase.UseCase

/**
 * Adds the favorite for favorizable on the server when the user is real, logged in and not a
 * guest, and otherwise stores it locally. Every answer is handed to eventBus.post.
 */
class EditFavoriteUseCase(private val eventBus: EventBus,
                          private val answerFactory: AnswerFactory,
                          private val userRepository: UserRepository,
                          private val favoriteProvider: FavoriteProvider,
                          private val favoritesServerRepository: FavoritesServerRepository,
                          private val favoritesLocalRepository: FavoritesLocalRepository,
                          private val favorizable: Favorizable) : UseCase {

  /**
   * Ignores e: the status is always UNKNOWN_ERROR, and only the favorite type and entry id depend
   * on the concrete favorizable type.
   */
  override fun onError(e: Exception) {
    // For any other Favorizable the answer uses FavoriteType.POI with entry id "-1".
    val errorAnswer = when (favorizable) {
      is TripPoint -> {
        answerFactory.createAddFavoriteErrorAnswer(StatusCodeType.UNKNOWN_ERROR, favorizable.favorite.favoriteType,
                                                   favorizable.geoLocalizablePoint.id.toString())
      }
      is Trip -> {
        answerFactory
          .createAddFavoriteErrorAnswer(StatusCodeType.UNKNOWN_ERROR, favorizable.favorite.favoriteType, favorizable.id)
      }
      is Line -> {
        answerFactory.createAddFavoriteErrorAnswer(StatusCodeType.UNKNOWN_ERROR, favorizable.favorite.favoriteType,
                                                   favorizable.lineId.toString())
      }
      else -> answerFactory.createAddFavoriteErrorAnswer(StatusCodeType.UNKNOWN_ERROR, FavoriteType.POI, "-1")
    }

    eventBus.post(errorAnswer)
  }

  override fun execute() {
    // A var because a server logout below replaces it with the default user.
    var user = userRepository.user

    // The default user is matched by reference (!==), not by equals.
    if (user !== UserRepository.defaultUser && user.isLogged() && !user.isGuest()) {
      // An unsupported type yields UNKNOWN_ERROR here without posting any answer, and since the
      // user stays logged in, the local path is skipped too, so only the update answer goes out.
      val favoriteReplyType = when (favorizable) {
        is TripPoint -> addTripPointFavorite(user)
        is Trip -> addTripFavorite(user)
        is Line -> addLineFavorite(user)
        else -> StatusCodeType.UNKNOWN_ERROR
      }

      // UNAUTHORIZED or NOT_FOUND logs the user out and resets user to the default user. The check below
      // then takes the local path, so the favorite is still stored on the device.
      if (favoriteReplyType == StatusCodeType.UNAUTHORIZED || favoriteReplyType == StatusCodeType.NOT_FOUND) {
        userRepository.logout()
        eventBus.post(answerFactory.createUserErrorAnswer(favoriteReplyType,
                                                                ErrorContextType.FROM_ADD_FAVORITE.isFavoriteRelated))
        // Example: addTripFavorite gets UNAUTHORIZED and posts its error answer, this block posts
        // a user error answer, then the trip is saved locally with an edit answer, so three
        // answers precede the update answer.
        user = UserRepository.defaultUser
      }
    }

    // Reached by users who were never eligible for the server and by those just reset above; a
    // successful or otherwise failed server add leaves the user logged in, so nothing is stored
    // locally then.
    if (user === UserRepository.defaultUser
      || !user.isLogged()
      || user.isGuest()) {

      // The when has no else branch: other Favorizable types store nothing locally and post no
      // edit answer.
      when (favorizable) {
        is TripPoint -> {
          removeTripPointFavorite()
          // The local answer uses favorite.favoriteId already on the model, whereas the server
          // path posts the index from the reply.
          postFavoriteAnswer(favorizable.favorite.favoriteId, favorizable.favorite.favoriteType,
                             favorizable.geoLocalizablePoint.id.toString())
        }
        is Trip -> {
          removeTripFavorite()
          postFavoriteAnswer(favorizable.favorite.favoriteId, favorizable.favorite.favoriteType,
                             favorizable.id)
        }
        is Line -> {
          removeLineFavorite()
          postFavoriteAnswer(favorizable.favorite.favoriteId, favorizable.favorite.favoriteType,
                             favorizable.lineId.toString())
        }
      }
    }

    // Posted on every path that returns normally, whether the add succeeded, failed or went local.
    eventBus.post(answerFactory.createFavoriteUpdateAnswer())
  }

  private fun addTripPointFavorite(user: User): StatusCodeType {
    val tripPoint = favorizable as TripPoint
    // The UNKNOWN_ERROR default covers favorite types that match no branch, so those post an error
    // answer and return UNKNOWN_ERROR.
    var favoriteReply: FavoriteReply = FavoriteReply(StatusCodeType.UNKNOWN_ERROR)
    var isPhysicalStop = false

    when (tripPoint.favorite.favoriteType) {
      FavoriteType.ADDRESS -> favoriteReply = favoriteProvider.addFavoriteAddress(user, tripPoint)
      // STOP and STOP_ALERT share the stop-alert provider call.
      FavoriteType.STOP,
      FavoriteType.STOP_ALERT -> favoriteReply = favoriteProvider.addFavoriteStopAlert(user, tripPoint)
      FavoriteType.POI -> favoriteReply = favoriteProvider.addFavoritePoi(user, tripPoint)
      // PHYSICAL_STOP makes no provider call: the reply is built as SUCCESS and the point goes to
      // the local repository even for a server-eligible user.
      FavoriteType.PHYSICAL_STOP -> {
        favoriteReply = FavoriteReply(StatusCodeType.SUCCESS)
        removeTripPointFavorite()
        isPhysicalStop = true
      }
      else -> {/* No favorite to add */
      }
    }

    if (favoriteReply.statusCode.isSuccess()) {
      // Physical stops are not sent to the server, so the server repository is left untouched
      if (!isPhysicalStop) {
        // The reply index is handed with the point to favoritesServerRepository.removeTripPoint.
        favoritesServerRepository.removeTripPoint(tripPoint, favoriteReply.index)
      }
      postFavoriteAnswer(favoriteReply.index, tripPoint.favorite.favoriteType,
                         tripPoint.geoLocalizablePoint.id.toString())
    } else {
      postStatusAnswer(favoriteReply.statusCode, tripPoint.favorite.favoriteType,
                       tripPoint.geoLocalizablePoint.id.toString())
    }

    // execute checks this status for UNAUTHORIZED or NOT_FOUND to decide on logout.
    return favoriteReply.statusCode
  }

  private fun addTripFavorite(user: User): StatusCodeType {
    val trip = favorizable as Trip
    // Unlike trip points, trips go through a single provider call whatever their favorite type.
    val favoriteReply = favoriteProvider.addFavoriteJourney(user, trip)

    if (favoriteReply.statusCode.isSuccess()) {
      favoritesServerRepository.removeTrip(trip, favoriteReply.index)
      postFavoriteAnswer(favoriteReply.index, trip.favorite.favoriteType, trip.id)
    } else {
      postStatusAnswer(favoriteReply.statusCode, trip.favorite.favoriteType, trip.id)
    }

    return favoriteReply.statusCode
  }

  private fun addLineFavorite(user: User): StatusCodeType {
    val line = favorizable as Line
    val favoriteReply = favoriteProvider.addFavoriteLineAlert(user, line)

    if (favoriteReply.statusCode.isSuccess()) {
      favoritesServerRepository.removeLine(line, favoriteReply.index)
      postFavoriteAnswer(favoriteReply.index, line.favorite.favoriteType, line.lineId.toString())
    } else {
      postStatusAnswer(favoriteReply.statusCode, line.favorite.favoriteType, line.lineId.toString())
    }

    return favoriteReply.statusCode
  }

  private fun postFavoriteAnswer(favoriteId: Int, favoriteType: FavoriteType, entryId: String) {
    eventBus.post(answerFactory.createEditFavoriteAnswer(favoriteId, favoriteType, entryId))
  }

  /**
   * Failures reuse the add-favorite error answer that onError builds, with the real status in
   * place of UNKNOWN_ERROR.
   */
  private fun postStatusAnswer(statusType: StatusCodeType, favoriteType: FavoriteType, entryId: String) {
    eventBus.post(answerFactory.createAddFavoriteErrorAnswer(statusType, favoriteType, entryId))
  }

  /**
   * Called from the local path and from the PHYSICAL_STOP branch; the point goes to
   * removeSpecificFavorite with SpecificFavoriteType.NONE.
   */
  private fun removeTripPointFavorite() {
    val tripPoint = favorizable as TripPoint
    favoritesLocalRepository.removeSpecificFavorite(tripPoint, SpecificFavoriteType.NONE)
  }

  /**
   * The trip and line helpers store through addTrip and addLine on favoritesLocalRepository; each
   * cast relies on callers having matched the favorizable type first, and otherwise throws
   * ClassCastException.
   */
  private fun removeTripFavorite() {
    val trip = favorizable as Trip
    favoritesLocalRepository.addTrip(trip)
  }

  private fun removeLineFavorite() {
    val line = favorizable as Line
    favoritesLocalRepository.addLine(line)
  }


}
