/*
 * Downloads all web partner networks and, only when the status is a success, saves the list in the
 * networks repository before returning that status inside a GenericAnswer. A failed status is
 * returned as a failure, and nothing is saved in that case.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.answer.GenericAnswer
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.NetworksProvider
import fr.ixsator.product.domain.repository.NetworksRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import javax.inject.Inject

class GetWebPartnerNetworksUseKase @Inject internal constructor(
    private val getNetworksProvider: NetworksProvider,
    private val networksRepository: NetworksRepository
) :
    UseKase<GenericErrorAnswer, GenericAnswer>() {

    override suspend fun doExecute(): Either<GenericErrorAnswer, GenericAnswer> {

        val allWebPartnersReply = getNetworksProvider.getAllWebPartners()
        if (allWebPartnersReply.statusCode.isSuccess)
            // Saving happens before the success result is built, so an exception from
            // saveWebPartners leaves the outcome to handleFailure, which reports UNKNOWN_ERROR.
            networksRepository.saveWebPartners(allWebPartnersReply.webPartnerNetworkList)
        return if (allWebPartnersReply.statusCode.isSuccess)
            Either.Successful(GenericAnswer(allWebPartnersReply.statusCode))
        else
            Either.Failure(GenericErrorAnswer(allWebPartnersReply.statusCode))
    }

    override suspend fun handleFailure(error: Exception): Either<GenericErrorAnswer, GenericAnswer> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

}
