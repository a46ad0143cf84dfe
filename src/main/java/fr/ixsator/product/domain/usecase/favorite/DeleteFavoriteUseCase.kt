package fr.ixsator.product.domain.usecase.favorite

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider
import fr.ixsator.product.domain.model.Favorizable
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.FavoritesLocalRepository
import fr.ixsator.product.domain.repository.FavoritesServerRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.ErrorContextType
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.domain.usecase.UseCase

class DeleteFavoriteUseCase(
	private val eventBus: EventBus,
	private val answerFactory: AnswerFactory,
	private val userRepository: UserRepository,
	private val favoriteProvider: FavoriteProvider,
	private val favoritesServerRepository: FavoritesServerRepository,
	private val favoritesLocalRepository: FavoritesLocalRepository,
	favorizable: Favorizable) : UseCase {
	//region private Properties

	private var favoriteId: Int = -1
	/**
	 * These lateinit fields are set only for Line, Trip and TripPoint. Any other Favorizable
	 * leaves them unset, and execute then throws UninitializedPropertyAccessException.
	 */
	private lateinit var id: String
	private lateinit var favoriteType: FavoriteType
	private lateinit var streetNumber: String
	private var specificFavoriteType = SpecificFavoriteType.NONE.serverId
	/**
	 * direction and lineId are read from the favorite only for TripPoint. For Line and Trip they
	 * stay 0.
	 */
	private var direction = 0
	private var lineId = 0

	//endregion

	//region Ctor

	init {
		when (favorizable) {
			is Line -> {
				id = favorizable.lineId.toString()
				favoriteId = favorizable.favorite.favoriteId
				favoriteType = favorizable.favorite.favoriteType
				streetNumber = ""
				specificFavoriteType = favorizable.favorite.specificFavoriteType.serverId
				direction = 0
				lineId = 0
			}
			is Trip -> {
				id = favorizable.id.toString()
				favoriteId = favorizable.favorite.favoriteId
				favoriteType = favorizable.favorite.favoriteType
				streetNumber = ""
				specificFavoriteType = favorizable.favorite.specificFavoriteType.serverId
				direction = 0
				lineId = 0
			}
			is TripPoint -> {
				id = favorizable.geoLocalizablePoint.id.toString()
				favoriteId = favorizable.favorite.favoriteId
				favoriteType = favorizable.favorite.favoriteType
				streetNumber = favorizable.geoLocalizablePoint.streetNumber
				specificFavoriteType = favorizable.favorite.specificFavoriteType.serverId
				direction = favorizable.favorite.direction
				lineId = favorizable.favorite.lineId
			}
		}
	}

	//endregion

	//region public Methods

	override fun onError(e: Exception) = eventBus.post(answerFactory.createDeleteFavoriteErrorAnswer())

	//permet d'effacer localement notre favoris.
	private fun deleteLocally() {
		// Uses the values captured in init, not the Favorizable itself.
		favoritesLocalRepository.addFavorite(id, this.favoriteType, this.streetNumber, this.direction, this.lineId, this.specificFavoriteType)
		eventBus.post(answerFactory.createDeleteFavoriteAnswer())
	}

	override fun execute() {
		var user = userRepository.getUser()
		if (user !== UserRepository.defaultUser && user.isLogged() && !user.isGuest()) {
			val generatedId = favoritesServerRepository.createFavorite(id, favoriteType, streetNumber, specificFavoriteType)
			// When the id is -1, no server call is made. A still-logged-in user then gets neither
			// a server delete nor a delete answer here; a physical stop, never in the server cache, is deleted locally below.
			if (generatedId != -1) {
				val favoriteReply = favoriteProvider.deleteFavorite(user!!, favoriteType, generatedId)
				if (favoriteReply.statusCode.isSuccess()) {
					favoritesServerRepository.addFavorite(id, favoriteType, streetNumber, specificFavoriteType)
					eventBus.post(answerFactory.createDeleteFavoriteAnswer())
				} else {
					// UNAUTHORIZED or NOT_FOUND means the server rejected the session. The user is
					// logged out and user is reset, so the local delete below runs. Any other
					// failure only posts a delete error.
					if (favoriteReply.statusCode === StatusCodeType.UNAUTHORIZED || favoriteReply.statusCode === StatusCodeType.NOT_FOUND) {
						favoritesServerRepository.addFavorite(id, favoriteType, streetNumber, specificFavoriteType)
						userRepository.logout()
						eventBus.post(
							answerFactory.createUserErrorAnswer(
								favoriteReply.statusCode,
								ErrorContextType.FROM_DELETE_FAVORITE.isFavoriteRelated))
						user = UserRepository.defaultUser
					} else eventBus.post(answerFactory.createDeleteFavoriteErrorAnswer())
				}
			}
		}
		// This also runs after a rejected session, because user was reset to the default user above, and for a physical
		// stop, kept on the device only (AddFavoriteUseCase, EditFavoriteUseCase), signed in too.
		if (user === UserRepository.defaultUser || !user.isLogged() || user.isGuest() || favoriteType == FavoriteType.PHYSICAL_STOP)
			deleteLocally() //on supprime localement le favoris si l'utilisateur n'est pas connecté ou est un guest, ou si le serveur a rejeté la session.
		// The update answer is sent on every path, whatever the outcome.
		eventBus.post(answerFactory.createFavoriteUpdateAnswer())
	}

	//endregion
}
