/*
 * Downloads every possible fare profile through the provider and stores the list in the fare
 * profiles repository when the status is successful. The answer carries only the status code, not
 * the profiles. Callers that need the list read it from the repository after a success.
 */
package fr.ixsator.product.domain.usecase.fareprofiles

import fr.ixsator.product.domain.eventbus.answer.GenericAnswer
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider
import fr.ixsator.product.domain.repository.FareProfilesRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

import javax.inject.Inject

class GetPossibleProfilesUseKase @Inject constructor(
    private val provider: FareProfilesProvider,
    private val repository: FareProfilesRepository
) : UseKase<GenericErrorAnswer, GenericAnswer>() {

    override suspend fun handleFailure(exception: Exception): Either<GenericErrorAnswer, GenericAnswer> {
        return Either.Failure(
            GenericErrorAnswer(
                StatusCodeType.UNKNOWN_ERROR
            )
        )
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GenericAnswer> {
        with(provider.getAllFareProfiles()) {
            // Saving comes before building the answer, so on success the repository already holds
            // the new list when the caller is told. On failure nothing is saved and the old
            // content stays.
            if (statusCode.isSuccess()) {
                repository.saveFareProfiles(fareProfileList)
            }
            // The same status is checked a second time only to pick the Either branch. The success
            // answer echoes the provider's status rather than a fixed SUCCESS.
            return if (statusCode.isSuccess()) {
                Either.Successful(
                    GenericAnswer(statusCode)
                )
            } else {
                Either.Failure(
                    GenericErrorAnswer(statusCode)
                )
            }
        }
    }
}
