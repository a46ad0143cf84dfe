/*
 * Returns every service held in the local repository without contacting any provider. doExecute
 * always returns Successful, even for an empty list, while handleFailure maps exceptions to
 * UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either

class GetLocalServicesUsekase(private val serviceRepository: AccountMobilityServiceRepository) :
    UseKase<GenericErrorAnswer, List<AccountMobilityService>>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, List<AccountMobilityService>> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, List<AccountMobilityService>> {
        return Either.Successful(serviceRepository.getAllServices())
    }
}
