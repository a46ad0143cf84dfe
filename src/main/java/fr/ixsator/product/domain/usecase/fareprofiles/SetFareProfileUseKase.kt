/*
 * Saves a chosen fare profile key and its operator ids. For a signed-in, non-guest user with an
 * id, it first sends them through the fare profiles provider and writes them to the preferences
 * only if the reply succeeds. For any other user, it writes them to the preferences directly and
 * reports success. Any exception becomes an unknown-error failure.
 */
package fr.ixsator.product.domain.usecase.fareprofiles

import fr.ixsator.product.domain.eventbus.answer.GenericAnswer
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

/**
 * Déclare un profil tarifaire sur le serveur s'il y a un utilisateur connecté,
 * puis, en cas de succès, l'enregistre dans les préférences.
 * Pour un utilisateur non connecté, le profil tarifaire est seulement enregistré dans les préférences.
 */
class SetFareProfileUseKase(
	private val fareProfilesProvider: FareProfilesProvider,
	private val userRepository: UserRepository,
	private val profileKey: String,
	private val selectedOperatorsIds: List<Int>,
	private val fareProfilePreferences: UserFareProfilePreferences
) : UseKase<GenericErrorAnswer, GenericAnswer>() {

	/**
	 * Every exception becomes the same UNKNOWN_ERROR failure, so the kind of exception is not
	 * passed on to the caller.
	 */
	override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, GenericAnswer> =
		Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))

	override suspend fun doExecute(): Either<GenericErrorAnswer, GenericAnswer> {
		val user = userRepository.getUser()
		// All three checks must pass before the server is called. A default, guest or id-less user
		// goes to the preferences-only branch, and in this branch userId must parse as an Int or
		// toInt throws.
		return if (user != UserRepository.defaultUser && !user.isGuest() && user.userId.isNotEmpty()) {
			val reply = fareProfilesProvider.setFareProfile(
				user.userId.toInt(),
				user.email,
				profileKey,
				selectedOperatorsIds
			)
			// Preferences change only after the server accepts the profile. A failing status
			// leaves them untouched and becomes the code of the failure.
			if (reply.statusCodeType.isSuccess()) {
				savePreferences()
				Either.Successful(GenericAnswer(reply.statusCodeType))
			} else {
				Either.Failure(GenericErrorAnswer(reply.statusCodeType))
			}
		} else {
			savePreferences()
			Either.Successful(GenericAnswer(StatusCodeType.SUCCESS))
		}
	}

	private fun savePreferences() {
		fareProfilePreferences.fareProfileId = profileKey
		// The ids are stored as a set of strings, so duplicates collapse: [3, 3, 7] is stored as
		// {"3", "7"}.
		fareProfilePreferences.fareProfiles = selectedOperatorsIds.map { it.toInt().toString() }.toSet()
	}
}
