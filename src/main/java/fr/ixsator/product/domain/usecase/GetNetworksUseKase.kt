/*
 * Returns the list of networks, reading the networks repository first and calling the networks
 * provider only when that list is empty. A successful fetch is saved to the repository before
 * being returned; a failed one becomes a GenericErrorAnswer with the provider's status.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.NetworksProvider
import fr.ixsator.product.domain.model.Network
import fr.ixsator.product.domain.repository.NetworksRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import javax.inject.Inject

class GetNetworksUseKase @Inject constructor(
    private val getNetworksProvider: NetworksProvider,
    private val networksRepository: NetworksRepository) : UseKase<GenericErrorAnswer, List<Network>>() {
    override suspend fun doExecute(): Either<GenericErrorAnswer, List<Network>> {
        var networksList = networksRepository.getAllNetworks()
        // Only an empty stored list triggers a network call; a non-empty one is returned as it is,
        // with no expiry check.
        if (networksList.isEmpty()){
            val networksReply = getNetworksProvider.getNetworks()
            if (networksReply.statusCode.isSuccess) {
                networksList = networksReply.networksList
                networksRepository.saveNetworks(networksList)
            }
            return if (networksReply.statusCode.isSuccess) Either.Successful(networksList) else Either.Failure(GenericErrorAnswer(networksReply.statusCode))
        }
        return Either.Successful(networksList)
    }

    override suspend fun handleFailure(exception : Exception) : Either<GenericErrorAnswer, List<Network>> {
        // Any exception maps to UNKNOWN_ERROR without being inspected.
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }
}
