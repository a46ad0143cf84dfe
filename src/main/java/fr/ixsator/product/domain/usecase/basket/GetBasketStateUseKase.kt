/*
 * Fetches the basket state from the provider and, when the status is a success, pushes each
 * partner's item limit into the account mobility service repository before returning the state. A
 * failed status becomes a GenericErrorAnswer that carries the reply's status and its account
 * mobility error code. A thrown exception becomes an UNKNOWN_ERROR failure through handleFailure.
 */
package fr.ixsator.product.domain.usecase.basket

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.BasketProvider
import fr.ixsator.product.domain.model.basket.BasketState
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class GetBasketStateUseKase(
    private val basketProvider: BasketProvider,
    private val serviceRepository: AccountMobilityServiceRepository
) :
    UseKase<GenericErrorAnswer, BasketState>() {

    /**
     * The exception itself is dropped, so the caller sees only UNKNOWN_ERROR.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, BasketState> {
        return Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, BasketState> {
        val reply = basketProvider.getBasketState()

        return if (reply.statusCodeType.isSuccess()) {
            // The repository gets one updateStatus call per partner item, all made before the
            // state is returned; an empty item list means no update at all.
            reply.basketState.partnersBasketStateItems.forEach {
                serviceRepository.updateStatus(it.partnerCode, it.maxItemsAccepted)
            }
            Either.Successful(reply.basketState)
        } else {
            Either.Failure(
                GenericErrorAnswer(
                    statusCodeType = reply.statusCodeType,
                    cmErrorType = reply.accountMobilityErrorCodeType
                )
            )
        }
    }
}
