/*
 * Checks whether quantity more items of a service fit in its main partner's shopping basket. If
 * the service has no main partner, or that partner does not use a basket, the check passes with
 * NoError. Otherwise it fetches the basket state, copies each partner's item limit into the
 * service repository, and then reports FullBasket, a status other than TO_PROCESS, or NoError, in
 * that order of precedence. A failed basket-state reply becomes a GenericErrorAnswer failure.
 */
package fr.ixsator.product.domain.usecase.basket

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.BasketProvider
import fr.ixsator.product.domain.model.AccountMobilityPartner
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.model.basket.BasketState
import fr.ixsator.product.domain.model.basket.BasketStateStatus
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class CheckValidBasketStateUseKase(
    private val serviceRepository: AccountMobilityServiceRepository,
    private val basketProvider: BasketProvider,
    private val serviceType: AccountMobilityServiceType,
    private val quantity: Int
) : UseKase<GenericErrorAnswer, BasketStateCheckErrorType>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, BasketStateCheckErrorType> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, BasketStateCheckErrorType> =
        serviceRepository.findByType(serviceType)?.partners?.firstOrNull { it.isMainPartner }?.let { partner ->
            if (partner.useShoppingBasket) {
                basketProvider.basketState.let { basketStateReply ->
                    if (basketStateReply.statusCodeType.isSuccess()) {

                        basketStateReply.basketState.let { basketState ->

                            basketState.partnersBasketStateItems.forEach { basketPartnerState ->
                                serviceRepository.updateStatus(
                                    basketPartnerState.partnerCode,
                                    basketPartnerState.maxItemsAccepted
                                )
                            }

                            // The full check comes first, so a full basket whose status is not
                            // TO_PROCESS still reports FullBasket.
                            if (isBasketFull(partner, basketState)) {
                                Either.Successful(BasketStateCheckErrorType.FullBasket)
                            } else if (basketState.status != BasketStateStatus.TO_PROCESS) {
                                Either.Successful(BasketStateCheckErrorType.Status(basketState.status))
                            } else {
                                Either.Successful(BasketStateCheckErrorType.NoError)
                            }
                        }
                    } else {
                        // The reply's own status code and error type are forwarded, not
                        // UNKNOWN_ERROR.
                        Either.Failure(
                            GenericErrorAnswer(
                                statusCodeType = basketStateReply.statusCodeType,
                                cmErrorType = basketStateReply.accountMobilityErrorCodeType
                            )
                        )
                    }
                }

            } else {
                Either.Successful(BasketStateCheckErrorType.NoError)
            }
        } ?: Either.Successful(BasketStateCheckErrorType.NoError)

    /**
     * A partner missing from the basket state counts as 0 items.
     */
    private fun findItemsInBasket(partner: AccountMobilityPartner, basketState: BasketState) =
        basketState.partnersBasketStateItems.firstOrNull { it.partnerCode == partner.code }?.itemsInBasket
            ?: 0

    /**
     * With 8 items, quantity 3 and a limit of 10, the sum is 11 > 10, so the basket is full; with
     * exactly 10 it is not. A partner missing from the state uses the default limit of 10.
     */
    private fun isBasketFull(partner: AccountMobilityPartner, basketState: BasketState) =
        (findItemsInBasket(
            partner,
            basketState
        ) + quantity) > (basketState.partnersBasketStateItems.firstOrNull { it.partnerCode == partner.code }?.maxItemsAccepted
            ?: 10)

}
