/*
 * Adds a trip point, trip or line as a favorite and reports the outcome as answers on the event
 * bus. For a signed-in, non-guest user, execute dispatches on the favorizable's type to a helper.
 * The helper calls the favorite provider, updates the server favorites repository on success, and
 * posts a success or error answer. If the server returns UNAUTHORIZED or NOT_FOUND, the user is
 * logged out and the favorite is stored in the local repository instead, as it is for guests and
 * signed-out users. A favorite update answer closes every execute that returns normally.
 */
package fr.ixsator.product.domain.usecase.favorite

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.AddFavoriteErrorAnswer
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

//region public Methods

/**
 * use-case permettant d'ajouter un favoris à trip-point, à une line, ou à un trajet
 */
class AddFavoriteUseCase(private val eventBus: EventBus, private val answerFactory: AnswerFactory,
                         private val userRepository: UserRepository,
                         private val favoriteProvider: FavoriteProvider,
                         private val favoritesServerRepository: FavoritesServerRepository,
                         private val favoritesLocalRepository: FavoritesLocalRepository,
                         private val favorizable: Favorizable) : UseCase {

	/**
	 * Builds the error answer from the id that each kind of favorizable exposes. Any other kind
	 * falls back to the POI type and the id "-1".
	 */
	override fun onError(e: Exception) {
		val genericAnswer: AddFavoriteErrorAnswer = when (favorizable) {
			is TripPoint -> answerFactory.createAddFavoriteErrorAnswer(StatusCodeType.UNKNOWN_ERROR, favorizable.favorite.favoriteType, favorizable.geoLocalizablePoint.id.toString())
			is Trip -> answerFactory.createAddFavoriteErrorAnswer(StatusCodeType.UNKNOWN_ERROR, favorizable.favorite.favoriteType, favorizable.id)
			is Line -> answerFactory.createAddFavoriteErrorAnswer(StatusCodeType.UNKNOWN_ERROR, favorizable.favorite.favoriteType, favorizable.lineId.toString())
			else -> answerFactory.createAddFavoriteErrorAnswer(StatusCodeType.UNKNOWN_ERROR, FavoriteType.POI, "-1")
		}
		eventBus.post(genericAnswer)
	}

	override fun execute() {
		var user = userRepository.getUser()
		// The !== test is by identity, so only that exact default-user instance counts as having
		// no user.
		if (user !== UserRepository.defaultUser && user.isLogged() && !user.isGuest()) {
			// Any other kind of favorizable yields UNKNOWN_ERROR with no provider call and no
			// answer. Because that status is not a session error, the local branch below is also
			// skipped for this user.
			val statusCodeType: StatusCodeType = when (favorizable) {
				is TripPoint -> addTripPointFavorite(user!!)
				is Trip -> addJourneyFavorite(user!!)
				is Line -> addLineFavorite(user!!)
				else -> StatusCodeType.UNKNOWN_ERROR
			}

			// UNAUTHORIZED or NOT_FOUND means the server rejected the session. The user is logged
			// out and a user error is reported. Resetting user to the default user makes the local
			// branch below store the favorite instead.
			if (statusCodeType == StatusCodeType.UNAUTHORIZED || statusCodeType == StatusCodeType.NOT_FOUND) {
				userRepository.logout()
				eventBus.post(answerFactory.createUserErrorAnswer(
					statusCodeType,
					ErrorContextType.FROM_ADD_FAVORITE.isFavoriteRelated))
				user = UserRepository.defaultUser
			}
		}

		//on ajoute localement le favoris si l'utilisateur n'est pas connecté ou est un guest, ou si le serveur a rejeté la session.
		if (user === UserRepository.defaultUser || !user.isLogged() || user.isGuest()) {
			// Stores the favorite in the local repository, then posts success using the favorite's
			// own favoriteId as the index. Any other kind of favorizable is neither stored nor
			// answered here.
			if (favorizable is TripPoint) {
				deleteLocalTripPointFavorite()
				postSuccess(favorizable.favorite.favoriteId,
				            favorizable.favorite.favoriteType,
				            favorizable.geoLocalizablePoint.id.toString())
			} else if (favorizable is Trip) {
				deleteLocalJourneyFavorite()
				postSuccess(favorizable.favorite.favoriteId,
				            favorizable.favorite.favoriteType,
				            favorizable.id)
			} else if (favorizable is Line) {
				deleteLocalLineFavorite()
				postSuccess(favorizable.favorite.favoriteId,
				            favorizable.favorite.favoriteType,
				            favorizable.lineId.toString())
			}
		}
		// Posted at the end of every normal return, including after a server error answer.
		eventBus.post(answerFactory.createFavoriteUpdateAnswer())
	}

	//endregion

	//region private Methods

	private fun addTripPointFavorite(user: User): StatusCodeType {
		val tripPoint = favorizable as TripPoint
		// Starts as UNKNOWN_ERROR, so a favorite type not matched below produces an error answer
		// and that status without calling the provider.
		var favoriteReply = FavoriteReply(StatusCodeType.UNKNOWN_ERROR)

		// True only for PHYSICAL_STOP. That case sends nothing to the server, so it also skips the
		// server repository update below.
		val mustDeleteFavorite =
			when (tripPoint.favorite.favoriteType) {
				FavoriteType.ADDRESS -> {
					favoriteReply = favoriteProvider.addFavoriteAddress(user, tripPoint)
					false
				}
				FavoriteType.POI -> {
					favoriteReply = favoriteProvider.addFavoritePoi(user, tripPoint)
					false
				}
				// STOP and STOP_ALERT both go through the stop-alert provider call.
				FavoriteType.STOP, FavoriteType.STOP_ALERT -> {
					favoriteReply = favoriteProvider.addFavoriteStopAlert(user, tripPoint)
					false
				}
				//arrêt physique : enregistré uniquement en local
				FavoriteType.PHYSICAL_STOP -> {
					favoriteReply = FavoriteReply(StatusCodeType.SUCCESS)
					// The physical stop is written to the local repository even for a signed-in
					// user, and SUCCESS is set directly so that the success answer below is
					// posted.
					deleteLocalTripPointFavorite()
					true
				}
				else -> {
					false
				}
			}

		if (favoriteReply.statusCode.isSuccess()) {
			if (!mustDeleteFavorite) {
				// Passes the trip point to the server repository along with the index from the
				// server's reply.
				favoritesServerRepository.removeTripPoint(tripPoint, favoriteReply.index)
			}
			// For PHYSICAL_STOP, the index posted here comes from a reply built from a status
			// only.
			postSuccess(favoriteReply.index, tripPoint.favorite.favoriteType, tripPoint.geoLocalizablePoint.id.toString())
		} else {
			postError(favoriteReply.statusCode, tripPoint.favorite.favoriteType, tripPoint.geoLocalizablePoint.id.toString())
		}
		// Returned so that execute can spot UNAUTHORIZED or NOT_FOUND and fall back to local
		// storage.
		return favoriteReply.statusCode
	}

	private fun addJourneyFavorite(user: User): StatusCodeType {
		val trip = favorizable as Trip
		val favoriteReply: FavoriteReply = favoriteProvider.addFavoriteJourney(user, trip)
		if (favoriteReply.statusCode.isSuccess()) {
			// The server repository is touched only on success, keyed by the reply's index. On
			// failure, only an error answer is posted.
			favoritesServerRepository.removeTrip(trip, favoriteReply.index)
			postSuccess(favoriteReply.index, trip.favorite.favoriteType, trip.id)
		} else {
			postError(favoriteReply.statusCode, trip.favorite.favoriteType, trip.id)
		}
		// Returned so that execute can spot a rejected session.
		return favoriteReply.statusCode
	}

	private fun addLineFavorite(user: User): StatusCodeType {
		val line = favorizable as Line
		val favoriteReply: FavoriteReply = favoriteProvider.addFavoriteLineAlert(user, line)

		if (favoriteReply.statusCode.isSuccess()) {
			favoritesServerRepository.removeLine(line, favoriteReply.index)
			postSuccess(favoriteReply.index, line.favorite.favoriteType, line.lineId.toString())
		} else {
			postError(favoriteReply.statusCode, line.favorite.favoriteType, line.lineId.toString())
		}
		// Returned so that execute can spot a rejected session.
		return favoriteReply.statusCode
	}

	private fun postSuccess(favoriteIndex: Int, favoriteType: FavoriteType, id: String) =
		eventBus.post(answerFactory.createAddFavoriteAnswer(favoriteIndex, favoriteType, id))

	private fun postError(statusCodeType: StatusCodeType, favoriteType: FavoriteType, id: String) =
		eventBus.post(answerFactory.createAddFavoriteErrorAnswer(statusCodeType, favoriteType, id))

	private fun deleteLocalTripPointFavorite() {
		val tripPoint = favorizable as TripPoint
		// Writes the trip point to the local repository with SpecificFavoriteType.NONE, whatever
		// specific type the favorite had.
		favoritesLocalRepository.addSpecificFavorite(tripPoint, SpecificFavoriteType.NONE)
	}

	private fun deleteLocalJourneyFavorite() {
		val trip = favorizable as Trip
		// Adds the trip to the local favorites repository.
		favoritesLocalRepository.addTrip(trip)
	}

	private fun deleteLocalLineFavorite() {
		val line = favorizable as Line
		// Adds the line to the local favorites repository.
		favoritesLocalRepository.addLine(line)
	}

	//endregion
}
